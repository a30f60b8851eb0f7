/*
 * Holds a parameterless function type in this module whose return type is the http module's
 * ClientHttp1Settings type, named $ConnectionConfig_$r$ConnectionConfig$r$http1Settings.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.http._2.constants.type_ref_types.ClientHttp1Settings;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ConnectionConfig_$r$ConnectionConfig$r$http1Settings {
    /**
     * ClientHttp1Settings.get() runs during static initialization of this class, so the http type
     * is fetched before this function type exists.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        ClientHttp1Settings.get(),
                                                        32L, "$ConnectionConfig_$r$ConnectionConfig$r$http1Settings");
}
