/*
 * Wraps the inherited MapValueImpl storage without any fields of its own, so every key, whatever
 * its name, is stored and looked up by the superclass. Each keyed method first casts the key to
 * BString, so a non-BString key throws ClassCastException before the superclass is reached.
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

public final class $$anonType$logitBias$ChatCompletionsRequestCommon$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public V get(Object key) {
        ((BString) key).getValue();
        return super.get(key);
    }

    protected V putValue(K key, V value) {
        ((BString) key).getValue();
        return super.putValue(key, value);
    }

    /**
     * Copies the inherited entries into a new LinkedHashSet, which keeps their order; values
     * follows the same copy pattern with an ArrayList.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet();
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object key) {
        ((BString) key).getValue();
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List valueList = new ArrayList();
        valueList.addAll(super.values());
        return valueList;
    }

    /**
     * Adds nothing to the inherited count, since no field is kept here.
     */
    public int size() {
        int size = super.size();
        return size;
    }

    /**
     * clear is refused, so keys can be removed only one by one through remove, which checks freeze
     * status first.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        ((BString) key).getValue();
        validateFreezeStatus();
        return super.remove(key);
    }

    /**
     * Every stored key must be a BString, since the set is converted into a BString array.
     */
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $$anonType$logitBias$ChatCompletionsRequestCommon$_0(TypedescValue type) {
        super(type);
    }

    public $$anonType$logitBias$ChatCompletionsRequestCommon$_0(Type type) {
        super(type);
    }
}
