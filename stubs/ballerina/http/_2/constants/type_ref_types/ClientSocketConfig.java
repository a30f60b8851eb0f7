// Stand-in for the http module's ClientSocketConfig type: a reference to an open record of that name.
package ballerina.http._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;

/** Holds the ClientSocketConfig type, built once. */
public class ClientSocketConfig {
    private static final Type TYPE = RecordReference.of("ClientSocketConfig");

    private ClientSocketConfig() {
    }

    /** The ClientSocketConfig type reference. */
    public static Type get() {
        return TYPE;
    }
}
