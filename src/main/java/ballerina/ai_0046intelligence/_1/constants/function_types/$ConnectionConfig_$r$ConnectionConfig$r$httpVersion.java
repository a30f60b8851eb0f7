/*
 * Holds a parameterless function type in this module whose return type is the HttpVersionUnion
 * union type, named $ConnectionConfig_$r$ConnectionConfig$r$httpVersion.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.constants.union_types.HttpVersionUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ConnectionConfig_$r$ConnectionConfig$r$httpVersion {
    /**
     * HttpVersionUnion.get() is called while the class initializes; the union comes from this
     * module's union_types package, not from the http module.
     */
    public static FunctionType v = new BFunctionType(AiIntelligenceModule.module,
                                                        new Parameter[] {}, null,
                                                        HttpVersionUnion.get(),
                                                        32L, "$ConnectionConfig_$r$ConnectionConfig$r$httpVersion");
}
