// Stand-in for the http module's ClientHttp2Settings type: a reference to an open record of that name.
package ballerina.http._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;

/** Holds the ClientHttp2Settings type, built once. */
public class ClientHttp2Settings {
    private static final Type TYPE = RecordReference.of("ClientHttp2Settings");

    private ClientHttp2Settings() {
    }

    /** The ClientHttp2Settings type reference. */
    public static Type get() {
        return TYPE;
    }
}
