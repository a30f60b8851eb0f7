/*
 * Holds the response_format sub-record as a Ballerina map. Its single known key, type, lives in a
 * Java field with a typePresent flag, while any other key uses the inherited MapValueImpl storage.
 * The keyed methods cast the key to BString, switch on its string value and fall back to the
 * superclass. entrySet, values, getKeys and size put type first when its flag is set, then the
 * inherited contents. There are no required keys here, so size adds no fixed amount and remove
 * never throws for type.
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

public final class $CreateChatCompletionRequest_response_format<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Accepts any value with no cast or conversion; typePresent, not nullness, decides whether the
     * key exists.
     */
    Object type;

    boolean typePresent;

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) this.get(fieldName.getValue(), key);
    }

    /**
     * Returns null while typePresent is false; every other key is read from the inherited map.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "type" -> {
                if (!this.typePresent) {
                    return null;
                }
                return this.type;
            }
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K k, V v) {
        BString fieldName = (BString) k;
        return (V) this.putValue(fieldName.getValue(), k, v);
    }

    /**
     * Returns the previous field value, which is null if type was never put. Unknown keys are
     * stored in the inherited map.
     */
    protected Object putValue(String fieldName, Object k, Object v) {
        switch (fieldName) {
            case "type" -> {
                Object oldValue = this.type;
                this.type = v;
                this.typePresent = true;
                return oldValue;
            }
        }
        return super.putValue((K) k, (V) v);
    }

    /**
     * Returns a new set with the type entry, when set, ahead of the inherited entries. Changes to
     * that set do not reach this map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        if (this.typePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("type"), this.type));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        BString keyStr = (BString) key;
        return this.containsKey(keyStr.getValue(), key);
    }

    /**
     * type answers from its flag; other keys are checked against the inherited storage.
     */
    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "type": {
                return this.typePresent;
            }
        }
        return super.containsKey(k);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        if (this.typePresent) {
            values.add(this.type);
        }
    }

    /**
     * Example: with type set and two inherited entries, the result is 2 + 1 + 0 = 3.
     */
    @Override
    public int size() {
        int size = super.size();
        if (this.typePresent) {
            size += 1;
        }
        // Zero because this record has no flagless keys.
        size += 0;
        return size;
    }

    /**
     * Always throws UnsupportedOperationException, changing nothing.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs before the field is touched, so a frozen value fails with type
     * unchanged.
     */
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * Clearing the flag and nulling the field makes get, containsKey, size and the iteration
     * methods treat type as absent again.
     */
    protected Object remove(String key, Object k) {
        switch (key) {
            case "type" -> {
                this.typePresent = false;
                Object oldValue = this.type;
                this.type = null;
                return oldValue;
            }
        }
        return super.remove(k);
    }

    /**
     * Builds a BString array with type first when set, then the inherited keys, in LinkedHashSet
     * order.
     */
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet<>();
        this.getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        if (this.typePresent) {
            keySet.add(StringUtils.fromString("type"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to MapValueImpl, so type starts unset.
     */
    public $CreateChatCompletionRequest_response_format(TypedescValue type) {
        super(type);
    }

    public $CreateChatCompletionRequest_response_format(Type type) {
        super(type);
    }
}
