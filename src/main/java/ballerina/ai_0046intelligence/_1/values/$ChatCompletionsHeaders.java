/*
 * Represents a record whose only known key, xJwtAssertion, is optional and stored in its own
 * Object field, with a flag that records whether it is set. Any other key is handled by the base
 * MapValueImpl. get, putValue, containsKey and remove switch on the key's string and use the field
 * only for xJwtAssertion. The views and size include the field only while the flag is true.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $ChatCompletionsHeaders<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    Object xJwtAssertion;
    /**
     * This flag alone marks presence, so a stored null still counts as a present key.
     */
    boolean xJwtAssertionPresent;

    @Override
    public V get(Object key) {
        // The key must be a BString, or the cast throws ClassCastException.
        return (V) get(((BString)key).getValue(), key);
    }

    public Object get(String key, Object keyRef) {
        switch (key) {
            case "xJwtAssertion":
                // While the flag is false, get returns null even if the field was set and later
                // removed, because remove clears both.
                if (!xJwtAssertionPresent) {
                    return null;
                }
                return this.xJwtAssertion;
        }
        return super.get(keyRef);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString)key).getValue(), key, value);
    }

    protected Object putValue(String key, Object keyRef, Object value) {
        Object oldValue;
        switch (key) {
            case "xJwtAssertion":
                oldValue = this.xJwtAssertion;
                // Any value is accepted without conversion, including null, and the flag then
                // marks the key as present.
                this.xJwtAssertion = value;
                this.xJwtAssertionPresent = true;
                return oldValue;
        }
        return super.putValue((K) keyRef, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        // The optional field entry comes first and the base entries follow, in their own order.
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        if (xJwtAssertionPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("xJwtAssertion"), this.xJwtAssertion));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString)key).getValue(), key);
    }

    public boolean containsKey(String key, Object keyRef) {
        switch (key) {
            case "xJwtAssertion":
                return this.xJwtAssertionPresent;
        }
        return super.containsKey(keyRef);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection collection) {
        if (xJwtAssertionPresent) {
            collection.add(this.xJwtAssertion);
        }
    }

    @Override
    public int size() {
        int size = super.size();
        if (xJwtAssertionPresent) {
            size += 1;
        }
        // No key of this record is required, so nothing is added beyond the optional count. For
        // example, with xJwtAssertion set and two base keys, size is 2 + 1 = 3.
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // clear is refused, so callers must remove keys one at a time.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString)key).getValue();
        // The freeze check runs before the flag is cleared, so a throwing check leaves the map
        // unchanged.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String key, Object keyRef) {
        Object value;
        switch (key) {
            case "xJwtAssertion":
                // Both the flag and the field are reset, so a later get returns null and
                // containsKey returns false.
                this.xJwtAssertionPresent = false;
                value = this.xJwtAssertion;
                this.xJwtAssertion = null;
                return value;
        }
        return super.remove(keyRef);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is typed as BString, so every key in the base map must be a BString for
        // toArray to succeed.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if (xJwtAssertionPresent) {
            keys.add(StringUtils.fromString("xJwtAssertion"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $ChatCompletionsHeaders(Type type) {
        super(type);
    }

    public $ChatCompletionsHeaders(TypedescValue type) {
        super(type);
    }
}
