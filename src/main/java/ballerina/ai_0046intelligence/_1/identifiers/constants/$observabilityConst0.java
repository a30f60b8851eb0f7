/*
 * Holds one shared Ballerina string constant with the text "post" in field v; the private
 * constructor stops instances being made.
 */
package ballerina.ai_0046intelligence._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class $observabilityConst0 {
    public static BString v = new BmpStringValue("post");

    private $observabilityConst0() {
    }
}
