/*
 * Holds a map value whose "role" key is stored in its own field and always treated as present,
 * while every other key goes to the inherited map. Each key-based method casts the key to BString
 * and switches on its text, answering "role" from the field and delegating the rest. Listing
 * methods put "role" before inherited entries, size counts it as one, and removing it throws.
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

public final class $ChatCompletionRequestMessage<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Accepts a value of any class because putValue stores it without a cast. It is null until
     * first put, yet it still reports as present.
     */
    Object role;

    public V get(Object key){
        return (V) get(((BString)key).getValue(), key);
    }
    /**
     * "role" is returned straight from the field, so it is null before any put. Other keys are
     * looked up in the inherited map using the original key object.
     */
    public Object get(String key, Object k){
        switch (key) {
            case "role" : return this.role;
            default:return super.get(k) ;
         }
    }

    protected V putValue(K key, V value){
        return (V) putValue(((BString)key).getValue(), key, value);
    }
    protected Object putValue(String key, Object k, Object value){
        Object oldValue = null;
        switch (key) {
            // Returns the previous role, which is null on the first put. No type check is applied
            // here.
            case "role" : oldValue = this.role; this.role = value; return oldValue;
            default: return super.putValue((K) k, (V) value) ;
         }
    }

    /**
     * The result is a new ordered set holding the "role" entry first, then the inherited entries.
     */
    public Set<Map.Entry<K, V>> entrySet(){
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        this.addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries){
        entries.add((Map.Entry) new AbstractMap.SimpleEntry<>(StringUtils.fromString("role"), role));
    }

    public boolean containsKey(Object key){
        return containsKey(((BString)key).getValue(), key);
    }
    public boolean containsKey(String key, Object k){
        switch (key) {
            // Reported as present unconditionally, with no flag tracking whether a value was put.
            case "role" : return true;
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
        ((List) collection).add(role);
    }

    public int size(){
        int size = super.size();
        // Adds one for "role". For example, an empty inherited map gives a size of 1.
        return 1 + size;
    }

    public void clear(){
        throw new UnsupportedOperationException();
    }

    public V remove(Object key){
        String fieldName = ((BString)key).getValue();
        // The freeze check runs before the switch, so even the "role" path, which then throws,
        // goes through it.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }
    protected Object remove(String key, Object k){
        switch (key) {
            // "role" is fixed in the map and can only be replaced through putValue.
            case "role" : throw new UnsupportedOperationException();
            default: return super.remove(k) ;
         }
    }

    public K[] getKeys(){
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The array is sized to the set, so its length matches size(). For example, "role" plus
        // two inherited keys gives 3.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }
    private void getKeys(LinkedHashSet<K> keys){
        keys.add((K) StringUtils.fromString("role"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues){
        super.populateInitialValues(initialValues);
    }

    /**
     * The role field starts null.
     */
    public $ChatCompletionRequestMessage(TypedescValue type){
        super(type);
    }
    public $ChatCompletionRequestMessage(Type type){
        super(type);
    }
}
