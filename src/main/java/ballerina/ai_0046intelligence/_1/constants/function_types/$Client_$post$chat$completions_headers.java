/*
 * Holds a parameterless function type in this module whose return type is the
 * ChatCompletionsHeaders reference type, named $Client_$post$chat$completions_headers.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionsHeaders;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Client_$post$chat$completions_headers {
    /**
     * Initializing this class calls ChatCompletionsHeaders.get(), so that type is fetched before
     * this function type is built around it.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        ChatCompletionsHeaders.get(),
                                                        32L, "$Client_$post$chat$completions_headers");
}
