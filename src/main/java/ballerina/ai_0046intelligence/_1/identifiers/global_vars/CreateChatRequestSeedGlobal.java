/*
 * Holds, as one shared function value, the lambda that yields the seed field's default, together
 * with its function type; invoking it calls createChatCompletionRequestSeed and gives nil.
 */
package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence._1.lambdas.$1ai$$$intelligence;

import io.ballerina.runtime.internal.values.FPValue;

public class CreateChatRequestSeedGlobal {
    public static FPValue value = new FPValue($1ai$$$intelligence::$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$seed$lambda2$, ballerina.ai_0046intelligence._1.constants.function_types.$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$seed.v, null, true);

    private CreateChatRequestSeedGlobal() {
    }
}
