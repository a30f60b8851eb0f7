package ballerina.ai_0046intelligence.v1.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The client's service URL when none is given: the LLM service on this machine (the code shows no URL).
 */
public class DefaultServiceUrl {
    /**
     * A client built with a null service URL uses this, port 9090.
     */
    public static final BString value = new BmpStringValue("http://localhost:9090");

    private DefaultServiceUrl() {
    }
}
