/*
 * Runtime type descriptor for the record type returned by CustomBlocklistsValueType.get(). A
 * caller either asks for the type's zero value through instantiate() or passes initializer
 * entries, which become the fields of a new CustomBlocklistsValue that keeps this descriptor.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.CustomBlocklistsValueType;
import ballerina.ai_0046intelligence._1.values.CustomBlocklistsValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class AnonTypeDescriptor1 extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;

    public AnonTypeDescriptor1(Type type) {
        super(type);
    }

    public AnonTypeDescriptor1(Type type, MapValue value) {
        super(type, value);
        // Keeps a direct reference to the annotation map also given to the superclass; the
        // one-argument constructor leaves it null.
        this.annotations = value;
    }

    public Object instantiate() {
        return ((BType) CustomBlocklistsValueType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        CustomBlocklistsValue<?> recordValue =
                new CustomBlocklistsValue<>(this);
        // The entries must be an array created as BMapInitialValueEntry[] or a subtype, or this
        // cast throws ClassCastException before any field is set.
        recordValue.populateInitialValues(
                (BMapInitialValueEntry[]) entries);
        return recordValue;
    }

    public static TypedescValue v = new AnonTypeDescriptor1(CustomBlocklistsValueType.get());
}
