// Stand-in for the language runtime (a host program), written from this module's call sites: it keeps what it is given.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BType;

public class TypedescValueImpl implements TypedescValue {
    private final Type describingType;
    private final MapValue annotations;

    public TypedescValueImpl(Type describingType) {
        this(describingType, null);
    }

    public TypedescValueImpl(Type describingType, MapValue annotations) {
        this.describingType = describingType;
        this.annotations = annotations;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    /**
     * A new mutable map value of the described type, holding the given entries: for a record type,
     * the module's record value, with the defaults of the fields the entries leave out.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object instantiate(BInitialValueEntry[] initialValues) {
        Type type = BType.impliedType(describingType);
        MapValueImpl<Object, Object> value = type instanceof BRecordType
                ? (MapValueImpl<Object, Object>) ((BRecordType) type).createValue() : new MapValueImpl<>(describingType);
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }
}
