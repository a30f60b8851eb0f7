/*
 * Holds a parameterless function type in this module that returns the http module's Compression
 * type and is named $ConnectionConfig_$r$ConnectionConfig$r$compression.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.http._2.constants.type_ref_types.Compression;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ConnectionConfig_$r$ConnectionConfig$r$compression {
    /**
     * The return type comes from Compression.get(), which is called during this class's static
     * initialization before BFunctionType is built.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        Compression.get(),
                                                        32L, "$ConnectionConfig_$r$ConnectionConfig$r$compression");
}
