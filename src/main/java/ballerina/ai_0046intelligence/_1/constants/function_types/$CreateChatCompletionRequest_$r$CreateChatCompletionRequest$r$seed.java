/*
 * Holds one shared function type for a function with no parameters that returns the int-or-null
 * union type. It belongs to AiIntelligenceModule.module.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.constants.union_types.IntOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$seed {
    /**
     * Built when the class loads, so AiIntelligenceModule and IntOrNullType must be able to
     * initialize first.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null, IntOrNullType.get(),
                                                        32L, "$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$seed");
}
