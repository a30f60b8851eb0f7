/*
 * Stores a map value with two always-present boolean keys, filtered and detected, and one optional
 * citation map held with a presence flag. Any other key goes to the inherited MapValueImpl
 * storage. Each operation switches on the key's string. Known names are served from fields, and
 * only other names reach super. Views list filtered, then citation if set, then detected, ahead of
 * inherited entries. citation can be put and removed, but removing the two booleans throws.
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

public final class $ContentFilterDetectedWithCitationResult<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    boolean filtered;
    /**
     * citation is the only optional key here. Its flag decides presence, so a citation put as null
     * still counts as present.
     */
    MapValue citation;
    boolean citationIsPresent;
    boolean detected;

    @Override
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * An unset citation returns null without consulting the inherited map. filtered and detected
     * always return their current primitive, which starts as false.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "citation":
                if (!this.citationIsPresent) {
                    return null;
                } else {
                    return this.citation;
                }
            case "filtered":
                return this.filtered;
            case "detected":
                return this.detected;
        }

        
        return super.get(key);
    }

    /**
     * The two booleans are read directly. Any other key, citation included, falls back to get with
     * a Boolean cast, which throws ClassCastException for a map value.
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
        // In the fallback, a key with no value yields null, and unboxing it throws
        // NullPointerException.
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
     * citation must be a MapValueImpl or null, and a put sets its flag. filtered and detected need
     * a non-null Boolean, or the cast or the unboxing throws. Each case returns the previous
     * value. For example, the first put of detected returns false.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "citation":
                MapValue citationOldVal = this.citation;
                this.citation = (MapValueImpl) value;
                this.citationIsPresent = true;
                return citationOldVal;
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
        // The order is filtered, then citation if present, then detected. values and getKeys
        // follow the same order, so positions match across the views.
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("filtered"), this.filtered));
        if(this.citationIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("citation"), this.citation));
        }
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("detected"), this.detected));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "citation":
                // Only citation depends on a flag. The two boolean names always answer true.
                return citationIsPresent;
            case "filtered":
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
        collection.add(this.filtered);
        if(this.citationIsPresent) {
            collection.add(this.citation);
        }
        collection.add(this.detected);
    }

    @Override
    public int size() {
        // For example, with citation set and no inherited entries, the count is 1 + 2 = 3. Without
        // citation it is 2.
        int size = super.size();
        if(this.citationIsPresent) {
            ++size;
        }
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
     * Removing citation clears its flag, nulls the field and returns the old map, or null if it
     * was unset. Removing the boolean names always throws, after the freeze check in
     * remove(Object) has already run.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "citation":
                this.citationIsPresent = false;
                MapValue citationOldVal = this.citation;
                this.citation = null;
                return citationOldVal;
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
        keySet.add(StringUtils.fromString("filtered"));
        if(this.citationIsPresent) {
            keySet.add(StringUtils.fromString("citation"));
        }
        keySet.add(StringUtils.fromString("detected"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $ContentFilterDetectedWithCitationResult(TypedescValue type) {
        // A new instance has filtered and detected both false and no citation, so its size is 2
        // plus any inherited entries.
        super(type);
    }

    public $ContentFilterDetectedWithCitationResult(Type type) {
        super(type);
    }
}
