/*
 * Holds one shared function value that pairs the $1ai$$$intelligence method
 * ...CreateChatCompletionRequest$r$n$lambda1$ with CreateChatRequestNFunctionType.v.
 */
package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence._1.lambdas.$1ai$$$intelligence;

import io.ballerina.runtime.internal.values.FPValue;

public class CreateChatRequestNGlobal {
    /**
     * The class and type names differ from the lambda name, so search by lambda name when tracing.
     */
    public static FPValue value = new FPValue($1ai$$$intelligence::$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$n$lambda1$, ballerina.ai_0046intelligence._1.constants.function_types.CreateChatRequestNFunctionType.v, null, true);

    private CreateChatRequestNGlobal() {
    }
}
