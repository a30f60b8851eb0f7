/*
 * Links the record type from ToolChoiceValueType.get() to the Ballerina runtime as a typedesc
 * value. instantiate() with no arguments defers to that type's zero value, and
 * instantiate(entries) creates a ToolChoiceValue holding this descriptor, then copies the entries
 * into it.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.ToolChoiceValueType;
import ballerina.ai_0046intelligence._1.values.ToolChoiceValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class AnonTypeDescriptor10 extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;

    public AnonTypeDescriptor10(Type type) {
        super(type);
    }

    public AnonTypeDescriptor10(Type type, MapValue value) {
        super(type, value);
        this.annotations = value;
    }

    public Object instantiate() {
        return ((BType) ToolChoiceValueType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        // A new record is allocated on each call, so two calls never return the same object.
        ToolChoiceValue<?> recordValue =
                new ToolChoiceValue<>(this);
        recordValue.populateInitialValues(
                (BMapInitialValueEntry[]) entries);
        return recordValue;
    }

    /**
     * Single shared instance created during class initialization; it carries no annotation map.
     */
    public static TypedescValue v = new AnonTypeDescriptor10(ToolChoiceValueType.get());
}
