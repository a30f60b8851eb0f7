/*
 * Holds a map with two optional known keys, finishReason and index, stored in dedicated fields
 * with presence flags, while every other key lives in the inherited MapValueImpl storage. Each
 * keyed method casts the key to BString and switches on its string value to choose between the
 * fields and the superclass. putValue sets a flag and remove clears it; get, containsKey, size,
 * entrySet, values and getKeys read the flags, so an unset field is left out of every view, and
 * get returns null for it.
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

public final class $ChatCompletionChoiceCommon<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString finishReason;
    boolean finishReasonPresent;

    /**
     * A primitive long that reads 0 until set; whether the key exists is decided by indexPresent
     * alone.
     */
    long index;
    boolean indexPresent;

    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * An unset field returns null, as does a finishReason put as null, so containsKey is the way
     * to tell them apart; index comes back boxed as a Long.
     */
    public Object get(String key, Object k) {

        switch (key) {
            case "finishReason":
                if (!finishReasonPresent) {
                    return null;
                }
                return finishReason;
            case "index":
                if (!indexPresent) {
                    return null;
                }
                return index;
            default:
                return super.get(k);
        }

    }

    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), (Object) key, (Object) value);
    }

    /**
     * Returns the value held before the put: null for a finishReason never set, 0 for an index
     * never set. Unknown keys go to the superclass.
     */
    protected Object putValue(String key, Object k, Object v) {
        switch (key) {
            case "finishReason":
                Object finishReasonOldValue = finishReason;
                finishReason = (BString) v;
                finishReasonPresent = true;
                return finishReasonOldValue;
            case "index":
                Object indexOldValue = Long.valueOf(index);
                // anyToInt turns the incoming object into a long instead of casting it, so the
                // boxed value that callers pass in is unwrapped here.
                index = TypeChecker.anyToInt(v);
                indexPresent = true;
                return indexOldValue;
        }
        return super.putValue((K) k, (V) v);
    }

    /**
     * Present fields come first, finishReason then index, followed by the inherited entries; the
     * set is new on each call, so changes to it do not reach this map.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        if (finishReasonPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("finishReason"), finishReason));
        }
        if (indexPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("index"), index));
        }
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Reads the flags, so a field put with null counts as present and a removed field counts as
     * absent.
     */
    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "finishReason":
                return finishReasonPresent;
            case "index":
                return indexPresent;
            default:
                return super.containsKey(k);
        }
    }

    public Collection<V> values() {
        List valueList = new ArrayList();
        values(valueList);
        valueList.addAll(super.values());
        return valueList;
    }

    private void values(Collection valueList) {
        if (finishReasonPresent) {
            valueList.add(finishReason);
        }

        if (indexPresent) {
            valueList.add(index);
        }
    }

    /**
     * One is added for each set flag; for example, with finishReason set, index unset and three
     * inherited keys, the result is 3 + 1 = 4.
     */
    public int size() {
        int size = super.size();
        if (finishReasonPresent) {
            size += 1;
        }

        if (indexPresent) {
            size += 1;
        }

        return size;
    }

    /**
     * clear is refused, so fields can only be unset one at a time through remove.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze-status check runs before the switch, so it covers the fields and inherited
        // keys alike.
        validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String key, Object k) {
        switch (key) {
            case "finishReason":
                finishReasonPresent = false;
                Object finishReasonOldValue = finishReason;
                finishReason = null;
                return finishReasonOldValue;
            // Only the flag is cleared; the current long is returned boxed and stays in the field
            // until the next put.
            case "index":
                indexPresent = false;
                return index;
            default:
                return super.remove(k);
        }
    }

    /**
     * Keys appear in entrySet order, present fields first and then the superclass keys, collected
     * into a BString array.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if (finishReasonPresent) {
            keys.add(StringUtils.fromString("finishReason"));
        }
        if (indexPresent) {
            keys.add(StringUtils.fromString("index"));
        }
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * No field is set here, so both presence flags start false.
     */
    public $ChatCompletionChoiceCommon(TypedescValue type) {
        super(type);
    }

    public $ChatCompletionChoiceCommon(Type type) {
        super(type);
    }
}
