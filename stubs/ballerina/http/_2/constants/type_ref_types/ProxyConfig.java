// Stand-in for the http module's ProxyConfig type: a reference to an open record of that name.
package ballerina.http._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;

/** Holds the ProxyConfig type, built once. */
public class ProxyConfig {
    private static final Type TYPE = RecordReference.of("ProxyConfig");

    private ProxyConfig() {
    }

    /** The ProxyConfig type reference. */
    public static Type get() {
        return TYPE;
    }
}
