/*
 * Holds one shared typedesc value, an AnonTypeDescriptor10 built around the type from
 * ToolChoiceValueType.get().
 */
package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence._1.typedescs.AnonTypeDescriptor10;
import ballerina.ai_0046intelligence._1.types.record_types.ToolChoiceValueType;

import io.ballerina.runtime.internal.values.TypedescValue;

public class TypeDescAnonType10Global {
    /**
     * Created once when the class first loads.
     */
    public static TypedescValue v = new AnonTypeDescriptor10(ToolChoiceValueType.get());

    private TypeDescAnonType10Global() {
    }
}
