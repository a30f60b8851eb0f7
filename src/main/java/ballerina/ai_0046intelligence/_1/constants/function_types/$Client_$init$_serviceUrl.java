/*
 * Holds a function type in this module that takes no parameters, has no rest parameter, returns a
 * string and is named $Client_$init$_serviceUrl.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Client_$init$_serviceUrl {
    /**
     * It is set once when the JVM initializes the class, and the flags and name are passed to
     * BFunctionType as written.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        PredefinedTypes.TYPE_STRING,
                                                        32L, "$Client_$init$_serviceUrl");
}
