/*
 * Shared Ballerina string "assistant", built once at class load; the private constructor blocks
 * instances.
 */
package ballerina.ai_0046intelligence.v1.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AssistantRoleValue {
    public static final BString value = new BmpStringValue("assistant");

    private AssistantRoleValue() {
    }
}
