/*
 * Holds a record-shaped map with two required fields, a string id and a boolean filtered, kept in
 * Java fields with no presence flags. Any other key uses the inherited map storage. Because both
 * fields always count as present, containsKey reports them true, size always adds two, and
 * listings always include them, id before filtered. This holds even before anything is put, when
 * id is null and filtered is false. Removing either field throws, so they can only be overwritten
 * through putValue. The typed getters short-cut the known names and fall back to the generic get
 * for other keys.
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

public final class $ContentFilterIdResult<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    BString id;
    /**
     * A primitive, so it reads false before any put. The value put under this name must be a
     * non-null Boolean, or unboxing throws a NullPointerException.
     */
    boolean filtered;

    @Override
    public V get(Object key) {
        // A non-BString key fails this cast with a ClassCastException.
        BString fieldName = ((BString) key);
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "filtered":
                // Autoboxed to Boolean on the way out.
                return this.filtered;
            case "id":
                return this.id;
        }
        return super.get(key);
    }

    /**
     * For keys other than filtered, the result of get is cast, so a missing key gives null and a
     * non-Boolean value throws ClassCastException.
     */
    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "filtered":
                return this.filtered;
        }
        return (Boolean) this.get((Object) key);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "id":
                return this.id;
        }
        // For keys other than id, the result of get is cast, so a missing key yields null and a
        // non-string value throws.
        return (BString) this.get((Object) key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "filtered":
                return this.filtered;
        }
        // A missing inherited key makes get return null, and unboxing that null throws a
        // NullPointerException.
        return (Boolean) this.get((Object) key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "filtered": {
                // Returns the prior value boxed; on the first put this is false.
                Object oldValue = this.filtered;
                this.filtered = (Boolean) value;
                return oldValue;
            }
            case "id": {
                Object oldValue = this.id;
                this.id = (BString) value;
                return oldValue;
            }
        }
        // Any other name is stored by the superclass.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        // Both entries are added unconditionally, so a fresh value lists id as null and filtered
        // as false.
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("id"), this.id));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("filtered"), this.filtered));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "filtered":
                // Required fields report present whether or not they were ever assigned.
                return true;
            case "id":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        ArrayList list = new ArrayList();
        values(list);
        // The two field values always come first, id then filtered, ahead of the inherited values.
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        ((List) collection).add(this.id);
        ((List) collection).add(this.filtered);
    }

    @Override
    public int size() {
        int size = super.size();
        // The two fixed fields are always counted, so an empty inherited map gives size 2.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused because the required fields cannot be dropped.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "filtered":
                // Required fields cannot be deleted. The freeze check in remove(Object) has
                // already run by the time this throws.
                throw new UnsupportedOperationException();
            case "id":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        // Returns id, then filtered, then the inherited keys, as a BString array.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("id"));
        set.add(StringUtils.fromString("filtered"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors pass the type to the superclass. id starts null and filtered starts false.
     */
    public $ContentFilterIdResult(TypedescValue type) {
        super(type);
    }

    public $ContentFilterIdResult(Type type) {
        super(type);
    }
}
