// Stand-in for the http module's CookieConfig type: a reference to an open record of that name.
package ballerina.http._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;

/** Holds the CookieConfig type, built once. */
public class CookieConfig {
    private static final Type TYPE = RecordReference.of("CookieConfig");

    private CookieConfig() {
    }

    /** The CookieConfig type reference. */
    public static Type get() {
        return TYPE;
    }
}
