/*
 * Runtime descriptor for the PromptFilterResult record type. It yields either the type's zero
 * value or a record built from initial map entries. The values-package record takes this
 * descriptor in its constructor, so every record it builds points back here.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types.PromptFilterResult;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $PromptFilterResult extends TypedescValueImpl implements TypedescValue {
    MapValue $annotations;
    /**
     * Shared descriptor, created when the class is first initialized.
     */
    public static TypedescValue v = new $PromptFilterResult(PromptFilterResult.get());

    public $PromptFilterResult(Type type) {
        super(type);
    }
    public $PromptFilterResult(Type type, MapValue $annotations) {
        super(type, $annotations);
        this.$annotations = $annotations;
    }

    public Object instantiate() {
        BType type = (BType) PromptFilterResult.get();
        return type.getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] bInitialValueEntries) {
        ballerina.ai_0046intelligence._1.values.$PromptFilterResult promptFilterResult = new ballerina.ai_0046intelligence._1.values.$PromptFilterResult<>(this);
        // Entries are copied in array order after construction; the cast requires an array whose
        // runtime type is BMapInitialValueEntry[].
        promptFilterResult.populateInitialValues((BMapInitialValueEntry[]) bInitialValueEntries);
        return promptFilterResult;
    }
}
