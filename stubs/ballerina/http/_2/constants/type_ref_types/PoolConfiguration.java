// Stand-in for the http module's PoolConfiguration type: a reference to an open record of that name.
package ballerina.http._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;

/** Holds the PoolConfiguration type, built once. */
public class PoolConfiguration {
    private static final Type TYPE = RecordReference.of("PoolConfiguration");

    private PoolConfiguration() {
    }

    /** The PoolConfiguration type reference. */
    public static Type get() {
        return TYPE;
    }
}
