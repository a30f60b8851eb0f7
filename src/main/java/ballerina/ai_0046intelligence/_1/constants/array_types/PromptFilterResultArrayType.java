/*
 * Builds, at class initialisation, a static array type whose elements are the PromptFilterResult
 * type.
 */
package ballerina.ai_0046intelligence._1.constants.array_types;

import ballerina.ai_0046intelligence._1.constants.type_ref_types.PromptFilterResult;

import io.ballerina.runtime.internal.types.BArrayType;

public class PromptFilterResultArrayType {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, true);
        // The element type comes from PromptFilterResult.get(), which is called when this class is
        // first initialised.
        arrayType.setElementType(PromptFilterResult.get(), 1, false);
    }

    private PromptFilterResultArrayType() {}

}
