// Stand-in for the http module's RetryConfig type: a reference to an open record of that name.
package ballerina.http._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;

/** Holds the RetryConfig type, built once. */
public class RetryConfig {
    private static final Type TYPE = RecordReference.of("RetryConfig");

    private RetryConfig() {
    }

    /** The RetryConfig type reference. */
    public static Type get() {
        return TYPE;
    }
}
