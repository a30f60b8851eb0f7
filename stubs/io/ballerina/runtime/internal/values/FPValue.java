// Stand-in for the language runtime (a host program), written from this module's call sites: it keeps what it is given.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.FunctionType;

import java.util.function.Function;

public class FPValue {
    private final Function<Object[], Object> function;
    private final FunctionType type;

    public FPValue(Function<Object[], Object> function, FunctionType type, Object unused, boolean isConcurrentSafe) {
        this.function = function;
        this.type = type;
    }

    public FunctionType getType() {
        return type;
    }

    /** args[0] is the strand the function runs on. */
    public Object call(Object[] args) {
        return function.apply(args);
    }
}
