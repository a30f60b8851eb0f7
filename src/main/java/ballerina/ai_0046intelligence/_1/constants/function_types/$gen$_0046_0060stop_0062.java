/*
 * Holds a parameterless, module-less function type that returns InitResultUnion, with the encoded
 * name as shown in its string.
 */
package ballerina.ai_0046intelligence._1.constants.function_types;

import ballerina.ai_0046intelligence.constants.union_types.InitResultUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$_0046_0060stop_0062 {
    public static FunctionType v = new BFunctionType(null, new Parameter[] {}, null, InitResultUnion.get(), 32L, "$gen$&0046&0060stop&0062");
}
