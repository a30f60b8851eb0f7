/*
 * Builds, at class initialisation, a static array type whose elements are the ChatCompletionTool
 * type.
 */
package ballerina.ai_0046intelligence._1.constants.array_types;

import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionTool;

import io.ballerina.runtime.internal.types.BArrayType;

public class ChatCompletionToolArrayType {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, false);
        // The element type comes from ChatCompletionTool.get(), which is called when this class is
        // first initialised.
        arrayType.setElementType(ChatCompletionTool.get(), 1, false);
    }

    private ChatCompletionToolArrayType() {}

}
