/*
 * Holds a map value with four optional keys, "role", "functionCall", "toolCalls" and "content",
 * each kept in its own field with a matching presence flag, while any other key is stored in the
 * inherited map. Each key-based method casts the key to BString and switches on its text. Field
 * keys are answered from the fields and flags, and other keys are delegated to the superclass. A
 * put sets a key's flag and a remove clears it along with the field. Entries, values and keys list
 * present fields in the fixed order role, functionCall, toolCalls, content, followed by inherited
 * entries.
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

public final class $ChatCompletionResponseMessage<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Flags are the only record of presence. get, containsKey, size and the listing methods all
     * consult them, so a key put with a null value still counts as present.
     */
    boolean rolePresent;

    boolean functionCallPresent;

    boolean toolCallsPresent;

    boolean contentPresent;

    Object content;

    Object role;

    /**
     * Only putValue writes this field, and it casts to MapValueImpl, so a value of another class
     * under "functionCall" throws ClassCastException.
     */
    MapValue
            functionCall;

    /**
     * putValue casts to ArrayValue, so only array values can be stored under "toolCalls".
     */
    ArrayValue toolCalls;

    public V get(Object key){
        return (V) get(((BString)key).getValue(), key);
    }
    /**
     * The switch order here does not matter. Listing order is set separately in addEntry, values
     * and getKeys.
     */
    public Object get(String key, Object k){
        switch (key) {
            // An unset flag yields null, whatever the field holds.
            case "toolCalls" : if (!toolCallsPresent) {return null;}; return this.toolCalls;
            case "functionCall" : if (!functionCallPresent) {return null;}; return this.functionCall;
            case "role" : if (!rolePresent) {return null;}; return this.role;
            case "content" : if (!contentPresent) {return null;}; return this.content;
            default:return super.get(k) ;
         }
    }

    protected V putValue(K key, V value){
        return (V) putValue(((BString)key).getValue(), key, value);
    }
    /**
     * Each field case returns the field's previous value and sets its flag. For example, putting
     * "content" as "hi" on a fresh value returns null, and containsKey("content") becomes true.
     */
    protected Object putValue(String key, Object k, Object value){
        Object oldValue = null;
        switch (key) {
            case "toolCalls" : oldValue = this.toolCalls; this.toolCalls = (ArrayValue) value; toolCallsPresent = true; return oldValue;
            case "functionCall" : oldValue = this.functionCall; this.functionCall = (MapValueImpl) value; functionCallPresent = true; return oldValue;
            case "role" : oldValue = this.role; this.role = value; rolePresent = true; return oldValue;
            case "content" : oldValue = this.content; this.content = value; contentPresent = true; return oldValue;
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
     * These checks run in the same order as those in values and getKeys, so entrySet, values and
     * getKeys line up position by position for the field part.
     */
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries){
        if (rolePresent) {entries.add((Map.Entry) new AbstractMap.SimpleEntry<>(StringUtils.fromString("role"), role));}
        if (functionCallPresent) {entries.add((Map.Entry) new AbstractMap.SimpleEntry<>(StringUtils.fromString("functionCall"), functionCall));}
        if (toolCallsPresent) {entries.add((Map.Entry) new AbstractMap.SimpleEntry<>(StringUtils.fromString("toolCalls"), toolCalls));}
        if (contentPresent) {entries.add((Map.Entry) new AbstractMap.SimpleEntry<>(StringUtils.fromString("content"), content));}
    }

    public boolean containsKey(Object key){
        return containsKey(((BString)key).getValue(), key);
    }
    public boolean containsKey(String key, Object k){
        switch (key) {
            case "toolCalls" : return toolCallsPresent;
            case "functionCall" : return functionCallPresent;
            case "role" : return rolePresent;
            case "content" : return contentPresent;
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
        if (rolePresent) {((List) collection).add(role);}
        if (functionCallPresent) {((List) collection).add(functionCall);}
        if (toolCallsPresent) {((List) collection).add(toolCalls);}
        if (contentPresent) {((List) collection).add(content);}
    }

    /**
     * Counts inherited entries plus one per set flag. For example, "role" and "content" set with
     * no other keys gives 0 + 1 + 1 = 2.
     */
    public int size(){
        int size = super.size();
        if (rolePresent) {size = size + 1;}
        if (functionCallPresent) {size = size + 1;}
        if (toolCallsPresent) {size = size + 1;}
        if (contentPresent) {size = size + 1;}
        return 0 + size;
    }

    /**
     * clear always throws, so keys can only be dropped one at a time through remove.
     */
    public void clear(){
        throw new UnsupportedOperationException();
    }

    public V remove(Object key){
        String fieldName = ((BString)key).getValue();
        // The freeze check runs before dispatch, so it applies to field keys and delegated keys
        // alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }
    protected Object remove(String key, Object k){
        Object removedValue = null;
        switch (key) {
            // Each field case clears the flag, nulls the field and returns the old value. Removing
            // a key that was never put returns null.
            case "toolCalls" : toolCallsPresent = false; removedValue = this.toolCalls; this.toolCalls = null; return removedValue;
            case "functionCall" : functionCallPresent = false; removedValue = this.functionCall; this.functionCall = null; return removedValue;
            case "role" : rolePresent = false; removedValue = this.role; this.role = null; return removedValue;
            case "content" : contentPresent = false; removedValue = this.content; this.content = null; return removedValue;
            default: return super.remove(k) ;
         }
    }

    public K[] getKeys(){
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The array type is BString[], so the cast to K[] depends on every key being a BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }
    private void getKeys(LinkedHashSet<K> keys){
        if (rolePresent) {keys.add((K) StringUtils.fromString("role"));}
        if (functionCallPresent) {keys.add((K) StringUtils.fromString("functionCall"));}
        if (toolCallsPresent) {keys.add((K) StringUtils.fromString("toolCalls"));}
        if (contentPresent) {keys.add((K) StringUtils.fromString("content"));}
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues){
        super.populateInitialValues(initialValues);
    }

    /**
     * All four flags start false, so a fresh value reports size 0 plus whatever the inherited map
     * holds.
     */
    public $ChatCompletionResponseMessage(TypedescValue type){
        super(type);
    }
    public $ChatCompletionResponseMessage(Type type){
        super(type);
    }
}
