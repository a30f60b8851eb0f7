/*
 * Holds a record with the keys description, name and parameters as a map, keeping these three keys
 * in typed Java fields while any other key lives in the base MapValueImpl. Each map operation
 * switches on the key's string: a known key is served from its field, and anything else falls
 * through to the base class. name and parameters always count as present, while description counts
 * only while descriptionPresent is true, which putValue sets and remove clears. entrySet, values
 * and getKeys list the field keys first, in a fixed order, and then the base entries.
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

public final class $ChatCompletionTool_function<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString description;
    /**
     * Presence is decided by this flag, not by the field: a description put as null still counts
     * as present, so containsKey returns true and get returns null.
     */
    boolean descriptionPresent;
    BString name;
    MapValue parameters;

    @Override
    public V get(Object key) {
        // The key must be a BString, or the cast throws ClassCastException. Its string drives the
        // switch, and the original key object is kept for the base lookup.
        return (V) get(((BString)key).getValue(), key);
    }

    public Object get(String key, Object keyRef) {
        switch (key) {
            case "description":
                if (!descriptionPresent) {
                    return null;
                }
                return this.description;
            case "name":
                return this.name;
            case "parameters":
                return this.parameters;
        }
        return super.get(keyRef);
    }

    @Override
    public BString getStringValue(BString key) {
        // name comes straight from its field. Every other key goes through get, and the result is
        // cast to BString, so a non-string value under such a key throws ClassCastException.
        switch (key.getValue()) {
            case "name":
                return this.name;
        }
        return (BString) this.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString)key).getValue(), key, value);
    }

    protected Object putValue(String key, Object keyRef, Object value) {
        BString oldValue;
        switch (key) {
            case "description":
                oldValue = this.description;
                this.description = (BString) value;
                // The flag is set even when value is null, which makes description present from
                // this put onward.
                this.descriptionPresent = true;
                return oldValue;
            case "name":
                oldValue = this.name;
                this.name = (BString) value;
                return oldValue;
            case "parameters":
                MapValue oldParameters = this.parameters;
                // The value must be a MapValueImpl. If the cast fails, the field keeps its old
                // map, because the old map is read before the assignment.
                this.parameters = (MapValueImpl) value;
                return oldParameters;
        }
        return super.putValue((K) keyRef, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        // The base entries are added after the field entries, so the fields always lead in
        // iteration order.
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        if (descriptionPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("description"), this.description));
        }
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("name"), this.name));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("parameters"), this.parameters));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString)key).getValue(), key);
    }

    public boolean containsKey(String key, Object keyRef) {
        switch (key) {
            case "description":
                return this.descriptionPresent;
            case "name":
                return true;
            case "parameters":
                return true;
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
        if (descriptionPresent) {
            collection.add(this.description);
        }
        collection.add(this.name);
        collection.add(this.parameters);
    }

    @Override
    public int size() {
        int size = super.size();
        if (descriptionPresent) {
            size += 1;
        }
        // These two increments count name and parameters, which are always present. For example,
        // with description set and one extra base key the size is 1 + 1 + 1 + 1 = 4.
        size += 1;
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused outright, because name and parameters cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString)key).getValue();
        // The base freeze check runs before any field is touched, so a throwing check leaves the
        // flag and the value as they were.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String key, Object keyRef) {
        Object value;
        switch (key) {
            case "description":
                this.descriptionPresent = false;
                value = this.description;
                this.description = null;
                return value;
            case "name":
                // name and parameters always report as present, so removing either throws instead
                // of leaving the record without it.
                throw new UnsupportedOperationException();
            case "parameters":
                throw new UnsupportedOperationException();
        }
        return super.remove(keyRef);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // LinkedHashSet keeps insertion order, so the returned BString array starts with the field
        // keys and then lists the base keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if (descriptionPresent) {
            keys.add(StringUtils.fromString("description"));
        }
        keys.add(StringUtils.fromString("name"));
        keys.add(StringUtils.fromString("parameters"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $ChatCompletionTool_function(Type type) {
        super(type);
    }

    public $ChatCompletionTool_function(TypedescValue type) {
        super(type);
    }
}
