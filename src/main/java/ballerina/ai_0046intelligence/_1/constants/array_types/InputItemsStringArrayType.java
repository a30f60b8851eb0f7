/*
 * Builds, at class initialisation, a static array type whose elements are the InputItemsString
 * type.
 */
package ballerina.ai_0046intelligence._1.constants.array_types;

import ballerina.ai_0046intelligence._1.constants.type_ref_types.InputItemsString;

import io.ballerina.runtime.internal.types.BArrayType;

public class InputItemsStringArrayType {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, true);
        // The element type comes from InputItemsString.get(), which is called when this class is
        // first initialised.
        arrayType.setElementType(InputItemsString.get(), 1, true);
    }

    private InputItemsStringArrayType() {}

}
