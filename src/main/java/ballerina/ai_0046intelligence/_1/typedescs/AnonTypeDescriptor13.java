/*
 * Acts as the typedesc for the record type supplied by FrequencyPenaltyValueType.get(), with the
 * static v as one shared instance. From there instantiate() returns the type's zero value, and
 * instantiate(entries) builds and fills a FrequencyPenaltyValue that references this descriptor.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.FrequencyPenaltyValueType;
import ballerina.ai_0046intelligence._1.values.FrequencyPenaltyValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class AnonTypeDescriptor13 extends TypedescValueImpl implements TypedescValue {

    /**
     * Package-private and written only by the two-argument constructor; otherwise it stays null.
     */
    MapValue annotations;

    public AnonTypeDescriptor13(Type type) {
        super(type);
    }

    public AnonTypeDescriptor13(Type type, MapValue value) {
        super(type, value);
        this.annotations = value;
    }

    public Object instantiate() {
        return ((BType) FrequencyPenaltyValueType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        FrequencyPenaltyValue<?> recordValue =
                new FrequencyPenaltyValue<>(this);
        recordValue.populateInitialValues(
                (BMapInitialValueEntry[]) entries);
        return recordValue;
    }

    /**
     * Initialized when the class is loaded, through the one-argument constructor, so no annotation
     * map is stored.
     */
    public static TypedescValue v = new AnonTypeDescriptor13(FrequencyPenaltyValueType.get());
}
