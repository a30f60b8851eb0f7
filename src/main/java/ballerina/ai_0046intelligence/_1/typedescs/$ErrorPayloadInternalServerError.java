/*
 * Runtime descriptor for the ErrorPayloadInternalServerError record type. instantiate() returns
 * the type's own zero value. instantiate(entries) creates a record object tied to this descriptor
 * and loads the entries into it. The shared descriptor lives in the static field v.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.ErrorPayloadInternalServerError;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $ErrorPayloadInternalServerError extends TypedescValueImpl implements TypedescValue {
    MapValue $annotations;
    public static TypedescValue v = new $ErrorPayloadInternalServerError(ErrorPayloadInternalServerError.get());

    public $ErrorPayloadInternalServerError(Type type) {
        super(type);
    }
    public $ErrorPayloadInternalServerError(Type type, MapValue $annotations) {
        super(type, $annotations);
        // The annotations go to the superclass and are also kept in this field; the one-argument
        // constructor leaves the field null.
        this.$annotations = $annotations;
    }

    /**
     * No values-package object is built on this path. The zero value comes straight from the
     * record type, cast to BType so that getZeroValue() can be called.
     */
    public Object instantiate() {
        BType type = (BType) ErrorPayloadInternalServerError.get();
        return type.getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] bInitialValueEntries) {
        ballerina.ai_0046intelligence._1.values.$ErrorPayloadInternalServerError errorPayloadInternalServerError = new ballerina.ai_0046intelligence._1.values.$ErrorPayloadInternalServerError<>(this);
        errorPayloadInternalServerError.populateInitialValues((BMapInitialValueEntry[]) bInitialValueEntries);
        return errorPayloadInternalServerError;
    }
}
