/*
 * Keeps a record value with two optional fields, contentFilterResults and promptIndex, in Java
 * fields that each have a present flag, and sends every other key to the inherited MapValueImpl
 * map. Each map operation switches on the key's string name. put stores the field and sets its
 * flag, and remove clears the flag. get, containsKey, entrySet, values, size and getKeys skip a
 * field whose flag is false. promptIndex is held as a primitive long and boxed to Long whenever it
 * is handed out.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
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

public final class $PromptFilterResult<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {

    MapValue contentFilterResults;
    boolean contentFilterResultsPresent;
    /**
     * A primitive cannot hold null, so only promptIndexPresent marks absence; the field itself
     * reads 0 until first set.
     */
    long promptIndex;
    boolean promptIndexPresent;

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
         switch (fieldName) {
            case "contentFilterResults":
                if (!contentFilterResultsPresent) {
                    return null;
                }
                return contentFilterResults;
            case "promptIndex":
                // This check is what lets an unset promptIndex read as null instead of 0.
                if (!promptIndexPresent) {
                    return null;
                }
                return promptIndex;
        }
        // Names that are not known fields go to the inherited map.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "contentFilterResults":
                Object contentFilterResultsVal = contentFilterResults;
                contentFilterResults = (MapValueImpl) value;
                // Any put, even of null, marks the field present for containsKey, size and the
                // listings.
                contentFilterResultsPresent = true;
                return contentFilterResultsVal;
            case "promptIndex":
                // Boxes the old long for the return value, so before the first put this returns 0,
                // not null as the map field would.
                Object promptIndexVal = Long.valueOf(promptIndex);
                // The incoming value goes through the runtime's int conversion before it is stored
                // in the primitive field.
                promptIndex = TypeChecker.anyToInt(value);
                promptIndexPresent = true;
                return promptIndexVal;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        // Order is contentFilterResults then promptIndex, each only when present, followed by
        // inherited entries, which never hold these two names.
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(Set<Map.Entry<K, V>> entries) {
        if (contentFilterResultsPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("contentFilterResults"), contentFilterResults));
        }
        if (promptIndexPresent) {
            // Boxed on each call, so the entry holds a Long copy and does not track later puts.
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("promptIndex"), Long.valueOf(promptIndex)));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
         switch (fieldName) {
            case "contentFilterResults":
                // Presence comes from the flags alone, not from whether the field is null or zero.
                return contentFilterResultsPresent;
            case "promptIndex":
                return promptIndexPresent;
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
        if (contentFilterResultsPresent) {
            values.add((V) this.contentFilterResults);
        }
        if (promptIndexPresent) {
            values.add((V) Long.valueOf(promptIndex));
        }
    }

    @Override
    public int size() {
        int size = super.size();
        if (contentFilterResultsPresent) {
            size++;
        }
        if (promptIndexPresent) {
            size++;
        }
        // No required fields here, so only present optional fields are added; e.g. promptIndex set
        // and two inherited keys gives 3.
        size += 0;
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
        // The freeze check comes before the switch, so a frozen value rejects removal before any
        // flag changes.
        super.validateFreezeStatus();
        return (V) remove(name, key);
    }

    protected Object remove(String fieldName, Object key) {
         switch (fieldName) {
            case "contentFilterResults":
                contentFilterResultsPresent = false;
                Object contentFilterResultsN =  contentFilterResults;
                contentFilterResults = null;
                return contentFilterResultsN;
            case "promptIndex":
                // Only the flag is cleared; the old number stays in the field but get and the
                // listings no longer show it, and it is returned boxed.
                promptIndexPresent = false;
                return Long.valueOf(promptIndex);
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Same order as entrySet, with inherited keys after the known ones.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(Set<K> keys) {
        if (contentFilterResultsPresent) {
            keys.add((K)StringUtils.fromString("contentFilterResults"));
        }
        if (promptIndexPresent) {
            keys.add((K)StringUtils.fromString("promptIndex"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on; both flags start false, so neither field is present
     * until put.
     */
    public $PromptFilterResult(TypedescValue type) {
        super(type);
    }

    public $PromptFilterResult(Type type) {
        super(type);
    }
}
