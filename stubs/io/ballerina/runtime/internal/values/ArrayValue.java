// Stand-in for the language runtime (a host program), written from this module's call sites: it keeps what it is given.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.List;

public class ArrayValue {
    private final Type type;
    private final List<Object> values;

    public ArrayValue(Type type, List<Object> values) {
        this.type = type;
        this.values = values;
    }

    public Type getType() {
        return type;
    }

    public int size() {
        return values.size();
    }

    public Object get(long index) {
        // A bad index throws IndexOutOfBoundsException here, not a Ballerina error.
        return values.get((int) index);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
