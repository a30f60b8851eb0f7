/*
 * Builds, at class initialisation, a static array type whose elements are the
 * ContentFilterIdResult type.
 */
package ballerina.ai_0046intelligence._1.constants.array_types;

import ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterIdResult;

import io.ballerina.runtime.internal.types.BArrayType;

public class ContentFilterIdResultArrayType {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, false);
        // The element type comes from ContentFilterIdResult.get(), which is called when this class
        // is first initialised.
        arrayType.setElementType(ContentFilterIdResult.get(), 1, false);
    }

    private ContentFilterIdResultArrayType() {}

}
