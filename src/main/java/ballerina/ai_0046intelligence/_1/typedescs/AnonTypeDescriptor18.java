/*
 * Makes the record type returned by PromptFilterResultsValueType.get() usable as a Ballerina
 * typedesc. It can supply the type's zero value, or create a PromptFilterResultsValue that is
 * given this descriptor and filled from map initializer entries; the static v is one shared
 * instance built from the type alone.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.PromptFilterResultsValueType;
import ballerina.ai_0046intelligence._1.values.PromptFilterResultsValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor for PromptFilterResultsValue records.
 */
public class AnonTypeDescriptor18 extends TypedescValueImpl implements TypedescValue {

    /**
     * Package-private reference to the annotation map; only the two-argument constructor assigns
     * it, so it is null otherwise.
     */
    MapValue annotations;

    public AnonTypeDescriptor18(Type type) {
        super(type);
    }

    public AnonTypeDescriptor18(Type type, MapValue value) {
        super(type, value);
        this.annotations = value;
    }

    /**
     * The no-argument form returns the zero value of PromptFilterResultsValueType.
     */
    public Object instantiate() {
        return ((BType) PromptFilterResultsValueType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        PromptFilterResultsValue<?> recordValue =
                new PromptFilterResultsValue<>(this);
        // The cast only holds for an array created as BMapInitialValueEntry[] or a subtype; any
        // other array makes it throw ClassCastException before population starts.
        recordValue.populateInitialValues(
                (BMapInitialValueEntry[]) entries);
        return recordValue;
    }

    /**
     * Built when the class loads with the one-argument constructor, so it holds no annotations.
     */
    public static TypedescValue v = new AnonTypeDescriptor18(PromptFilterResultsValueType.get());
}
