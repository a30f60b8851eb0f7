/*
 * Holds a Ballerina map value with three fixed fields, index as a primitive long, embedding as an
 * ArrayValue and object as a BString, while other keys go to the inherited MapValueImpl storage.
 * Lookups, puts, removals and views switch on the text of the BString key, serve the three names
 * from the fields and pass others to the superclass. index is boxed to Long when read through the
 * generic map API and converted by TypeChecker.anyToInt when put, and the typed getters read it
 * without boxing. The fixed fields always count as present, with index at 0 before any put, and
 * cannot be removed.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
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

public final class $EmbeddingResponse_data<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Starts at 0 as a Java long, so a new value reports index 0 rather than null.
     */
    long index;

ArrayValue embedding;

BString object;


    public $EmbeddingResponse_data(TypedescValue type) {
        super(type);
    }

    public $EmbeddingResponse_data(Type type) {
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
            case "index":
return index;

case "embedding":
return embedding;

case "object":
return object;

        }
        return super.get(key);
    }

    /**
     * Returns index boxed; any other key is read through get and cast to Long, so its value must
     * be a Long or null.
     */
    public Long getIntValue(BString key) {

        switch (key.getValue()) {
case "index":
return index;

        }
        return (Long) get(key);
    }

    @Override
    public BString getStringValue(BString key) {

        switch (key.getValue()) {
case "object":
return object;

        }
        return (BString) get(key);
    }

    /**
     * Reads index without boxing; for other keys the result of get is converted by
     * TypeChecker.anyToInt.
     */
    public long getUnboxedIntValue(BString key) {

        switch (key.getValue()) {
case "index":
return index;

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
case "index":
                // The old value is boxed before the field changes, so the caller receives the
                // previous index, which is 0 on the first put.
                Long indexOldVal = (Long) index;
                // The value goes through TypeChecker.anyToInt rather than a cast, because the
                // field is a primitive long.
                index = TypeChecker.anyToInt(value);
                return indexOldVal;
case "embedding":
                ArrayValue embeddingOldVal = embedding;
                // A value that is not an ArrayValue fails this cast with ClassCastException.
                embedding = (ArrayValue) value;
                return embeddingOldVal;
case "object":
                BString objectOldVal = object;
                object = (BString) value;
                return objectOldVal;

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
     * The order is index, embedding, object, and index is boxed into its entry at call time.
     */
    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("index"), index));
set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("embedding"), embedding));
set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("object"), object));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }
    
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
case "index":
return true;

case "embedding":
return true;

case "object":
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
        ((List<Object>) collection).add(index);
((List<Object>) collection).add(embedding);
((List<Object>) collection).add(object);
    }

    @Override
    public int size() {
        int size = super.size();
        
// Three fixed fields plus the inherited count, which never includes them; one extra key gives a
// size of four.
size += 3;

        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        
        validateFreezeStatus();
        
        return (V) remove(fieldName.getValue(), key);
    }

    protected Object remove(String fieldName, Object key) {

        // Any of the three fixed names throws UnsupportedOperationException, after the freeze
        // check in remove(Object) has already run.
        switch (fieldName) {
case "index":
                throw new UnsupportedOperationException();
case "embedding":
                throw new UnsupportedOperationException();
case "object":
                throw new UnsupportedOperationException();

        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The fixed names come first and duplicates are dropped; the result is a BString array
        // cast to K[].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("index"));
keys.add(StringUtils.fromString("embedding"));
keys.add(StringUtils.fromString("object"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}
