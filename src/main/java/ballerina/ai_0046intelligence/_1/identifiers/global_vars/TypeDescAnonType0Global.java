/*
 * Holds one shared typedesc value, an AnonTypeDescriptor0 built around the type from
 * SelfHarmValueType.get().
 */
package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence._1.typedescs.AnonTypeDescriptor0;
import ballerina.ai_0046intelligence._1.types.record_types.SelfHarmValueType;

import io.ballerina.runtime.internal.values.TypedescValue;

public class TypeDescAnonType0Global {
    /**
     * Created once when the class first loads.
     */
    public static TypedescValue v = new AnonTypeDescriptor0(SelfHarmValueType.get());

    private TypeDescAnonType0Global() {
    }
}
