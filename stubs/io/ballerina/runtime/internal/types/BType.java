// Stand-in for the language runtime (a host program), written from this module's call sites: it keeps what it is given.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;

public abstract class BType implements Type {
    protected final String typeName;
    protected final Module pkg;
    private MapValue annotations;

    protected BType(String typeName) {
        this(typeName, null);
    }

    protected BType(String typeName, Module pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    @Override
    public String getName() {
        return typeName;
    }

    public Module getPackage() {
        return pkg;
    }

    /** The annotations that AnnotationUtils.processAnnotations attached, or null. */
    public MapValue getAnnotations() {
        return annotations;
    }

    public void setAnnotations(MapValue annotations) {
        this.annotations = annotations;
    }

    /** The type behind type references and intersections. */
    public static Type impliedType(Type type) {
        Type current = type;
        while (current instanceof BTypeReferenceType || current instanceof BIntersectionType) {
            current = current instanceof BTypeReferenceType ? ((BTypeReferenceType) current).getReferredType()
                    : ((BIntersectionType) current).getEffectiveType();
        }
        return current;
    }

    public Object getZeroValue() {
        return null;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
