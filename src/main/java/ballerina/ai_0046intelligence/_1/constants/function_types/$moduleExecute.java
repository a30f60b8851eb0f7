/*
 * Holds a function type named $moduleExecute that has no parameters and no module and returns
 * InitResultUnion.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.constants.union_types.InitResultUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleExecute {
    public static FunctionType v = new BFunctionType(null, new Parameter[] {}, null, InitResultUnion.get(), 32L, "$moduleExecute");
}
