/*
 * Keeps a map value with two required fields, body as a map and status as an object, and two
 * optional fields, headers and mediaType, whose presence is tracked by flags; other keys go to the
 * inherited MapValueImpl storage. Required fields are read and listed without checks. Optional
 * ones appear in get, containsKey, size and the views only while their flag is set. Each operation
 * converts the BString key to a Java string, switches on the four declared names and delegates
 * everything else to the superclass.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class $ErrorPayloadBadRequest <K,V> extends MapValueImpl<K, V> implements MapValue<K, V>{

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "status":
                // Required fields have no flag, so before any put status and body read as null,
                // yet containsKey still reports them.
                return this.status;
            case "body":
                return this.body;
            case "headers":
                // An optional field put with null is present but reads as null here; containsKey
                // is the way to tell it from an absent field.
                if(!this.headersIsPresent) {
                    return null;
                }
                return this.headers;
            case "mediaType":
                if(!this.mediaTypeIsPresent) {
                    return null;
                }
                return this.mediaType;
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
            case "status":
                oldValue = this.status;
                this.status = (BObject) value;
                return oldValue;
            case "body":
                oldValue = this.body;
                // body is declared as MapValue but must be a MapValueImpl, or null, to pass this
                // cast.
                this.body = (MapValueImpl) value;
                return oldValue;
            case "headers":
                oldValue = this.headers;
                this.headers = (MapValueImpl) value;
                // Setting the flag on every put, including a null value, is what makes the field
                // count in size and appear in the views.
                this.headersIsPresent = true;
                return oldValue;
            case "mediaType":
                oldValue = this.mediaType;
                this.mediaType = (BString) value;
                this.mediaTypeIsPresent = true;
                return oldValue;
        }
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
        // Entries come in the order body, status, mediaType, headers, followed by inherited
        // entries; values and getKeys use the same order.
        entries.add(new SimpleEntry<>(StringUtils.fromString("body"), this.body));
        entries.add(new SimpleEntry<>(StringUtils.fromString("status"), this.status));
        if (this.mediaTypeIsPresent) {
            entries.add(new SimpleEntry<>(StringUtils.fromString("mediaType"), this.mediaType));
        }
        if (this.headersIsPresent) {
            entries.add(new SimpleEntry<>(StringUtils.fromString("headers"), this.headers));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "status":
                return true;
            case "body":
                return true;
            case "headers":
                // Optional fields answer from their flag, not from whether the stored value is
                // null.
                return this.headersIsPresent;
            case "mediaType":
                return this.mediaTypeIsPresent;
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
        entries.add(this.body);
        entries.add(this.status);
        if (this.mediaTypeIsPresent) {
            entries.add(this.mediaType);
        }
        if (this.headersIsPresent) {
            entries.add(this.headers);
        }
    }

    @Override
    public int size() {
        // Example: mediaType set, headers absent and no inherited keys gives 0 + 1 + 2 = 3, where
        // the 2 counts body and status.
        int size = super.size();
        if (this.mediaTypeIsPresent) {
            size++;
        }
        if (this.headersIsPresent) {
            size++;
        }
        return size + ((2));
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check precedes the switch, so any exception it throws leaves both optional
        // fields and their flags unchanged.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        Object removedValue;
        switch (fieldName) {
            case "status":
                // status and body are required and cannot be removed; only the optional fields and
                // inherited keys can.
                throw new UnsupportedOperationException();
            case "body":
                throw new UnsupportedOperationException();
            case "headers":
                // Clearing the flag and nulling the field together keeps size and the views
                // consistent; removing an absent field returns null.
                this.headersIsPresent = false;
                removedValue = this.headers;
                this.headers = null;
                return removedValue;
            case "mediaType":
                this.mediaTypeIsPresent = false;
                removedValue = this.mediaType;
                this.mediaType = null;
                return removedValue;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet names = new LinkedHashSet<>();
        getKeys(names);
        names.addAll(super.keySet());
        // The array is typed BString and sized to the collected names; the set drops any inherited
        // key equal to a declared name.
        return (K[]) names.toArray(new BString[names.size()]);
    }

    private void getKeys(LinkedHashSet names) {
        names.add(StringUtils.fromString("body"));
        names.add(StringUtils.fromString("status"));
        if (this.mediaTypeIsPresent) {
            names.add(StringUtils.fromString("mediaType"));
        }
        if (this.headersIsPresent) {
            names.add(StringUtils.fromString("headers"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $ErrorPayloadBadRequest(TypedescValue typedesc) {
        super(typedesc);
    }

    public $ErrorPayloadBadRequest(Type type) {
        super(type);
    }

    MapValue body;
    /**
     * status is required and has no presence flag, so it stays null until a value is put.
     */
    BObject status;
    BString mediaType;
    boolean mediaTypeIsPresent;
    MapValue headers;
    boolean headersIsPresent;
}
