/*
 * Keeps a map value with six required fields, five BString fields and a primitive long status,
 * held in typed Java fields with no presence flags, and stores any other key in the inherited
 * MapValueImpl storage. Because the fields are required, containsKey reports them as present, size
 * adds a fixed 6, the views always list them, and remove refuses them. Typed accessors such as
 * getStringValue and getUnboxedIntValue read the declared fields directly and fall back to get for
 * other names. putValue converts status with TypeChecker.anyToInt so the long field stays
 * primitive.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class $ErrorPayload <K,V> extends MapValueImpl<K, V> implements MapValue<K, V>{

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "reason":
                // Required fields are returned without a presence check, so before any put a
                // string field reads as null and status reads as 0.
                return this.reason;
            case "method":
                return this.method;
            case "message":
                return this.message;
            case "timestamp":
                return this.timestamp;
            case "status":
                // The primitive status is boxed to a Long on return.
                return this.status;
            case "path":
                return this.path;
        }
        return super.get(key);
    }

    public Long getIntValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "status":
                // status is boxed here; other names go through get, so the cast only holds when
                // get yields a Long or null.
                return (Long) this.status;
        }
        return (Long) this.get(fieldName);
    }

    @Override
    public BString getStringValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "reason":
                return this.reason;
            case "method":
                return this.method;
            case "message":
                return this.message;
            case "timestamp":
                return this.timestamp;
            case "path":
                return this.path;
        }
        return (BString) this.get(fieldName);
    }

    public long getUnboxedIntValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "status":
                return this.status;
        }
        // Names other than status are read through get and converted with TypeChecker.anyToInt.
        return TypeChecker.anyToInt(this.get(fieldName));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    @SuppressWarnings("unchecked")
    protected Object putValue(String fieldName, Object key, Object value) {
        Object oldValue;
        switch (fieldName) {
            case "reason":
                oldValue = this.reason;
                this.reason = (BString) value;
                return oldValue;
            case "method":
                oldValue = this.method;
                this.method = (BString) value;
                return oldValue;
            case "message":
                oldValue = this.message;
                this.message = (BString) value;
                return oldValue;
            case "timestamp":
                oldValue = this.timestamp;
                this.timestamp = (BString) value;
                return oldValue;
            case "status":
                // oldValue boxes the previous long, so callers receive a Long for status and a
                // BString or null for the other fields.
                oldValue = this.status;
                // The incoming value is converted with TypeChecker.anyToInt rather than cast, so
                // the field holds a primitive long.
                this.status = TypeChecker.anyToInt(value);
                return oldValue;
            case "path":
                oldValue = this.path;
                this.path = (BString) value;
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
        entries.add(new SimpleEntry<>(StringUtils.fromString("reason"), this.reason));
        entries.add(new SimpleEntry<>(StringUtils.fromString("path"), this.path));
        entries.add(new SimpleEntry<>(StringUtils.fromString("method"), this.method));
        entries.add(new SimpleEntry<>(StringUtils.fromString("message"), this.message));
        entries.add(new SimpleEntry<>(StringUtils.fromString("timestamp"), this.timestamp));
        // Entry order here is reason, path, method, message, timestamp, status, which differs from
        // the switch order in get; values and getKeys use the same order as this method.
        entries.add(new SimpleEntry<>(StringUtils.fromString("status"), this.status));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "reason":
                // Required fields report true even before any value is put.
                return true;
            case "method":
                return true;
            case "message":
                return true;
            case "timestamp":
                return true;
            case "status":
                return true;
            case "path":
                return true;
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
        entries.add(this.reason);
        entries.add(this.path);
        entries.add(this.method);
        entries.add(this.message);
        entries.add(this.timestamp);
        entries.add(this.status);
    }

    @Override
    public int size() {
        int size = super.size();
        // Example: with one inherited key the map reports 1 + 6 = 7, whatever values the six
        // fields hold.
        return size + ((6));
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, so on a frozen map its outcome comes before the
        // unsupported-operation error for a required field.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "reason":
                // Required fields cannot be removed; each of the six names throws
                // UnsupportedOperationException without touching the field.
                throw new UnsupportedOperationException();
            case "method":
                throw new UnsupportedOperationException();
            case "message":
                throw new UnsupportedOperationException();
            case "timestamp":
                throw new UnsupportedOperationException();
            case "status":
                throw new UnsupportedOperationException();
            case "path":
                throw new UnsupportedOperationException();
        }
        // Only names outside the six declared fields can be removed, and the superclass removes
        // them.
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet names = new LinkedHashSet<>();
        getKeys(names);
        names.addAll(super.keySet());
        return (K[]) names.toArray(new BString[names.size()]);
    }

    private void getKeys(LinkedHashSet names) {
        names.add(StringUtils.fromString("reason"));
        names.add(StringUtils.fromString("path"));
        names.add(StringUtils.fromString("method"));
        names.add(StringUtils.fromString("message"));
        names.add(StringUtils.fromString("timestamp"));
        names.add(StringUtils.fromString("status"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $ErrorPayload(TypedescValue typedesc) {
        super(typedesc);
    }

    public $ErrorPayload(Type type) {
        super(type);
    }

    BString reason;
    BString method;
    BString message;
    BString timestamp;
    /**
     * Because status is primitive, it defaults to 0 rather than null until a value is put.
     */
    long status;
    BString path;
}
