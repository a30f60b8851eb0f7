// Stand-in for the http module's ClientHttp1Settings type: a reference to an open record of that name.
package ballerina.http._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;

/** Holds the ClientHttp1Settings type, built once. */
public class ClientHttp1Settings {
    private static final Type TYPE = RecordReference.of("ClientHttp1Settings");

    private ClientHttp1Settings() {
    }

    /** The ClientHttp1Settings type reference. */
    public static Type get() {
        return TYPE;
    }
}
