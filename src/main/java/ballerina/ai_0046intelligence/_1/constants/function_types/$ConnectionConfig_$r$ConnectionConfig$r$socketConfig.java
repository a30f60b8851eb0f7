/*
 * Holds a parameterless function type in this module whose return type is the http module's
 * ClientSocketConfig type, named $ConnectionConfig_$r$ConnectionConfig$r$socketConfig.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.http._2.constants.type_ref_types.ClientSocketConfig;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ConnectionConfig_$r$ConnectionConfig$r$socketConfig {
    /**
     * Static initialization calls ClientSocketConfig.get() and uses its result as the return type
     * of this function type.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        ClientSocketConfig.get(),
                                                        32L, "$ConnectionConfig_$r$ConnectionConfig$r$socketConfig");
}
