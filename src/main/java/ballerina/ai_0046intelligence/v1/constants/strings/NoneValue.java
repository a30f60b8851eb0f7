/*
 * Holds the Ballerina string "none" as one static BString, built once when the class loads.
 */
package ballerina.ai_0046intelligence.v1.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class NoneValue {
    public static final BString value = new BmpStringValue("none");

    private NoneValue() {
    }
}
