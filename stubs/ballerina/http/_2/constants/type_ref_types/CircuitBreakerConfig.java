// Stand-in for the http module's CircuitBreakerConfig type: a reference to an open record of that name.
package ballerina.http._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;

/** Holds the CircuitBreakerConfig type, built once. */
public class CircuitBreakerConfig {
    private static final Type TYPE = RecordReference.of("CircuitBreakerConfig");

    private CircuitBreakerConfig() {
    }

    /** The CircuitBreakerConfig type reference. */
    public static Type get() {
        return TYPE;
    }
}
