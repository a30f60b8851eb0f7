// Stand-in for the http module's ResponseLimitConfigs type: a reference to an open record of that name.
package ballerina.http._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;

/** Holds the ResponseLimitConfigs type, built once. */
public class ResponseLimitConfigs {
    private static final Type TYPE = RecordReference.of("ResponseLimitConfigs");

    private ResponseLimitConfigs() {
    }

    /** The ResponseLimitConfigs type reference. */
    public static Type get() {
        return TYPE;
    }
}
