/*
 * Serves as the runtime typedesc for the record type SystemFingerprintValueType.get() returns, and
 * produces values of it. The no-argument instantiate gives the zero value; the entry-taking form
 * allocates a SystemFingerprintValue that receives this descriptor and populates it.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.SystemFingerprintValueType;
import ballerina.ai_0046intelligence._1.values.SystemFingerprintValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class AnonTypeDescriptor11 extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;

    public AnonTypeDescriptor11(Type type) {
        super(type);
    }

    /**
     * Passes the annotation map to the superclass and also keeps it in annotations for direct
     * access within the package.
     */
    public AnonTypeDescriptor11(Type type, MapValue value) {
        super(type, value);
        this.annotations = value;
    }

    public Object instantiate() {
        return ((BType) SystemFingerprintValueType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        SystemFingerprintValue<?> recordValue =
                new SystemFingerprintValue<>(this);
        recordValue.populateInitialValues(
                (BMapInitialValueEntry[]) entries);
        return recordValue;
    }

    /**
     * Built from the type alone, so annotations remains null on this shared instance.
     */
    public static TypedescValue v = new AnonTypeDescriptor11(SystemFingerprintValueType.get());
}
