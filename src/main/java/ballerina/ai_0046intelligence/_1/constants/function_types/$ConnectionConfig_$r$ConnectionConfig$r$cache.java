/*
 * Holds a parameterless function type in this module whose return type is the http module's
 * CacheConfig type, named $ConnectionConfig_$r$ConnectionConfig$r$cache.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.http._2.constants.type_ref_types.CacheConfig;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ConnectionConfig_$r$ConnectionConfig$r$cache {
    /**
     * CacheConfig.get() is called while this class initializes, so loading this class also reaches
     * into the http module's types.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        CacheConfig.get(),
                                                        32L, "$ConnectionConfig_$r$ConnectionConfig$r$cache");
}
