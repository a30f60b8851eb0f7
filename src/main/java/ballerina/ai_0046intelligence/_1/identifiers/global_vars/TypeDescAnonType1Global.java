/*
 * Holds one shared typedesc value, an AnonTypeDescriptor1 built around the type from
 * CustomBlocklistsValueType.get().
 */
package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence._1.typedescs.AnonTypeDescriptor1;
import ballerina.ai_0046intelligence._1.types.record_types.CustomBlocklistsValueType;

import io.ballerina.runtime.internal.values.TypedescValue;

public class TypeDescAnonType1Global {
    /**
     * Created once when the class first loads.
     */
    public static TypedescValue v = new AnonTypeDescriptor1(CustomBlocklistsValueType.get());

    private TypeDescAnonType1Global() {
    }
}
