// Stand-in for the http module's FollowRedirects type: a reference to an open record of that name.
package ballerina.http._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;

/** Holds the FollowRedirects type, built once. */
public class FollowRedirects {
    private static final Type TYPE = RecordReference.of("FollowRedirects");

    private FollowRedirects() {
    }

    /** The FollowRedirects type reference. */
    public static Type get() {
        return TYPE;
    }
}
