/*
 * Builds, at class initialisation, a static array type whose elements are the
 * EmbeddingResponse_data type.
 */
package ballerina.ai_0046intelligence._1.constants.array_types;

import ballerina.ai_0046intelligence._1.constants.type_ref_types.EmbeddingResponse_data;

import io.ballerina.runtime.internal.types.BArrayType;

public class EmbeddingResponseDataArrayType {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, false);
        // The element type comes from EmbeddingResponse_data.get(), which is called when this
        // class is first initialised.
        arrayType.setElementType(EmbeddingResponse_data.get(), 1, false);
    }

    private EmbeddingResponseDataArrayType() {}

}
