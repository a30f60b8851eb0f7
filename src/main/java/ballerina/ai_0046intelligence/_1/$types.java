/*
 * Declares one private byte instance field for each type name this module works with. They cover
 * error payloads, chat completion requests, responses, choices and tool calls, content filter
 * results, embeddings, request headers, API key and connection settings, and the client. The class
 * has no methods, so nothing shown here reads or assigns these fields.
 */
package ballerina.ai_0046intelligence._1;

public class $types {
    /**
     * Nested types appear as the parent name plus an underscore suffix, such as
     * ChatCompletionTool_function, and ApiKeysConfigReadonly sits alongside ApiKeysConfig.
     */
    private byte ErrorPayloadInternalServerError;

    private byte ApiKeysConfigReadonly;

    private byte ErrorPayload;

    private byte ContentFilterResultBase;

    private byte ContentFilterIdResult;

    private byte ChatCompletionRequestMessage;

    private byte ContentFilterDetectedResult;

    private byte ContentFilterResultsBase;

    private byte ContentFilterSeverityResult;

    private byte ErrorBase;

    private byte ChatCompletionMessageToolCall_function;

    private byte ChatCompletionNamedToolChoice;

    private byte ChatCompletionNamedToolChoice_function;

    private byte ChatCompletionToolChoiceOption;

    private byte ConnectionConfig;

    private byte ApiKeysConfig;

    private byte ContentFilterChoiceResults;

    private byte ContentFilterDetectedWithCitationResult;

    private byte ContentFilterDetectedWithCitationResult_citation;

    private byte ContentFilterPromptResults;

    private byte ChatCompletionResponseFormat;

    private byte ChatCompletionsHeaders;

    private byte ChatCompletionTool;

    private byte ChatCompletionTool_function;

    private byte ChatCompletionFunctionParameters;

    private byte CreateChatCompletionRequest_response_format;

    private byte EmbeddingResponseOk;

    private byte EmbeddingResponse;

    private byte EmbeddingResponse_data;

    private byte EmbeddingResponse_usage;

    private byte CreateChatCompletionResponseOk;

    private byte ChatCompletionsResponseCommon;

    private byte CompletionUsage;

    private byte CreateChatCompletionResponse;

    private byte PromptFilterResult;

    private byte ChatCompletionChoiceCommon;

    private byte ChatCompletionResponseMessage;

    private byte ChatCompletionFunctionCall;

    private byte ChatCompletionMessageToolCall;

    private byte ChatCompletionsRequestCommon;

    private byte CreateChatCompletionRequest;

    private byte ChatCompletionFunction;

    private byte EmbeddingsCreateHeaders;

    private byte EmbeddingRequest;

    private byte ErrorPayloadBadRequest;

    private byte Client;
}
