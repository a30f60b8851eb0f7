/*
 * Represents the record type from PresencePenaltyValueType.get() as a runtime typedesc. Calling
 * instantiate() yields that type's zero value, whereas instantiate(entries) constructs a
 * PresencePenaltyValue that is given this descriptor and copies the supplied map entries in.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.PresencePenaltyValueType;
import ballerina.ai_0046intelligence._1.values.PresencePenaltyValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class AnonTypeDescriptor16 extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;

    public AnonTypeDescriptor16(Type type) {
        super(type);
    }

    /**
     * Stores the annotation map twice: once in the superclass and once in the package-private
     * annotations field.
     */
    public AnonTypeDescriptor16(Type type, MapValue value) {
        super(type, value);
        this.annotations = value;
    }

    public Object instantiate() {
        return ((BType) PresencePenaltyValueType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        // Each call allocates its own record, so populated values are not shared between callers.
        PresencePenaltyValue<?> recordValue =
                new PresencePenaltyValue<>(this);
        recordValue.populateInitialValues(
                (BMapInitialValueEntry[]) entries);
        return recordValue;
    }

    /**
     * Created during class initialization from the type only, leaving annotations null.
     */
    public static TypedescValue v = new AnonTypeDescriptor16(PresencePenaltyValueType.get());
}
