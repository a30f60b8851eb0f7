/*
 * Holds one shared function value that pairs $2client's $Client_$init$_serviceUrl$lambda1$ with
 * the same-named function type from the constants package.
 */
package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence._1.lambdas.$2client;

import io.ballerina.runtime.internal.values.FPValue;

public class $Client_$init$_serviceUrl {
    /**
     * Created once when the class loads, so both referenced classes initialize first.
     */
    public static FPValue v = new FPValue($2client::$Client_$init$_serviceUrl$lambda1$, ballerina.ai_0046intelligence._1.constants.function_types.$Client_$init$_serviceUrl.v, null, true);

    private $Client_$init$_serviceUrl() {
    }
}
