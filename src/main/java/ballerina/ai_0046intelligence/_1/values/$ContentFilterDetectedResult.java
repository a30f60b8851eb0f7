/*
 * Stores a map value whose two boolean keys, detected and filtered, live in primitive fields,
 * while any other key goes to the inherited MapValueImpl storage. Lookups, puts and removals
 * switch on the key's string. The two names are served from the fields and never reach super. The
 * fields have no presence flags, so both keys always count as present: containsKey returns true
 * for them, size adds 2, and every view lists them first, detected then filtered. Neither key can
 * be removed.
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

public final class $ContentFilterDetectedResult<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    boolean detected;
    boolean filtered;

    @Override
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "filtered":
                return this.filtered;
            case "detected":
                return this.detected;
        }

        
        return super.get(key);
    }

    /**
     * The boxed result for the two fields comes straight from the primitives. Any other key falls
     * back to get and a Boolean cast, which throws ClassCastException if a non-Boolean is stored
     * there.
     */
    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "filtered":
                return this.filtered;
            case "detected":
                return this.detected;
        }
        return (Boolean) this.get(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        // In the fallback, a key that is absent from the inherited map makes get return null.
        // Unboxing that null throws NullPointerException.
        switch (key.getValue()) {
            case "filtered":
                return this.filtered;
            case "detected":
                return this.detected;
        }
        return (Boolean) this.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * The value must be a non-null Boolean. Another type throws ClassCastException, and unboxing
     * null throws NullPointerException. The old value is returned boxed, so the first put on a new
     * instance returns false, the field default.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "filtered":
                Boolean filteredOldVal = this.filtered;
                this.filtered = (Boolean) value;
                return filteredOldVal;
            case "detected":
                Boolean detectedOldVal = this.detected;
                this.detected = (Boolean) value;
                return detectedOldVal;
        }


        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet set) {
        // detected always comes before filtered, whatever order they were put in. values and
        // getKeys keep the same order.
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("detected"), this.detected));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("filtered"), this.filtered));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "filtered":
                // These two names are always reported as present, even before any put, because a
                // primitive field has no absent state.
                return true;
            case "detected":
                return true;
        }

        
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection collection) {
        collection.add(this.detected);
        collection.add(this.filtered);
    }

    @Override
    public int size() {
        int size = super.size();
        // The two fields are always counted. A new instance with no inherited entries reports 2,
        // and one extra inherited key makes it 3.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String keyStringValue = ((BString) key).getValue();
        super.validateFreezeStatus();

        return (V) this.remove(keyStringValue, key);
    }

    /**
     * Removing either field always throws UnsupportedOperationException. The freeze check in
     * remove(Object) has already run before this point.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "filtered":
                throw new UnsupportedOperationException();
            case "detected":
                throw new UnsupportedOperationException();
        }

        
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keySet = new LinkedHashSet();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("detected"));
        keySet.add(StringUtils.fromString("filtered"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $ContentFilterDetectedResult(TypedescValue type) {
        super(type);
    }

    public $ContentFilterDetectedResult(Type type) {
        super(type);
    }
}
