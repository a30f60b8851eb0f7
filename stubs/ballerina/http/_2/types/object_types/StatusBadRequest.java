// Stand-in for the http module's StatusBadRequest object type (status code 400), with its int field code.
package ballerina.http._2.types.object_types;

import io.ballerina.runtime.internal.types.BObjectType;

/** Holds the StatusBadRequest object type, built once. */
public class StatusBadRequest {
    private static final BObjectType TYPE = StatusType.of("StatusBadRequest");

    private StatusBadRequest() {
    }

    /** The StatusBadRequest object type. */
    public static BObjectType get() {
        return TYPE;
    }
}
