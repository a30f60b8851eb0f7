/*
 * Holds one shared Ballerina string constant with the module identifier text in field v;
 * $observabilityConst11 aliases this same object.
 */
package ballerina.ai_0046intelligence._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class $observabilityConst5 {
    public static BString v = new BmpStringValue("ballerina/ai.intelligence:1.16.0");

    private $observabilityConst5() {
    }
}
