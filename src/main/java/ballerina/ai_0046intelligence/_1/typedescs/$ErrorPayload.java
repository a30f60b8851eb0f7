/*
 * Lets the runtime describe the ErrorPayload record type and build values of it. The no-argument
 * instantiate() gives the type's zero value. The entry-taking instantiate builds a values-package
 * record bound to this descriptor and fills it. The static field v holds one shared descriptor.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.ErrorPayload;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $ErrorPayload extends TypedescValueImpl implements TypedescValue {
    /**
     * Set only by the two-argument constructor, which also hands the same map to the superclass;
     * after the one-argument constructor it stays null.
     */
    MapValue $annotations;
    public static TypedescValue v = new $ErrorPayload(ErrorPayload.get());

    public $ErrorPayload(Type type) {
        super(type);
    }
    public $ErrorPayload(Type type, MapValue $annotations) {
        super(type, $annotations);
        this.$annotations = $annotations;
    }

    public Object instantiate() {
        BType type = (BType) ErrorPayload.get();
        return type.getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] bInitialValueEntries) {
        ballerina.ai_0046intelligence._1.values.$ErrorPayload errorPayload = new ballerina.ai_0046intelligence._1.values.$ErrorPayload<>(this);
        errorPayload.populateInitialValues((BMapInitialValueEntry[]) bInitialValueEntries);
        return errorPayload;
    }
}
