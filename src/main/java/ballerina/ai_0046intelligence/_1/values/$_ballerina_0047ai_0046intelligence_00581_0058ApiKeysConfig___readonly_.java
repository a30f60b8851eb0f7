/*
 * Keeps a record value whose one known field, apiKey, lives in a BString Java field, while any
 * other key goes to the inherited MapValueImpl map. Each map operation switches on the key's name.
 * apiKey has no present flag, so it always counts as a key, comes first in entrySet, values and
 * getKeys, adds one to size and cannot be removed. getStringValue answers apiKey straight from the
 * field and other keys through get.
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

public final class $_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {

    /**
     * Required field: it reads as null until first put, yet containsKey reports it present
     * throughout.
     */
    BString apiKey;

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
         switch (fieldName) {
            case "apiKey":
                return apiKey;
        }
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "apiKey":
                return apiKey;
        }
        return (BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    /**
     * Returns the previous apiKey, which is null before the first put.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "apiKey":
                Object apiKeyVal = apiKey;
                // A value that is not a BString throws ClassCastException here and leaves the old
                // key in place.
                apiKey = (BString) value;
                return apiKeyVal;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        // apiKey is never stored in the inherited map, so adding super's entries does not list it
        // twice.
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(Set<Map.Entry<K, V>> entries) {
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("apiKey"), apiKey));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
         switch (fieldName) {
            case "apiKey":
                // apiKey reports present even while the field is still null.
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        values.add((V) this.apiKey);
    }

    @Override
    public int size() {
        int size = super.size();
        // Counts apiKey; e.g. with no inherited keys size is 1, with two it is 3.
        size++;
        return size;

    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        String name = fieldName.getValue();
        // The freeze check runs before the switch, so a frozen value rejects removal first.
        super.validateFreezeStatus();
        return (V) remove(name, key);
    }

    protected Object remove(String fieldName, Object key) {
         switch (fieldName) {
            case "apiKey":
                // apiKey is required, so removing it always throws, whether or not the value is
                // frozen.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // apiKey comes first, then inherited keys in their own order.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(Set<K> keys) {
        keys.add((K)StringUtils.fromString("apiKey"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on; apiKey starts null until populateInitialValues or
     * put sets it.
     */
    public $_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_(Type type) {
        super(type);
    }
}
