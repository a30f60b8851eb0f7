/*
 * Holds a parameterless function type in this module that returns the EmbeddingsCreateHeaders
 * reference type and is named $Client_$post$embeddings_headers.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.EmbeddingsCreateHeaders;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Client_$post$embeddings_headers {
    /**
     * EmbeddingsCreateHeaders.get() runs during this class's static initialization, before the
     * BFunctionType is built around its result.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        EmbeddingsCreateHeaders.get(),
                                                        32L, "$Client_$post$embeddings_headers");
}
