/*
 * Holds a map value whose "name" key is stored in a BString field and treated as always present,
 * while every other key lives in the inherited map. Lookups, puts, containment and removal cast
 * the key to BString and switch on its text, sending non-"name" keys to the superclass. The
 * listing methods and size always include "name", and removing it throws.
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

public final class $ChatCompletionNamedToolChoice_function<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * There is no presence flag, so readers treat "name" as present even while this field is still
     * null before the first put.
     */
    BString
            name;

    public V get(Object key){
        return (V) get(((BString)key).getValue(), key);
    }
    public Object get(String key, Object k){
        switch (key) {
            // Returns the field directly, so this is null until "name" is put.
            case "name" : return this.name;
            default:return super.get(k) ;
         }
    }

    /**
     * Answers "name" from the field. Any other key goes through get and is cast to BString, so a
     * non-string value stored under another key throws ClassCastException.
     */
    public BString getStringValue(BString key){
        switch (key.getValue()) {
            case "name" : return this.name;
            default:return (BString) this.get(key) ;
         }
    }

    protected V putValue(K key, V value){
        return (V) putValue(((BString)key).getValue(), key, value);
    }
    protected Object putValue(String key, Object k, Object value){
        Object oldValue = null;
        switch (key) {
            // The value is cast to BString, so a non-BString value for "name" throws. Returns the
            // previous name, which is null on the first put.
            case "name" : oldValue = this.name; this.name = (BString) value; return oldValue;
            default: return super.putValue((K) k, (V) value) ;
         }
    }

    public Set<Map.Entry<K, V>> entrySet(){
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        this.addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries){
        // Added unconditionally, so entrySet always lists "name" first, even with a null value.
        entries.add((Map.Entry) new AbstractMap.SimpleEntry<>(StringUtils.fromString("name"), name));
    }

    public boolean containsKey(Object key){
        return containsKey(((BString)key).getValue(), key);
    }
    public boolean containsKey(String key, Object k){
        switch (key) {
            // True regardless of whether a value was ever put.
            case "name" : return true;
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
        ((List) collection).add(name);
    }

    public int size(){
        int size = super.size();
        // Adds one for "name". For example, two extra inherited keys give a size of 3.
        return 1 + size;
    }

    public void clear(){
        throw new UnsupportedOperationException();
    }

    public V remove(Object key){
        String fieldName = ((BString)key).getValue();
        // The freeze check runs before the switch, so it is applied even to "name", which then
        // throws.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }
    protected Object remove(String key, Object k){
        switch (key) {
            // "name" cannot be removed, only overwritten through putValue.
            case "name" : throw new UnsupportedOperationException();
            default: return super.remove(k) ;
         }
    }

    public K[] getKeys(){
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }
    private void getKeys(LinkedHashSet<K> keys){
        keys.add((K) StringUtils.fromString("name"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues){
        super.populateInitialValues(initialValues);
    }

    /**
     * The field starts null, yet "name" already reports as present.
     */
    public $ChatCompletionNamedToolChoice_function(TypedescValue type){
        super(type);
    }
    public $ChatCompletionNamedToolChoice_function(Type type){
        super(type);
    }
}
