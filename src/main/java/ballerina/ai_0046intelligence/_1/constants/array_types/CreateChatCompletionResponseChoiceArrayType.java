/*
 * Builds, at class initialisation, a static array type whose elements are the record type from
 * ChatCompletionChoiceRecord.
 */
package ballerina.ai_0046intelligence._1.constants.array_types;

import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionChoiceRecord;

import io.ballerina.runtime.internal.types.BArrayType;

public class CreateChatCompletionResponseChoiceArrayType {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, true);
        // The element is taken from the record type class ChatCompletionChoiceRecord rather than
        // from a type reference class.
        arrayType.setElementType(ChatCompletionChoiceRecord.get(), 1, false);
    }

    private CreateChatCompletionResponseChoiceArrayType() {}

}
