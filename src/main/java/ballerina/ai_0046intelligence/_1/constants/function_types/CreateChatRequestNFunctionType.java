package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.constants.union_types.IntOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The class name differs from its name string. Callers reach it through v,
 * returning IntOrNullType for the n field.
 */
public class CreateChatRequestNFunctionType {
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        IntOrNullType.get(),
                                                        32L, "$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$n");
}
