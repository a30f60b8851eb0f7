// Stand-in for the url module's functions that this module calls: percent-encoding with the JDK.
package ballerina.url._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.net.URLEncoder;
import java.nio.charset.Charset;

public class url {
    private url() {
    }

    /** The encoded string, or an error value when the charset is unknown. */
    public static Object encode(Strand strand, BString value, BString charset) {
        try {
            return StringUtils.fromString(URLEncoder.encode(value.getValue(), Charset.forName(charset.getValue())));
        } catch (IllegalArgumentException e) {
            return new ErrorValue(StringUtils.fromString("failed to encode: " + e.getMessage()));
        }
    }
}
