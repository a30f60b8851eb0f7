/*
 * Describes a Ballerina record type, taken from SelfHarmValueType.get(), for the runtime and
 * creates its values: instantiate() hands back the type's zero value, while instantiate(entries)
 * builds a SelfHarmValue bound to this descriptor and fills it from initializer entries.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.SelfHarmValueType;
import ballerina.ai_0046intelligence._1.values.SelfHarmValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class AnonTypeDescriptor0 extends TypedescValueImpl implements TypedescValue {

    /**
     * Null unless the two-argument constructor ran; it then holds the same map passed to the
     * superclass.
     */
    MapValue annotations;

    public AnonTypeDescriptor0(Type type) {
        super(type);
    }

    public AnonTypeDescriptor0(Type type, MapValue value) {
        super(type, value);
        this.annotations = value;
    }

    public Object instantiate() {
        return ((BType) SelfHarmValueType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        SelfHarmValue<?> recordValue =
                new SelfHarmValue<>(this);
        recordValue.populateInitialValues(
                (BMapInitialValueEntry[]) entries);
        return recordValue;
    }

    /**
     * Shared descriptor built once at class load with the one-argument constructor, so its
     * annotations field is null.
     */
    public static TypedescValue v = new AnonTypeDescriptor0(SelfHarmValueType.get());
}
