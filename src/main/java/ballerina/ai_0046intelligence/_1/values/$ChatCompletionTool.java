/*
 * Holds a map value with two required keys, "type" and "function", each stored in its own field
 * and always reported as present, while any other key lives in the inherited map. Each key-based
 * method casts the key to BString and switches on its text, answering the two field keys from
 * fields and delegating the rest. Listing methods include both field entries, "function" before
 * "type", ahead of inherited entries. size adds two, and removing either field key throws.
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

public final class $ChatCompletionTool<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Stored without a cast, so any value class is accepted for "type".
     */
    Object type;

    /**
     * putValue casts to MapValueImpl, so a value of any other class under "function" throws
     * ClassCastException.
     */
    MapValue
            function;

    public V get(Object key){
        return (V) get(((BString)key).getValue(), key);
    }
    public Object get(String key, Object k){
        switch (key) {
            // Both field keys return their field directly, which is null before the first put.
            case "type" : return this.type;
            case "function" : return this.function;
            default:return super.get(k) ;
         }
    }

    protected V putValue(K key, V value){
        return (V) putValue(((BString)key).getValue(), key, value);
    }
    /**
     * Returns the previous field value, which is null on the first put for either key.
     */
    protected Object putValue(String key, Object k, Object value){
        Object oldValue = null;
        switch (key) {
            case "type" : oldValue = this.type; this.type = value; return oldValue;
            case "function" : oldValue = this.function; this.function = (MapValueImpl) value; return oldValue;
            default: return super.putValue((K) k, (V) value) ;
         }
    }

    public Set<Map.Entry<K, V>> entrySet(){
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        this.addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * Both entries are added unconditionally, so entrySet lists "function" and "type" even while
     * they are still null.
     */
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries){
        entries.add((Map.Entry) new AbstractMap.SimpleEntry<>(StringUtils.fromString("function"), function));
        entries.add((Map.Entry) new AbstractMap.SimpleEntry<>(StringUtils.fromString("type"), type));
    }

    public boolean containsKey(Object key){
        return containsKey(((BString)key).getValue(), key);
    }
    public boolean containsKey(String key, Object k){
        switch (key) {
            // Both field keys report true with no presence tracking.
            case "type" : return true;
            case "function" : return true;
            default:return super.containsKey(k) ;
         }
    }
    public Collection<V> values(){
        List<V> values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }
    private void values(Collection collection){
        ((List) collection).add(function);
        ((List) collection).add(type);
    }

    public int size(){
        int size = super.size();
        // Adds two for the fixed keys. For example, one inherited key gives 2 + 1 = 3.
        return 2 + size;
    }

    public void clear(){
        throw new UnsupportedOperationException();
    }

    public V remove(Object key){
        String fieldName = ((BString)key).getValue();
        // The freeze check runs before dispatch, even for "type" and "function", which then throw.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }
    protected Object remove(String key, Object k){
        switch (key) {
            // Neither field key can be removed, only overwritten through putValue.
            case "type" : throw new UnsupportedOperationException();
            case "function" : throw new UnsupportedOperationException();
            default: return super.remove(k) ;
         }
    }

    public K[] getKeys(){
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The array is sized to the set, so with no inherited keys it holds exactly "function"
        // then "type".
        return (K[]) keys.toArray(new BString[keys.size()]);
    }
    private void getKeys(LinkedHashSet<K> keys){
        keys.add((K) StringUtils.fromString("function"));
        keys.add((K) StringUtils.fromString("type"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues){
        super.populateInitialValues(initialValues);
    }

    /**
     * Both fields start null while containsKey already reports them as present.
     */
    public $ChatCompletionTool(TypedescValue type){
        super(type);
    }
    public $ChatCompletionTool(Type type){
        super(type);
    }
}
