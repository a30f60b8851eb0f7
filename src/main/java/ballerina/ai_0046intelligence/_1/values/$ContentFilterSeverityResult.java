/*
 * A Ballerina map value with two fixed keys held in fields, severity (any object) and filtered (a
 * primitive boolean), which are treated as present from construction on: containsKey answers true
 * for both, size adds 2, every view includes both, and removing either throws. Any other key is
 * delegated to the inherited MapValueImpl storage. The boolean accessors read filtered straight
 * from its field, and all views list severity first, then filtered, then inherited entries.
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

public final class $ContentFilterSeverityResult<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * No presence flags: severity starts as null and filtered as false, and both count as present
     * from the start.
     */
    Object severity;
    boolean filtered;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object k) {
        switch (key) {
            case "filtered":
                return (Boolean) filtered;
            case "severity":
                return severity;
        }
        return super.get(k);
    }

    /**
     * Other names fall back to get and a cast, so a non-Boolean value throws ClassCastException
     * and an unknown name with no value gives null.
     */
    public Boolean getBooleanValue(BString fieldName) {
        String fieldNameStringValue = (fieldName).getValue();
        switch (fieldNameStringValue) {
            case "filtered":
                return (Boolean) filtered;
        }
        return (Boolean) get(fieldName);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString fieldName) {
        String fieldNameStringValue = (fieldName).getValue();
        switch (fieldNameStringValue) {
            case "filtered":
                return filtered;
        }
        return (Boolean) get(fieldName);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K k, V v) {
        return (V) putValue(((BString) k).getValue(), k, v);
    }

    /**
     * A null v for filtered throws NullPointerException on unboxing and a non-Boolean throws
     * ClassCastException; severity accepts any object. The old filtered value comes back boxed.
     */
    protected Object putValue(String key, Object k, Object v) {
        switch (key) {
            case "filtered":
                Boolean oldfiltered = filtered;
                filtered = (Boolean) v;
                return oldfiltered;
            case "severity":
                Object oldseverity = severity;
                severity = v;
                return oldseverity;
        }
        return super.putValue((K) k, (V) v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        // The order severity then filtered matches values() and getKeys().
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("severity"), severity));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("filtered"), filtered));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object k) {
        switch (key) {
            // True even while severity is still null.
            case "filtered":
                return true;
            case "severity":
                return true;
        }
        return super.containsKey(k);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(severity);
        values.add(filtered);
    }

    @Override
    public int size() {
        int size = 0;
        size += super.size();
        // Both fixed keys always count; with one extra key in super this gives 1 + 2 = 3.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused because the two fixed keys cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String name = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) remove(name, key);
    }

    /**
     * Either fixed key throws after the freeze check in remove(Object); only other names reach the
     * inherited removal.
     */
    protected Object remove(String key, Object k) {
        switch (key) {
            case "filtered":
                throw new UnsupportedOperationException();
            case "severity":
                throw new UnsupportedOperationException();
        }
        return super.remove(k);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("severity"));
        keys.add(StringUtils.fromString("filtered"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both fields start at their Java defaults, severity null and filtered false.
     */
    public $ContentFilterSeverityResult(TypedescValue type) {
        super(type);
    }

    public $ContentFilterSeverityResult(Type type) {
        super(type);
    }
}
