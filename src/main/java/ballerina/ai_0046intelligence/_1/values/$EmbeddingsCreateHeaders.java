/*
 * Keeps a map value whose single declared field, xJwtAssertion, is held in a Java field with its
 * own presence flag instead of the inherited map storage, while any other key is stored by
 * MapValueImpl. Every public operation turns the BString key into a Java string, handles
 * xJwtAssertion in a switch and hands any other name to the superclass. entrySet, values and
 * getKeys build a new collection on each call, with the declared field first when present and then
 * the inherited contents, so changes made afterwards do not show up in them.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class $EmbeddingsCreateHeaders <K,V> extends MapValueImpl<K, V> implements MapValue<K, V>{

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // Keys must be BString values; any other key type fails this cast with a
        // ClassCastException before any lookup happens.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "xJwtAssertion":
                // Presence is tracked apart from the value, so an absent field and one explicitly
                // set to null both read as null here; only containsKey tells them apart.
                if(!this.xJwtAssertionIsPresent) {
                    return null;
                }
                return this.xJwtAssertion;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    @SuppressWarnings("unchecked")
    protected Object putValue(String fieldName, Object key, Object value) {
        Object oldValue;
        switch (fieldName) {
            case "xJwtAssertion":
                oldValue = this.xJwtAssertion;
                this.xJwtAssertion = value;
                // The flag is set even when value is null, so putting null still makes the field
                // present and counted by size.
                this.xJwtAssertionIsPresent = true;
                return oldValue;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet<>();
        addEntry(entries);
        // Adding the declared field first keeps it ahead of the inherited entries in iteration
        // order.
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        if (this.xJwtAssertionIsPresent) {
            entries.add(new SimpleEntry<>(StringUtils.fromString("xJwtAssertion"), this.xJwtAssertion));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "xJwtAssertion":
                return this.xJwtAssertionIsPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List entries = new ArrayList<>();
        values(entries);
        entries.addAll(super.values());
        return entries;
    }

    private void values(Collection entries) {
        if (this.xJwtAssertionIsPresent) {
            entries.add(this.xJwtAssertion);
        }
    }

    @Override
    public int size() {
        // Example: with xJwtAssertion set and two inherited entries, the result is 2 + 1 = 3.
        int size = super.size();
        if (this.xJwtAssertionIsPresent) {
            size++;
        }
        return size + ((0));
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before the switch, so if it throws, the presence flag
        // and stored value are left unchanged.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        Object removedValue;
        switch (fieldName) {
            case "xJwtAssertion":
                // Removing an absent field returns the null value and leaves the state as it was.
                this.xJwtAssertionIsPresent = false;
                removedValue = this.xJwtAssertion;
                this.xJwtAssertion = null;
                return removedValue;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet names = new LinkedHashSet<>();
        getKeys(names);
        names.addAll(super.keySet());
        // The array is typed BString to match the keys collected above, and the set keeps
        // declared-first order while dropping any repeated name.
        return (K[]) names.toArray(new BString[names.size()]);
    }

    private void getKeys(LinkedHashSet names) {
        if (this.xJwtAssertionIsPresent) {
            names.add(StringUtils.fromString("xJwtAssertion"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $EmbeddingsCreateHeaders(TypedescValue typedesc) {
        super(typedesc);
    }

    public $EmbeddingsCreateHeaders(Type type) {
        super(type);
    }

    /**
     * Holds a value only while xJwtAssertionIsPresent is true; remove resets it to null.
     */
    Object xJwtAssertion;
    boolean xJwtAssertionIsPresent;
}
