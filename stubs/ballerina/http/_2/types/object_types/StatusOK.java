// Stand-in for the http module's StatusOK object type (status code 200), with its int field code.
package ballerina.http._2.types.object_types;

import io.ballerina.runtime.internal.types.BObjectType;

/** Holds the StatusOK object type, built once. */
public class StatusOK {
    private static final BObjectType TYPE = StatusType.of("StatusOK");

    private StatusOK() {
    }

    /** The StatusOK object type. */
    public static BObjectType get() {
        return TYPE;
    }
}
