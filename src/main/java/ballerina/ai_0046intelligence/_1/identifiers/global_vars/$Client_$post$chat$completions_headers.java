/*
 * Holds one shared function value that pairs $2client's
 * $Client_$post$chat$completions_headers$lambda2$ with the same-named function type from the
 * constants package.
 */
package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence._1.lambdas.$2client;

import io.ballerina.runtime.internal.values.FPValue;

public class $Client_$post$chat$completions_headers {
    /**
     * Created once when the class first loads.
     */
    public static FPValue v = new FPValue($2client::$Client_$post$chat$completions_headers$lambda2$, ballerina.ai_0046intelligence._1.constants.function_types.$Client_$post$chat$completions_headers.v, null, true);

    private $Client_$post$chat$completions_headers() {
    }
}
