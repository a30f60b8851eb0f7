/*
 * Holds a parameterless function type in this module that returns the http module's
 * ClientHttp2Settings type, under the name $ConnectionConfig_$r$ConnectionConfig$r$http2Settings.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.http._2.constants.type_ref_types.ClientHttp2Settings;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ConnectionConfig_$r$ConnectionConfig$r$http2Settings {
    /**
     * This class's static initialization calls ClientHttp2Settings.get() first and then wraps its
     * result as the return type.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        ClientHttp2Settings.get(),
                                                        32L, "$ConnectionConfig_$r$ConnectionConfig$r$http2Settings");
}
