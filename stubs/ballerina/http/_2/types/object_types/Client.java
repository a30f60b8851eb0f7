// Stand-in for the http module's Client object type (a client type with no fields listed here).
package ballerina.http._2.types.object_types;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BObjectType;

/** Holds the Client object type, built once. */
public class Client {
    private static final BObjectType TYPE = new BClientType("Client", HttpModule.module, 1L);

    private Client() {
    }

    /** The Client object type, a BClientType. */
    public static BObjectType get() {
        return TYPE;
    }
}
