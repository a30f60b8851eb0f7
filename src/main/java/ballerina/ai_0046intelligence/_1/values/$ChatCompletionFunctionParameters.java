/*
 * Represents an open Ballerina map with no declared fields, so every operation defers to
 * MapValueImpl and size, key order and entries are exactly those of the inherited map.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $ChatCompletionFunctionParameters<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * The discarded getValue call still forces the key to be a BString, so any other key type
     * throws ClassCastException; the same check guards putValue, containsKey and remove.
     */
    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        ((BString) key).getValue();
        return super.get(key);
    }

    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        ((BString) key).getValue();
        return super.putValue(key, value);
    }

    /**
     * Returns a new LinkedHashSet of the inherited entries, so adding to or removing from it does
     * not alter the map.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object key) {
        ((BString) key).getValue();
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.addAll(super.values());
        return values;
    }

    public int size() {
        int size = super.size();
        // Adds zero because no values are held outside the inherited map.
        size = size + 0;
        return size;
    }

    /**
     * Clearing throws UnsupportedOperationException.
     */
    public void clear() {
    throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        ((BString) key).getValue();
        // The freeze status is validated before the inherited removal runs.
        super.validateFreezeStatus();
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<K> ks = new LinkedHashSet<>();
        ks.addAll(super.keySet());
        return ks.toArray((K[]) new BString[ks.size()]);
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to MapValueImpl.
     */
    public $ChatCompletionFunctionParameters(TypedescValue type) {
        super(type);
    }

    public $ChatCompletionFunctionParameters(Type type) {
        super(type);
    }

}
