/*
 * Holds a function type in this module with no parameters and a string return, named
 * $Client_Client_init_serviceUrl; only its name differs from $Client_$init$_serviceUrl.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Client_Client_init_serviceUrl {
    /**
     * It is built when the class initializes and then kept in the public static field v.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        PredefinedTypes.TYPE_STRING,
                                                        32L, "$Client_Client_init_serviceUrl");
}
