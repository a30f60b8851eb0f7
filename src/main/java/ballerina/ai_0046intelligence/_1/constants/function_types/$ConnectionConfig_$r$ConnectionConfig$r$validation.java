/*
 * Holds a function type in this module that takes no parameters and returns a boolean, named
 * $ConnectionConfig_$r$ConnectionConfig$r$validation.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ConnectionConfig_$r$ConnectionConfig$r$validation {
    /**
     * It has the same shape as the laxDataBinding function type, a boolean return with no
     * parameters, and differs only in name.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        PredefinedTypes.TYPE_BOOLEAN,
                                                        32L, "$ConnectionConfig_$r$ConnectionConfig$r$validation");
}
