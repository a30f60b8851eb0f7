package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionsHeaders;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc of the ChatCompletionsHeaders record; its instantiate makes new headers records.
 */
public class $td$ChatCompletionsHeaders {
    /**
     * Created when this class is first loaded, which resolves the ChatCompletionsHeaders record
     * type at that point.
     */
    public static TypedescValue chatCompletionsHeadersTypedesc = new TypedescValueImpl(ChatCompletionsHeaders.get());

    private $td$ChatCompletionsHeaders() {
    }
}
