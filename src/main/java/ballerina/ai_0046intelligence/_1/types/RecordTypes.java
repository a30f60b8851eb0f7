/*
 * Resolves a record type's runtime descriptor from its name. The id is matched against a fixed
 * table of names, each tied to a record type class whose static get() supplies the descriptor,
 * which is then cast to RecordType. Callers go through the public getRecordType, which passes the
 * id unchanged to a private switch-based lookup. A name outside the table yields null rather than
 * an exception. Apart from one readonly intersection entry, each key equals the simple name of its
 * imported class, so adding a record type means one import and one matching case.
 */
package ballerina.ai_0046intelligence._1.types;

import ballerina.ai_0046intelligence._1.types.record_types.ApiKeysConfig;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionChoiceCommon;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionFunction;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionFunctionCall;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionFunctionParameters;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionMessageToolCall;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionMessageToolCall_function;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionNamedToolChoice;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionNamedToolChoice_function;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionRequestMessage;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionResponseMessage;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionTool;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionTool_function;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionsHeaders;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionsRequestCommon;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionsResponseCommon;
import ballerina.ai_0046intelligence._1.types.record_types.CompletionUsage;
import ballerina.ai_0046intelligence._1.types.record_types.ConnectionConfig;
import ballerina.ai_0046intelligence._1.types.record_types.ContentFilterChoiceResults;
import ballerina.ai_0046intelligence._1.types.record_types.ContentFilterDetectedResult;
import ballerina.ai_0046intelligence._1.types.record_types.ContentFilterDetectedWithCitationResult;
import ballerina.ai_0046intelligence._1.types.record_types.ContentFilterDetectedWithCitationResult_citation;
import ballerina.ai_0046intelligence._1.types.record_types.ContentFilterIdResult;
import ballerina.ai_0046intelligence._1.types.record_types.ContentFilterPromptResults;
import ballerina.ai_0046intelligence._1.types.record_types.ContentFilterResultBase;
import ballerina.ai_0046intelligence._1.types.record_types.ContentFilterResultsBase;
import ballerina.ai_0046intelligence._1.types.record_types.ContentFilterSeverityResult;
import ballerina.ai_0046intelligence._1.types.record_types.CreateChatCompletionRequest;
import ballerina.ai_0046intelligence._1.types.record_types.CreateChatCompletionRequest_response_format;
import ballerina.ai_0046intelligence._1.types.record_types.CreateChatCompletionResponse;
import ballerina.ai_0046intelligence._1.types.record_types.CreateChatCompletionResponseOk;
import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingRequest;
import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingResponse;
import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingResponseOk;
import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingResponse_data;
import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingResponse_usage;
import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingsCreateHeaders;
import ballerina.ai_0046intelligence._1.types.record_types.ErrorBase;
import ballerina.ai_0046intelligence._1.types.record_types.ErrorPayload;
import ballerina.ai_0046intelligence._1.types.record_types.ErrorPayloadBadRequest;
import ballerina.ai_0046intelligence._1.types.record_types.ErrorPayloadInternalServerError;
import ballerina.ai_0046intelligence._1.types.record_types.PromptFilterResult;
import ballerina.ai_0046intelligence._1.types.record_types._ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_;

import io.ballerina.runtime.api.types.RecordType;

/**
 * Has no instances or fields; its only job is the static name-to-descriptor lookup, so nothing
 * carries over between calls.
 */
public class RecordTypes {
    /**
     * Public entry point with no checks or caching of its own, so its result is exactly that of
     * getRecordType0: null for an unknown name and NullPointerException for a null id. For
     * example, getRecordType("CompletionUsage") returns CompletionUsage.get() cast to RecordType.
     */
    public static RecordType getRecordType(String id) {
        return getRecordType0(id);
    }

