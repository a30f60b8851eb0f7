/*
 * Holds a function type named $moduleInit that has no parameters and a null module and returns the
 * InitResultUnion type.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.constants.union_types.InitResultUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleInit {
    public static FunctionType v = new BFunctionType(null, new Parameter[] {}, null, InitResultUnion.get(), 32L, "$moduleInit");
}
