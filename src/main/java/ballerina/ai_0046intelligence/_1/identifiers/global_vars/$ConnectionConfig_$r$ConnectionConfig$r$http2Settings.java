/*
 * Holds one shared function value that pairs the $1ai$$$intelligence method
 * ...http2Settings$lambda13$ with the same-named function type constant.
 */
package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence._1.lambdas.$1ai$$$intelligence;

import io.ballerina.runtime.internal.values.FPValue;

public class $ConnectionConfig_$r$ConnectionConfig$r$http2Settings {
    /**
     * The field is named value, not v as in the Client classes, so readers must use value.
     */
    public static FPValue value = new FPValue($1ai$$$intelligence::$ConnectionConfig_$r$ConnectionConfig$r$http2Settings$lambda13$, ballerina.ai_0046intelligence._1.constants.function_types.$ConnectionConfig_$r$ConnectionConfig$r$http2Settings.v, null, true);

    private $ConnectionConfig_$r$ConnectionConfig$r$http2Settings() {
    }
}
