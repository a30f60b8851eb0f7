/*
 * Builds a shared float array type once, when the class is initialised, and exposes it as a static
 * field.
 */
package ballerina.ai_0046intelligence._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class FloatArrayType {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(PredefinedTypes.TYPE_FLOAT, -1, false, 6);
        // The element type is set again to the same TYPE_FLOAT that the constructor received.
        arrayType.setElementType(PredefinedTypes.TYPE_FLOAT, 1, true);
    }

    private FloatArrayType() {}

}
