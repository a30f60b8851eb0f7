package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Value of the anonymous record type ContentFilterResultsValueType; its one field, value, is kept in the map.
 */
public final class ContentFilterResultsValue<V> extends MapValueImpl<BString, V> implements MapValue<BString, V> {

    /**
     * Adds no fields or overrides, so every read, write and size call uses the inherited map
     * storage.
     */
    public ContentFilterResultsValue(TypedescValue type) {
        super(type);
    }
}
