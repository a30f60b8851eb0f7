/*
 * Holds one string constant in field v that refers to the same object as $observabilityConst5.v.
 */
package ballerina.ai_0046intelligence._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;

public class $observabilityConst11 {
    public static BString v = $observabilityConst5.v;

    private $observabilityConst11() {
    }
}
