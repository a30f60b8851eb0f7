// Stand-in for the language runtime (a host program), written from this module's call sites: it keeps what it is given.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType implements RecordType {
    public Type restFieldType;
    public final String internalName;
    public final long flags;
    public final boolean sealed;
    private Map<String, Field> fields = new LinkedHashMap<>();
    private Map<String, FPValue> defaultValues = new LinkedHashMap<>();
    private BIntersectionType immutableType;

    public BRecordType(String typeName, String internalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
        this.internalName = internalName;
        this.flags = flags;
        this.sealed = sealed;
    }

    @Override
    public Map<String, Field> getFields() {
        return fields;
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    /** Field name to the function value that computes the field's default. */
    public Map<String, FPValue> getDefaultValues() {
        return defaultValues;
    }

    @SuppressWarnings("unchecked")
    public void setDefaultValues(Map defaultValues) {
        this.defaultValues = defaultValues;
    }

    public BIntersectionType getImmutableType() {
        return immutableType;
    }

    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }

    /** A new record value of this type, with its defaults. */
    @Override
    public Object getZeroValue() {
        MapValueImpl<?, ?> value = createValue();
        value.populateInitialValues(new BMapInitialValueEntry[0]);
        return value;
    }

    /**
     * A new, empty record value of this type: an instance of the module's value class for the type
     * ("$" and the type's internal name, in the module's values package), or a plain map value where
     * the module has no such class.
     */
    public MapValueImpl<?, ?> createValue() {
        try {
            String pkgName = pkg.getOrg() + "." + pkg.getName().replace(".", "_0046") + "._" + pkg.getMajorVersion();
            Class<?> valueClass = Class.forName(pkgName + ".values.$" + internalName);
            return (MapValueImpl<?, ?>) valueClass.getConstructor(Type.class).newInstance(this);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return new MapValueImpl<>(this);
        }
    }
}
