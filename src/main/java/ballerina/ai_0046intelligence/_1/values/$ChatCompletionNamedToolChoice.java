/*
 * Holds a map value whose "type" and "function" keys live in dedicated fields, each with a
 * presence flag, while every other key is stored in the inherited map. Each key-based method casts
 * the key to BString and switches on its Java string, answering the two named keys from the fields
 * and flags and passing any other key to the superclass. The listing methods put present field
 * entries first, "function" before "type", and then the inherited ones. Both keys are optional:
 * they read as absent until a put sets the flag, and remove clears it again.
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

public final class $ChatCompletionNamedToolChoice<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Set by putValue and cleared by remove. Every reader checks this flag, not the field, so a
     * "type" explicitly put as null still counts as present.
     */
    boolean typePresent;

    boolean functionPresent;

    Object type;

    /**
     * Only putValue writes this field, and it casts the incoming value to MapValueImpl, so a value
     * of any other class for "function" throws ClassCastException.
     */
    MapValue
            function;

    /**
     * The key must be a BString. Its Java string picks the case, and the original key object is
     * kept for the superclass lookup.
     */
    public V get(Object key){
        return (V) get(((BString)key).getValue(), key);
    }
    public Object get(String key, Object k){
        switch (key) {
            // An unset flag yields null, whatever the field holds.
            case "type" : if (!typePresent) {return null;}; return this.type;
            case "function" : if (!functionPresent) {return null;}; return this.function;
            default:return super.get(k) ;
         }
    }

    protected V putValue(K key, V value){
        return (V) putValue(((BString)key).getValue(), key, value);
    }
    /**
     * Returns the previous field value. For example, putting "type" as "a" and then "b" returns
     * null the first time and "a" the second.
     */
    protected Object putValue(String key, Object k, Object value){
        Object oldValue = null;
        switch (key) {
            case "type" : oldValue = this.type; this.type = value; typePresent = true; return oldValue;
            // The flag is set even when the value is null.
            case "function" : oldValue = this.function; this.function = (MapValueImpl) value; functionPresent = true; return oldValue;
            default: return super.putValue((K) k, (V) value) ;
         }
    }

    /**
     * A new LinkedHashSet keeps the order: field entries first, then inherited entries. Each call
     * builds fresh BString keys.
     */
    public Set<Map.Entry<K, V>> entrySet(){
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        this.addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries){
        if (functionPresent) {entries.add((Map.Entry) new AbstractMap.SimpleEntry<>(StringUtils.fromString("function"), function));}
        if (typePresent) {entries.add((Map.Entry) new AbstractMap.SimpleEntry<>(StringUtils.fromString("type"), type));}
    }

    public boolean containsKey(Object key){
        return containsKey(((BString)key).getValue(), key);
    }
    public boolean containsKey(String key, Object k){
        switch (key) {
            case "type" : return typePresent;
            case "function" : return functionPresent;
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
        if (functionPresent) {((List) collection).add(function);}
        if (typePresent) {((List) collection).add(type);}
    }

    /**
     * Counts inherited entries plus one per set flag. For example, only "type" set plus one extra
     * key gives 1 + 1 = 2.
     */
    public int size(){
        int size = super.size();
        if (functionPresent) {size = size + 1;}
        if (typePresent) {size = size + 1;}
        return 0 + size;
    }

    public void clear(){
        throw new UnsupportedOperationException();
    }

    public V remove(Object key){
        // The freeze check runs before the switch, so it covers the field keys as well as
        // delegated keys.
        String fieldName = ((BString)key).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }
    protected Object remove(String key, Object k){
        Object removedValue = null;
        switch (key) {
            // Clears the flag and the field and returns the old value. Removing an absent "type"
            // returns null.
            case "type" : typePresent = false; removedValue = this.type; this.type = null; return removedValue;
            case "function" : functionPresent = false; removedValue = this.function; this.function = null; return removedValue;
            default: return super.remove(k) ;
         }
    }

    public K[] getKeys(){
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The array is typed BString[], so this cast holds only while the keys are BStrings.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }
    private void getKeys(LinkedHashSet<K> keys){
        if (functionPresent) {keys.add((K) StringUtils.fromString("function"));}
        if (typePresent) {keys.add((K) StringUtils.fromString("type"));}
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues){
        super.populateInitialValues(initialValues);
    }

    /**
     * Fields start null and flags false, so both keys begin absent.
     */
    public $ChatCompletionNamedToolChoice(TypedescValue type){
        super(type);
    }
    public $ChatCompletionNamedToolChoice(Type type){
        super(type);
    }
}
