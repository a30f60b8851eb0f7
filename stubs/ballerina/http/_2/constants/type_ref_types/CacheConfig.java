// Stand-in for the http module's CacheConfig type: a reference to an open record of that name.
package ballerina.http._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;

/** Holds the CacheConfig type, built once. */
public class CacheConfig {
    private static final Type TYPE = RecordReference.of("CacheConfig");

    private CacheConfig() {
    }

    /** The CacheConfig type reference. */
    public static Type get() {
        return TYPE;
    }
}
