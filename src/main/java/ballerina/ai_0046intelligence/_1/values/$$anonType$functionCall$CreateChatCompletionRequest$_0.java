/*
 * Holds a map whose single known key, name, is kept in a dedicated BString field with no presence
 * flag, so that key always counts as present; every other key is stored by the inherited
 * MapValueImpl. Each keyed operation casts the key to BString and switches on its string value,
 * sending name to the field and everything else to the superclass.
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

public final class $$anonType$functionCall$CreateChatCompletionRequest$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Null until the first put, yet containsKey, size, entrySet, values and getKeys report it as
     * present even then.
     */
    BString name;

    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object k) {

        switch (key) {
            case "name":
                return name;
            default:
                return super.get(k);
        }

    }

    /**
     * name is returned straight from the field; any other key goes through get, and the result is
     * cast to BString, which throws ClassCastException if the stored value has another type.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "name":
                return name;
            default:
                return (BString)this.get(key);
        }
    }

    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), (Object) key, (Object) value);
    }

    /**
     * Replaces name and returns the previous value, which is null on the first put; a non-BString
     * value fails the cast before the field changes.
     */
    protected Object putValue(String key, Object k, Object v) {
        switch (key) {
            case "name":
                Object nameOldValue = name;
                name = (BString) v;
                return nameOldValue;
        }
        return super.putValue((K) k, (V) v);
    }

    /**
     * name is always the first entry, even when its value is null, followed by the inherited
     * entries in a new LinkedHashSet.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * name returns true without looking at the field, since it has no presence flag.
     */
    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "name":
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
        valueList.add(name);
    }

    /**
     * Always one more than the inherited count, because name is counted whether or not it was ever
     * set: an empty superclass gives 1.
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
     * name cannot be removed and throws UnsupportedOperationException; the freeze-status check in
     * remove(Object) has already run by then.
     */
    protected Object remove(String key, Object k) {
        switch (key) {
            case "name":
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
        keys.add(StringUtils.fromString("name"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Neither constructor sets name, so it stays null until a put.
     */
    public $$anonType$functionCall$CreateChatCompletionRequest$_0(TypedescValue type) {
        super(type);
    }

    public $$anonType$functionCall$CreateChatCompletionRequest$_0(Type type) {
        super(type);
    }
}
