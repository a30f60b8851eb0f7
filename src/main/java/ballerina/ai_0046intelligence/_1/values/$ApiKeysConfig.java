/*
 * Holds a map whose single known key, apiKey, is kept in a dedicated BString field with no
 * presence flag, while any other key is stored by the inherited MapValueImpl. Each keyed operation
 * casts the key to BString and switches on its string value. Because apiKey has no flag, it always
 * appears in containsKey, size and every view, and it can never be removed.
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

public final class $ApiKeysConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Null until a put assigns it; no constructor sets it.
     */
    BString apiKey;

    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object k) {

        switch (key) {
            case "apiKey":
                return apiKey;
            default:
                return super.get(k);
        }

    }

    /**
     * apiKey is returned directly from the field; other keys go through get, and the result is
     * cast to BString, so a stored value of another type throws ClassCastException.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "apiKey":
                return apiKey;
            default:
                return (BString)this.get(key);
        }
    }

    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), (Object) key, (Object) value);
    }

    /**
     * Returns the old apiKey, or null on the first put; a value that is not a BString fails the
     * cast and leaves the field unchanged.
     */
    protected Object putValue(String key, Object k, Object v) {
        switch (key) {
            case "apiKey":
                Object apiKeyOldValue = apiKey;
                apiKey = (BString) v;
                return apiKeyOldValue;
        }
        return super.putValue((K) k, (V) v);
    }

    /**
     * apiKey leads the new LinkedHashSet even while null, followed by the inherited entries in
     * their own order.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("apiKey"), apiKey));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * apiKey returns true whether or not a value was ever put.
     */
    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "apiKey":
                return true;
            default:
                return super.containsKey(k);
        }
    }

    public Collection<V> values() {
        List valueList = new ArrayList();
        values(valueList);
        valueList.addAll(super.values());
        return valueList;
    }

    private void values(Collection valueList) {
        valueList.add(apiKey);
    }

    /**
     * The inherited count plus one for apiKey; with two extra keys in the superclass the result is
     * 3.
     */
    public int size() {
        int size = super.size();
        size += 1;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * Removing apiKey throws UnsupportedOperationException after the freeze-status check in
     * remove(Object); other keys are removed by the superclass.
     */
    protected Object remove(String key, Object k) {
        switch (key) {
            case "apiKey":
                throw new UnsupportedOperationException();
            default:
                return super.remove(k);
        }
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("apiKey"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type descriptor on to MapValueImpl.
     */
    public $ApiKeysConfig(TypedescValue type) {
        super(type);
    }

    public $ApiKeysConfig(Type type) {
        super(type);
    }
}
