/*
 * Keeps a map value with two optional string fields, code and message, each held in a typed
 * BString field plus a presence flag, and stores any other key in the inherited MapValueImpl
 * storage. Each public operation converts the BString key to a Java string, switches on the two
 * declared names and otherwise delegates to the superclass. The flags decide membership: get,
 * containsKey, size, values, entrySet and getKeys all consult them, so each typed field and its
 * flag must change together, as putValue and remove do.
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

public final class $ErrorBase <K,V> extends MapValueImpl<K, V> implements MapValue<K, V>{

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "code":
                // A field that was put with a null value is present yet still returns null here;
                // containsKey distinguishes that case from an absent field.
                if(!this.codeIsPresent) {
                    return null;
                }
                return this.code;
            case "message":
                if(!this.messageIsPresent) {
                    return null;
                }
                return this.message;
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
            case "code":
                oldValue = this.code;
                // A value that is neither null nor a BString fails this cast after oldValue is
                // read but before the field or flag changes.
                this.code = (BString) value;
                this.codeIsPresent = true;
                return oldValue;
            case "message":
                oldValue = this.message;
                this.message = (BString) value;
                this.messageIsPresent = true;
                return oldValue;
        }
        // Names other than code and message are stored by the superclass.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet<>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        // The order is code, then message, then inherited entries; a missing optional field is
        // simply skipped.
        if (this.codeIsPresent) {
            entries.add(new SimpleEntry<>(StringUtils.fromString("code"), this.code));
        }
        if (this.messageIsPresent) {
            entries.add(new SimpleEntry<>(StringUtils.fromString("message"), this.message));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "code":
                return this.codeIsPresent;
            case "message":
                return this.messageIsPresent;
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
        if (this.codeIsPresent) {
            entries.add(this.code);
        }
        if (this.messageIsPresent) {
            entries.add(this.message);
        }
    }

    @Override
    public int size() {
        // Example: code present, message absent and one inherited key gives 1 + 1 = 2.
        int size = super.size();
        if (this.codeIsPresent) {
            size++;
        }
        if (this.messageIsPresent) {
            size++;
        }
        return size + ((0));
    }

    @Override
    public void clear() {
        // Emptying the map this way is not supported; fields can only be removed one at a time
        // through remove.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes first, so any exception it throws leaves both flags and fields
        // intact.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        Object removedValue;
        switch (fieldName) {
            case "code":
                // Clearing the flag and nulling the field together keeps get, size and the views
                // in agreement; removing an absent field returns null.
                this.codeIsPresent = false;
                removedValue = this.code;
                this.code = null;
                return removedValue;
            case "message":
                this.messageIsPresent = false;
                removedValue = this.message;
                this.message = null;
                return removedValue;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet names = new LinkedHashSet<>();
        getKeys(names);
        names.addAll(super.keySet());
        // The array is typed BString to match the keys collected above, and the set drops any name
        // that appears in both the declared and inherited keys.
        return (K[]) names.toArray(new BString[names.size()]);
    }

    private void getKeys(LinkedHashSet names) {
        if (this.codeIsPresent) {
            names.add(StringUtils.fromString("code"));
        }
        if (this.messageIsPresent) {
            names.add(StringUtils.fromString("message"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $ErrorBase(TypedescValue typedesc) {
        super(typedesc);
    }

    public $ErrorBase(Type type) {
        super(type);
    }

    BString code;
    boolean codeIsPresent;
    BString message;
    boolean messageIsPresent;
}
