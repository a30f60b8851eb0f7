package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Value of the anonymous record type PromptFilterResultsValueType; its one field, value, is kept in the map.
 */
public final class PromptFilterResultsValue<V> extends MapValueImpl<BString, V> implements MapValue<BString, V> {

    /**
     * Nothing but the typedesc is stored; the new value starts empty and fields are put in
     * afterwards.
     */
    public PromptFilterResultsValue(TypedescValue type) {
        super(type);
    }
}
