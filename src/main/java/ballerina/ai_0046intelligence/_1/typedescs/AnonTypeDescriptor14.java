/*
 * Typedesc for the record type from LogitBiasValueType.get(). It offers the type's zero value
 * through instantiate(), or a new LogitBiasValue that is handed this descriptor and then populated
 * from the given map initializer entries.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.LogitBiasValueType;
import ballerina.ai_0046intelligence._1.values.LogitBiasValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class AnonTypeDescriptor14 extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;

    /**
     * Leaves annotations null; only the two-argument form fills it.
     */
    public AnonTypeDescriptor14(Type type) {
        super(type);
    }

    public AnonTypeDescriptor14(Type type, MapValue value) {
        super(type, value);
        this.annotations = value;
    }

    public Object instantiate() {
        return ((BType) LogitBiasValueType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        LogitBiasValue<?> recordValue =
                new LogitBiasValue<>(this);
        // Requires an array created as BMapInitialValueEntry[] or a subtype, otherwise the cast
        // throws ClassCastException.
        recordValue.populateInitialValues(
                (BMapInitialValueEntry[]) entries);
        return recordValue;
    }

    /**
     * Shared instance created at class load, without annotations.
     */
    public static TypedescValue v = new AnonTypeDescriptor14(LogitBiasValueType.get());
}
