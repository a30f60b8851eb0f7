/*
 * Holds a Ballerina map value with two integer fields, totalTokens and promptTokens, as primitive
 * longs, and keeps any other key in the inherited MapValueImpl storage. Each operation switches on
 * the text of the BString key, answers the two names from the fields and delegates other names to
 * the superclass. A put converts its value with TypeChecker.anyToInt. Reads return the longs boxed
 * through the generic API, or raw through getUnboxedIntValue. Both fields always count as present,
 * read 0 until they are put, and cannot be removed.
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

public final class $EmbeddingResponse_usage<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Both counters start at 0 as Java longs, so get returns 0, not null, before a put.
     */
    long totalTokens;

long promptTokens;


    public $EmbeddingResponse_usage(TypedescValue type) {
        super(type);
    }

    public $EmbeddingResponse_usage(Type type) {
        super(type);
    }


    @Override
    public V get(Object key) {
        // The key must be a BString; any other type fails the cast, and a null key fails at
        // getValue.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {

        switch (fieldName) {
            case "totalTokens":
return totalTokens;

case "promptTokens":
return promptTokens;

        }
        return super.get(key);
    }

    /**
     * Returns either counter boxed; other keys go through get, and their value must be a Long or
     * null for the cast to succeed.
     */
    public Long getIntValue(BString key) {

        switch (key.getValue()) {
case "totalTokens":
return totalTokens;

case "promptTokens":
return promptTokens;

        }
        return (Long) get(key);
    }


    /**
     * Returns a raw long; for other keys the result of get is converted by TypeChecker.anyToInt.
     */
    public long getUnboxedIntValue(BString key) {

        switch (key.getValue()) {
case "totalTokens":
return totalTokens;

case "promptTokens":
return promptTokens;

        }
        return TypeChecker.anyToInt(get(key));
    }



    @Override
    protected V putValue(K k, V v) {
        BString fieldName = (BString) k;
        return (V) putValue(fieldName.getValue(), k, v);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
case "totalTokens":
                // The old value is boxed before the field changes, so the caller receives the
                // previous count, which is 0 on the first put.
                Long totalTokensOldVal = (Long) totalTokens;
                // anyToInt is used instead of a cast because the field is a primitive long.
                totalTokens = TypeChecker.anyToInt(value);
                return totalTokensOldVal;
case "promptTokens":
                Long promptTokensOldVal = (Long) promptTokens;
                promptTokens = TypeChecker.anyToInt(value);
                return promptTokensOldVal;

        }
        return super.putValue((K) key, (V) value);
    }


    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }
    
    /**
     * The views list promptTokens before totalTokens, the reverse of the switch order in get and
     * putValue, and then add the inherited entries.
     */
    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("promptTokens"), promptTokens));
set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("totalTokens"), totalTokens));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }
    
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
case "totalTokens":
return true;

case "promptTokens":
return true;

        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection collection) {
        ((List<Object>) collection).add(promptTokens);
((List<Object>) collection).add(totalTokens);
    }

    @Override
    public int size() {
        int size = super.size();
        
// Two fixed counters plus the inherited keys; with no extra keys the size is 2.
size += 2;

        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        
        // The freeze check runs before the name is examined, for the counters and other keys
        // alike.
        validateFreezeStatus();
        
        return (V) remove(fieldName.getValue(), key);
    }

    protected Object remove(String fieldName, Object key) {

        // Both counters refuse removal with UnsupportedOperationException; only other keys reach
        // the superclass.
        switch (fieldName) {
case "totalTokens":
                throw new UnsupportedOperationException();
case "promptTokens":
                throw new UnsupportedOperationException();

        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // promptTokens and totalTokens come first, then the inherited keys, and the BString array
        // is cast to K[].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("promptTokens"));
keys.add(StringUtils.fromString("totalTokens"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}
