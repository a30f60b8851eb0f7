package ballerina.ai_0046intelligence.v1.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The object kind of a chat completion response; the code shows no literal, so this is the plainest name for it.
 */
public class ChatCompletionObject {
    /**
     * Shared constant for the literal "chat.completion". The dot is part of the value.
     */
    public static final BString value = new BmpStringValue("chat.completion");

    private ChatCompletionObject() {
    }
}
