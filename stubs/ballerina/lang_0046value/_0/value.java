// Stand-in for the lang.value module's toString, which this module calls.
package ballerina.lang_0046value._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

public class value {
    private value() {
    }

    /** The string form of a value: nil gives the empty string. */
    public static BString toString(Strand strand, Object v) {
        return StringUtils.fromString(v == null ? "" : v.toString());
    }
}
