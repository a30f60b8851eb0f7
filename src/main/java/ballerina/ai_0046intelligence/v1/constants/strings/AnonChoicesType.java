package ballerina.ai_0046intelligence.v1.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Annotation key: the name of the anonymous record type of an element of choices.
 */
public class AnonChoicesType {
    /**
     * This must match the anonymous type's name character for character, prefix and suffix
     * included.
     */
    public static final BString value = new BmpStringValue("$anonType$choices$CreateChatCompletionResponse$_0");

    private AnonChoicesType() {
    }
}
