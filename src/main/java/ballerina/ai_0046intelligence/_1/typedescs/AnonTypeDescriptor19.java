/*
 * Runtime typedesc for the record type from ContentFilterResultsValueType.get(). Callers can
 * obtain the type's zero value, or pass initializer entries to get a newly built
 * ContentFilterResultsValue that is given this descriptor and filled from those entries; the
 * static v is one shared instance without annotations.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.ContentFilterResultsValueType;
import ballerina.ai_0046intelligence._1.values.ContentFilterResultsValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor for ContentFilterResultsValue records.
 */
public class AnonTypeDescriptor19 extends TypedescValueImpl implements TypedescValue {

    /**
     * Holds the same map handed to the superclass when the two-argument constructor is used; it is
     * null otherwise.
     */
    MapValue annotations;

    public AnonTypeDescriptor19(Type type) {
        super(type);
    }

    public AnonTypeDescriptor19(Type type, MapValue value) {
        super(type, value);
        this.annotations = value;
    }

    /**
     * Without entries, this returns the zero value of ContentFilterResultsValueType.
     */
    public Object instantiate() {
        return ((BType) ContentFilterResultsValueType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        // A new record is created on every call and given this descriptor in its constructor, so
        // separate calls never share state.
        ContentFilterResultsValue<?> recordValue =
                new ContentFilterResultsValue<>(this);
        // Entries must be an array created as BMapInitialValueEntry[] or a subtype; any other
        // runtime array type makes this cast throw ClassCastException.
        recordValue.populateInitialValues(
                (BMapInitialValueEntry[]) entries);
        return recordValue;
    }

    /**
     * Shared instance initialized once at class load from the type alone.
     */
    public static TypedescValue v = new AnonTypeDescriptor19(ContentFilterResultsValueType.get());
}
