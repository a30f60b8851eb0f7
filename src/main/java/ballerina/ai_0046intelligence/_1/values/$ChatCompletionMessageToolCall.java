/*
 * Holds a Ballerina record with three required fields, id as a BString, type as any value and
 * function as a nested map, each in a Java field, while other keys go to the inherited
 * MapValueImpl storage. Operations switch on the text of the BString key; all three fields count
 * as present unconditionally, so size adds three and removing any of them throws. Listings of
 * keys, entries and values put the fields first in function, id, type order, then the inherited
 * contents.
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

public final class $ChatCompletionMessageToolCall<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    BString id;
    /**
     * Typed as Object and stored without a cast, so putValue accepts any value here.
     */
    Object type;
    /**
     * Assigned after a cast to MapValueImpl, so putValue rejects a map of another class with
     * ClassCastException.
     */
    MapValue function;

    /**
     * A key that is not a BString throws ClassCastException before the lookup; the original key is
     * forwarded for unknown names.
     */
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        return switch (fieldName) {
            case "id" -> id;
            case "type" -> type;
            case "function" -> function;
            default -> super.get(key);
        };
    }

    /**
     * Only id is returned directly; type and function go through get and the BString cast, which
     * throws unless the stored value is a string or null.
     */
    @Override
    public BString getStringValue(BString fieldName) {
        return switch (fieldName.getValue()) {
            case "id" -> id;
            default -> (BString) get(fieldName);
        };
    }

    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value of the matched field; putting id "a" then "b" returns null then
     * "a".
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        return switch (fieldName) {
            case "id" -> {
                BString oldValue = id;
                id = (BString) value;
                yield oldValue;
            }
            case "type" -> {
                Object oldValue = type;
                type = value;
                yield oldValue;
            }
            case "function" -> {
                MapValue oldValue = function;
                function = (MapValueImpl) value;
                yield oldValue;
            }
            default -> super.putValue((K) key, (V) value);
        };
    }

    /**
     * Builds a new set, so adding to or removing from it does not reach the record.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> initialEntries) {
        // Add the regular field entries
        initialEntries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("function"), function));
        initialEntries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("id"), id));
        initialEntries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("type"), type));
    }

    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        return switch (fieldName) {
            case "id" -> true;
            case "type" -> true;
            case "function" -> true;
            default -> super.containsKey(key);
        };
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection collection) {
        // Add required field values
        collection.add(function);
        collection.add(id);
        collection.add(type);
    }

    /**
     * Inherited count plus three for the required fields, so a value with no extra keys reports 3.
     */
    public int size() {
        int size = super.size();
        size = size + 1;
        size = size + 1;
        size = size + 1;
        return size;
    }

    /**
     * Clearing throws UnsupportedOperationException.
     */
    public void clear() {
    throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, covering the three fields and extra keys alike.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        return switch (fieldName) {
            // None of the three fields can be removed.
            case "id" -> {
                throw new UnsupportedOperationException();
            }
            case "type" -> {
                throw new UnsupportedOperationException();
            }
            case "function" -> {
                throw new UnsupportedOperationException();
            }
            default -> super.remove(key);
        };
    }

    /**
     * Declared names come first in function, id, type order; the set drops any repeated inherited
     * key.
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet<K> ks = new LinkedHashSet<>();
        getKeys(ks);
        ks.addAll(super.keySet());
        return ks.toArray((K[]) new BString[ks.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet ks) {
        ks.add((K) StringUtils.fromString("function"));
        ks.add((K) StringUtils.fromString("id"));
        ks.add((K) StringUtils.fromString("type"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to MapValueImpl; the class sets no field values itself.
     */
    public $ChatCompletionMessageToolCall(TypedescValue type) {
        super(type);
    }

    public $ChatCompletionMessageToolCall(Type type) {
        super(type);
    }

}
