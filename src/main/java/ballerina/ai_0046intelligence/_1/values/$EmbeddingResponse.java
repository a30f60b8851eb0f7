/*
 * Holds a Ballerina map value with four fixed fields, data, usage, model and object, in Java
 * fields, and keeps any other key in the inherited MapValueImpl storage. Each operation reads the
 * text of the BString key and switches on it. The four names are answered from the fields and
 * every other name goes to the superclass. The views list the four fields first and then the
 * inherited entries, and size adds four to the inherited count. The fixed fields always count as
 * present, even before a put, and cannot be removed; clear is refused for every instance.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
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

public final class $EmbeddingResponse<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Only an ArrayValue can be stored here: putValue casts the incoming value and throws
     * ClassCastException for any other type.
     */
    ArrayValue data;

/**
 * Declared as MapValue, but putValue casts to MapValueImpl, so a put must supply a MapValueImpl
 * instance.
 */
MapValue usage;

BString model;

BString object;


    public $EmbeddingResponse(TypedescValue type) {
        super(type);
    }

    public $EmbeddingResponse(Type type) {
        super(type);
    }


    @Override
    public V get(Object key) {
        // The key must be a BString; any other type fails the cast, and a null key fails at
        // getValue.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    /**
     * A field that was never put is still null, so get returns null for it and does not fall
     * through to the superclass.
     */
    public Object get(String fieldName, Object key) {

        switch (fieldName) {
            case "data":
return data;

case "usage":
return usage;

case "model":
return model;

case "object":
return object;

        }
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {

        // Other keys go through get and the result is cast to BString, so the value stored under
        // them must be a BString or null.
        switch (key.getValue()) {
case "model":
return model;

case "object":
return object;

        }
        return (BString) get(key);
    }




    @Override
    protected V putValue(K k, V v) {
        BString fieldName = (BString) k;
        return (V) putValue(fieldName.getValue(), k, v);
    }

    /**
     * Returns the previous field value, which is null on the first put; names other than the four
     * go to the superclass, and its result is returned.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
case "data":
                ArrayValue dataOldVal = data;
                data = (ArrayValue) value;
                return dataOldVal;
case "usage":
                MapValue usageOldVal = usage;
                usage = (MapValueImpl) value;
                return usageOldVal;
case "model":
                BString modelOldVal = model;
                model = (BString) value;
                return modelOldVal;
case "object":
                BString objectOldVal = object;
                object = (BString) value;
                return objectOldVal;

        }
        return super.putValue((K) key, (V) value);
    }


    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so the four field entries come first, as data,
        // usage, model, object, and the inherited entries follow.
        LinkedHashSet set = new LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }
    
    private void addEntry(LinkedHashSet set) {
        // Each entry holds the value the field has at call time, so a later put to a field does
        // not change a set that was already returned.
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("data"), data));
set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("usage"), usage));
set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("model"), model));
set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("object"), object));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }
    
    public boolean containsKey(String fieldName, Object key) {
        // The fixed names report true even while their field is still null.
        switch (fieldName) {
case "data":
return true;

case "usage":
return true;

case "model":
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
        ((List<Object>) collection).add(data);
((List<Object>) collection).add(usage);
((List<Object>) collection).add(model);
((List<Object>) collection).add(object);
    }

    @Override
    public int size() {
        int size = super.size();
        
// putValue intercepts the fixed names, so they never enter the inherited storage and adding four
// gives the total; for example, two extra keys give a size of six.
size += 4;

        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        
        // The freeze check runs before the name is examined, for fixed and other keys alike.
        validateFreezeStatus();
        
        return (V) remove(fieldName.getValue(), key);
    }

    protected Object remove(String fieldName, Object key) {

        // Removing any of the four fixed fields throws UnsupportedOperationException; only other
        // keys reach the superclass.
        switch (fieldName) {
case "data":
                throw new UnsupportedOperationException();
case "usage":
                throw new UnsupportedOperationException();
case "model":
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
        // The set drops any duplicate, and the result is a BString array cast to K[], with the
        // fixed names first.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("data"));
keys.add(StringUtils.fromString("usage"));
keys.add(StringUtils.fromString("model"));
keys.add(StringUtils.fromString("object"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}
