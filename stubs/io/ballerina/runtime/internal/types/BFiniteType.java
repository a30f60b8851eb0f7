// Stand-in for the language runtime (a host program), written from this module's call sites: it keeps what it is given.
package io.ballerina.runtime.internal.types;

import java.util.Set;

public class BFiniteType extends BType {
    public final String originalName;
    private final Set<Object> valueSpace;

    @SuppressWarnings("unchecked")
    public BFiniteType(String typeName, String originalName, Set valueSpace, int typeFlags) {
        super(typeName);
        this.originalName = originalName;
        this.valueSpace = valueSpace;
    }

    public Set<Object> getValueSpace() {
        return valueSpace;
    }
}
