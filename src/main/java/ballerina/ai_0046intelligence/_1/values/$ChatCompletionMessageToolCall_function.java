/*
 * Keeps two required string fields, name and arguments, in Java fields and routes every other key
 * to the inherited MapValueImpl storage, in the same way as $ChatCompletionFunctionCall. Each
 * operation switches on the BString key's text; both fields count as present unconditionally, so
 * size adds two, listings start with name then arguments, and removing either field throws.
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

public final class $ChatCompletionMessageToolCall_function<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * With no presence flags, both fields are reported and listed even when null.
     */
    BString name;
    BString arguments;

    /**
     * Casting the key to BString makes any other key type throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        return switch (fieldName) {
            case "name" -> name;
            case "arguments" -> arguments;
            default -> super.get(key);
        };
    }

    @Override
    public BString getStringValue(BString fieldName) {
        return switch (fieldName.getValue()) {
            case "name" -> name;
            case "arguments" -> arguments;
            // Other keys go through get with a BString cast, so their stored value must be a
            // string or null.
            default -> (BString) get(fieldName);
        };
    }

    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Hands back the replaced value, null on the first put; for example putting name "f" then "g"
     * returns null then "f". Values are cast to BString, so a non-string value throws
     * ClassCastException.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        return switch (fieldName) {
            case "name" -> {
                BString oldValue = name;
                name = (BString) value;
                yield oldValue;
            }
            case "arguments" -> {
                BString oldValue = arguments;
                arguments = (BString) value;
                yield oldValue;
            }
            default -> super.putValue((K) key, (V) value);
        };
    }

    /**
     * Field entries lead, then inherited entries, gathered into a new set, so adding to or
     * removing from it leaves the record unchanged.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> initialEntries) {
        // Add the regular field entries
        initialEntries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        initialEntries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("arguments"), arguments));
    }

    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        return switch (fieldName) {
            case "name" -> true;
            case "arguments" -> true;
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
        collection.add(name);
        collection.add(arguments);
    }

    /**
     * Inherited count plus two; a value with no extra keys reports 2.
     */
    public int size() {
        int size = super.size();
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
        // Freeze status is checked before the switch, for declared and extra keys alike.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        return switch (fieldName) {
            // Both fields are required and removal throws.
            case "name" -> {
                throw new UnsupportedOperationException();
            }
            case "arguments" -> {
                throw new UnsupportedOperationException();
            }
            default -> super.remove(key);
        };
    }

    /**
     * Names come out as name, arguments, then inherited keys, with repeats dropped by the set.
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
        ks.add((K) StringUtils.fromString("name"));
        ks.add((K) StringUtils.fromString("arguments"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on; the class sets no field values itself.
     */
    public $ChatCompletionMessageToolCall_function(TypedescValue type) {
        super(type);
    }

    public $ChatCompletionMessageToolCall_function(Type type) {
        super(type);
    }

}
