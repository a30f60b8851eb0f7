/*
 * Runtime descriptor for the ErrorPayloadBadRequest record type. It supplies a zero value through
 * instantiate() and populated records through instantiate(entries). It follows the same pattern as
 * the ErrorPayload descriptor, and one shared instance is kept in v.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.ErrorPayloadBadRequest;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $ErrorPayloadBadRequest extends TypedescValueImpl implements TypedescValue {
    MapValue $annotations;
    /**
     * Created once, during class initialization, from whatever ErrorPayloadBadRequest.get()
     * returns at that moment.
     */
    public static TypedescValue v = new $ErrorPayloadBadRequest(ErrorPayloadBadRequest.get());

    public $ErrorPayloadBadRequest(Type type) {
        super(type);
    }
    public $ErrorPayloadBadRequest(Type type, MapValue $annotations) {
        super(type, $annotations);
        this.$annotations = $annotations;
    }

    public Object instantiate() {
        BType type = (BType) ErrorPayloadBadRequest.get();
        return type.getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] bInitialValueEntries) {
        ballerina.ai_0046intelligence._1.values.$ErrorPayloadBadRequest errorPayloadBadRequest = new ballerina.ai_0046intelligence._1.values.$ErrorPayloadBadRequest<>(this);
        // The array's runtime type must be BMapInitialValueEntry[]. An array created as plain
        // BInitialValueEntry[] makes this cast throw ClassCastException before any entry is
        // copied.
        errorPayloadBadRequest.populateInitialValues((BMapInitialValueEntry[]) bInitialValueEntries);
        return errorPayloadBadRequest;
    }
}
