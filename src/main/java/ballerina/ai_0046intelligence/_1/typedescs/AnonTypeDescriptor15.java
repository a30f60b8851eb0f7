/*
 * Runtime typedesc that ties the record type from MaxTokensValueType.get() to value creation.
 * Without arguments it yields the type's zero value; with initializer entries it constructs a
 * MaxTokensValue bound to this descriptor and fills it from them.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.MaxTokensValueType;
import ballerina.ai_0046intelligence._1.values.MaxTokensValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class AnonTypeDescriptor15 extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;

    public AnonTypeDescriptor15(Type type) {
        super(type);
    }

    public AnonTypeDescriptor15(Type type, MapValue value) {
        super(type, value);
        this.annotations = value;
    }

    public Object instantiate() {
        // This path hands over whatever zero value the record type defines and does not call the
        // MaxTokensValue constructor directly.
        return ((BType) MaxTokensValueType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        MaxTokensValue<?> recordValue =
                new MaxTokensValue<>(this);
        recordValue.populateInitialValues(
                (BMapInitialValueEntry[]) entries);
        return recordValue;
    }

    /**
     * One shared instance made when the class loads; its annotations field is null.
     */
    public static TypedescValue v = new AnonTypeDescriptor15(MaxTokensValueType.get());
}
