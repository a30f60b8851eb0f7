/*
 * Holds a function type in this module that takes no parameters and returns a string, named
 * $ConnectionConfig_$r$ConnectionConfig$r$forwarded.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ConnectionConfig_$r$ConnectionConfig$r$forwarded {
    /**
     * It has no rest parameter and its return is the predefined string type, built once when the
     * class initializes.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        PredefinedTypes.TYPE_STRING,
                                                        32L, "$ConnectionConfig_$r$ConnectionConfig$r$forwarded");
}
