/*
 * Builds, once when the class loads, a runtime function type that takes one required anydata
 * parameter named value and returns a string, and exposes it through the static field v.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getEncodedUri {
    /**
     * The field is not final, so other code can reassign it after the static block sets it.
     */
    public static FunctionType v;

    static {
        v = new BFunctionType(AiIntelligenceModule.module,
                                            new Parameter[] {
                                                new Parameter("value", false, null, PredefinedTypes.TYPE_ANYDATA)
                                            }, null, PredefinedTypes.TYPE_STRING, 536870944L, "getEncodedUri"
                                        );
    }
}
