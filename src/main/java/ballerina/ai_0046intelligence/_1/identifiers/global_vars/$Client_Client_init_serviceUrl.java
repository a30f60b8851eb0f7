/*
 * Holds one shared function value that pairs $2client's $Client_Client_init_serviceUrl$lambda0$
 * with the same-named function type from the constants package.
 */
package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence._1.lambdas.$2client;

import io.ballerina.runtime.internal.values.FPValue;

public class $Client_Client_init_serviceUrl {
    /**
     * The lambda here is number 0 and a different method from the one in
     * $Client_$init$_serviceUrl.
     */
    public static FPValue v = new FPValue($2client::$Client_Client_init_serviceUrl$lambda0$, ballerina.ai_0046intelligence._1.constants.function_types.$Client_Client_init_serviceUrl.v, null, true);

    private $Client_Client_init_serviceUrl() {
    }
}
