// Stand-in for the http module's StatusInternalServerError object type (status code 500), with its int field code.
package ballerina.http._2.types.object_types;

import io.ballerina.runtime.internal.types.BObjectType;

/** Holds the StatusInternalServerError object type, built once. */
public class StatusInternalServerError {
    private static final BObjectType TYPE = StatusType.of("StatusInternalServerError");

    private StatusInternalServerError() {
    }

    /** The StatusInternalServerError object type. */
    public static BObjectType get() {
        return TYPE;
    }
}
