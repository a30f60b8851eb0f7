/*
 * Holds one string constant in field v that refers to the same object as $observabilityConst0.v.
 */
package ballerina.ai_0046intelligence._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;

public class $observabilityConst6 {
    public static BString v = $observabilityConst0.v;

    private $observabilityConst6() {
    }
}
