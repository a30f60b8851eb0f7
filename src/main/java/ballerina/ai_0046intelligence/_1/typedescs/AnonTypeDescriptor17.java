/*
 * Typedesc for the record type obtained from CompletionTokensValueType.get(). A request with no
 * entries returns the type's zero value; a request with entries builds a CompletionTokensValue
 * around this descriptor and populates it, returning that new record.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.CompletionTokensValueType;
import ballerina.ai_0046intelligence._1.values.CompletionTokensValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class AnonTypeDescriptor17 extends TypedescValueImpl implements TypedescValue {

    /**
     * Assigned only in the two-argument constructor and null for any descriptor made from the type
     * alone.
     */
    MapValue annotations;

    public AnonTypeDescriptor17(Type type) {
        super(type);
    }

    public AnonTypeDescriptor17(Type type, MapValue value) {
        super(type, value);
        this.annotations = value;
    }

    public Object instantiate() {
        return ((BType) CompletionTokensValueType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        // Constructed fresh per call with this descriptor passed in, before any field is filled.
        CompletionTokensValue<?> recordValue =
                new CompletionTokensValue<>(this);
        recordValue.populateInitialValues(
                (BMapInitialValueEntry[]) entries);
        return recordValue;
    }

    /**
     * Shared descriptor made at class load, carrying no annotation map.
     */
    public static TypedescValue v = new AnonTypeDescriptor17(CompletionTokensValueType.get());
}
