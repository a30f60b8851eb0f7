/*
 * Connects the record type from TopPValueType.get() to the runtime's typedesc machinery. Values
 * come out one of two ways: the zero value of that type, or a fresh TopPValue given this
 * descriptor and filled from map initializer entries.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.TopPValueType;
import ballerina.ai_0046intelligence._1.values.TopPValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class AnonTypeDescriptor12 extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;

    public AnonTypeDescriptor12(Type type) {
        super(type);
    }

    public AnonTypeDescriptor12(Type type, MapValue value) {
        super(type, value);
        this.annotations = value;
    }

    public Object instantiate() {
        return ((BType) TopPValueType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        // The new record receives this descriptor in its constructor, and a fresh one is made per
        // call.
        TopPValue<?> recordValue =
                new TopPValue<>(this);
        // The cast succeeds only when the array's runtime type is BMapInitialValueEntry[] or a
        // subtype; otherwise ClassCastException is thrown.
        recordValue.populateInitialValues(
                (BMapInitialValueEntry[]) entries);
        return recordValue;
    }

    public static TypedescValue v = new AnonTypeDescriptor12(TopPValueType.get());
}
