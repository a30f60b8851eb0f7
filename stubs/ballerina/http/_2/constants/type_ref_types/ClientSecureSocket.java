// Stand-in for the http module's ClientSecureSocket type: a reference to an open record of that name.
package ballerina.http._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;

/** Holds the ClientSecureSocket type, built once. */
public class ClientSecureSocket {
    private static final Type TYPE = RecordReference.of("ClientSecureSocket");

    private ClientSecureSocket() {
    }

    /** The ClientSecureSocket type reference. */
    public static Type get() {
        return TYPE;
    }
}