    /**
     * A Java switch on a String matches by equals, so ids are exact and case-sensitive:
     * "EmbeddingRequest" finds its type, but "embeddingRequest" or " EmbeddingRequest" falls
     * through to null. A null id makes the switch throw NullPointerException before any case is
     * tried.
     */
    private static RecordType getRecordType0(String id) {
        // Case order has no effect on the result because Java forbids duplicate labels, so each id
        // can hit at most one branch and a new entry can go anywhere in the list.
        switch (id) {
                // Each branch casts whatever get() returns; if a get() returned something that is
                // not a RecordType, the cast would throw ClassCastException here rather than hand
                // a wrong type to the caller.
                case "ErrorBase": return (RecordType) ErrorBase.get();
                case "ContentFilterChoiceResults": return (RecordType) ContentFilterChoiceResults.get();
                case "ChatCompletionChoiceCommon": return (RecordType) ChatCompletionChoiceCommon.get();
                case "ContentFilterSeverityResult": return (RecordType) ContentFilterSeverityResult.get();
                case "EmbeddingResponse_usage": return (RecordType) EmbeddingResponse_usage.get();
                case "ChatCompletionMessageToolCall": return (RecordType) ChatCompletionMessageToolCall.get();
                case "EmbeddingResponseOk": return (RecordType) EmbeddingResponseOk.get();
                case "ChatCompletionFunctionCall": return (RecordType) ChatCompletionFunctionCall.get();
                case "ChatCompletionRequestMessage": return (RecordType) ChatCompletionRequestMessage.get();
                case "PromptFilterResult": return (RecordType) PromptFilterResult.get();
                case "ContentFilterResultBase": return (RecordType) ContentFilterResultBase.get();
                // The only key that is not a bare class name: it is the module-qualified text of
                // ApiKeysConfig intersected with readonly, and it is served by a different class
                // from the plain "ApiKeysConfig" branch further down, so the two ids are not
                // interchangeable.
                case "(ballerina/ai.intelligence:1:ApiKeysConfig & readonly)": return (RecordType) _ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_.get();
                case "ChatCompletionsHeaders": return (RecordType) ChatCompletionsHeaders.get();
                case "ConnectionConfig": return (RecordType) ConnectionConfig.get();
                case "ChatCompletionNamedToolChoice": return (RecordType) ChatCompletionNamedToolChoice.get();
                case "ErrorPayload": return (RecordType) ErrorPayload.get();
                case "ChatCompletionMessageToolCall_function": return (RecordType) ChatCompletionMessageToolCall_function.get();
                case "ContentFilterDetectedResult": return (RecordType) ContentFilterDetectedResult.get();
                case "ChatCompletionFunction": return (RecordType) ChatCompletionFunction.get();
                case "ChatCompletionsResponseCommon": return (RecordType) ChatCompletionsResponseCommon.get();
                case "ContentFilterDetectedWithCitationResult": return (RecordType) ContentFilterDetectedWithCitationResult.get();
                case "ErrorPayloadBadRequest": return (RecordType) ErrorPayloadBadRequest.get();
                case "CompletionUsage": return (RecordType) CompletionUsage.get();
                case "ChatCompletionResponseMessage": return (RecordType) ChatCompletionResponseMessage.get();
                case "ContentFilterResultsBase": return (RecordType) ContentFilterResultsBase.get();
                case "EmbeddingResponse": return (RecordType) EmbeddingResponse.get();
                case "ChatCompletionsRequestCommon": return (RecordType) ChatCompletionsRequestCommon.get();
                case "EmbeddingsCreateHeaders": return (RecordType) EmbeddingsCreateHeaders.get();
                case "EmbeddingRequest": return (RecordType) EmbeddingRequest.get();
                case "ContentFilterDetectedWithCitationResult_citation": return (RecordType) ContentFilterDetectedWithCitationResult_citation.get();
                case "ContentFilterIdResult": return (RecordType) ContentFilterIdResult.get();
                case "ChatCompletionNamedToolChoice_function": return (RecordType) ChatCompletionNamedToolChoice_function.get();
                case "CreateChatCompletionResponseOk": return (RecordType) CreateChatCompletionResponseOk.get();
                case "CreateChatCompletionRequest_response_format": return (RecordType) CreateChatCompletionRequest_response_format.get();
                case "EmbeddingResponse_data": return (RecordType) EmbeddingResponse_data.get();
                // Plain, non-readonly counterpart of the intersection entry above; callers must
                // pass this exact short name to reach it.
                case "ApiKeysConfig": return (RecordType) ApiKeysConfig.get();
                case "ContentFilterPromptResults": return (RecordType) ContentFilterPromptResults.get();
                case "CreateChatCompletionResponse": return (RecordType) CreateChatCompletionResponse.get();
                case "CreateChatCompletionRequest": return (RecordType) CreateChatCompletionRequest.get();
                case "ChatCompletionTool": return (RecordType) ChatCompletionTool.get();
                case "ChatCompletionTool_function": return (RecordType) ChatCompletionTool_function.get();
                case "ChatCompletionFunctionParameters": return (RecordType) ChatCompletionFunctionParameters.get();
                case "ErrorPayloadInternalServerError": return (RecordType) ErrorPayloadInternalServerError.get();
            // The default branch does nothing, so control leaves the switch and reaches the null
            // return, the only path out of this method that calls no get().
            default:
        }
        // Null is the only signal of an unknown id; nothing is logged or thrown for a miss, so
        // callers must check for it.
        return null;
    }
}
