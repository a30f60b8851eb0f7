/*
 * Stores a record-shaped map whose two optional string fields, license and uRL, live in their own
 * Java fields, each paired with a presence flag. Any other key falls through to the inherited map
 * storage. Every map operation first turns the BString key into a Java string and switches on it:
 * the two known names are served from the fields, and everything else is delegated to the
 * superclass. The presence flag, not the field's value, decides whether a field counts as a key,
 * so a field put with a null value is still contained and counted. Listings emit license, then
 * uRL, then the inherited entries.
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

public final class $ContentFilterDetectedWithCitationResult_citation<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    BString license;
    /**
     * Set by putValue and cleared by remove. get, containsKey, size and the listing methods
     * consult this flag rather than testing license for null.
     */
    boolean licensePresent;
    BString uRL;
    boolean uRLPresent;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with a ClassCastException before any lookup.
        BString fieldName = ((BString) key);
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "uRL":
                // An absent field reads as null. That is the same result get gives for a present
                // field holding null, so only containsKey tells the two apart.
                if (!this.uRLPresent) {
                    return null;
                }
                return this.uRL;
            case "license":
                if (!this.licensePresent) {
                    return null;
                }
                return this.license;
        }
        // Names other than the two fields are looked up in the inherited map storage.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "uRL": {
                Object oldValue = this.uRL;
                // The cast requires a BString or null. The flag is set even for a null value, so
                // the key then counts as present.
                this.uRL = (BString) value;
                this.uRLPresent = true;
                // Returns the previous field value, which is null both when the field was never
                // set and when it held null.
                return oldValue;
            }
            case "license": {
                Object oldValue = this.license;
                this.license = (BString) value;
                this.licensePresent = true;
                return oldValue;
            }
        }
        // Keys other than the two field names are stored by the superclass.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        addEntry(set);
        // Field entries are added first, so the set yields license, uRL, then whatever the
        // inherited entry set holds.
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * Builds detached SimpleEntry objects from the current field values, so editing the returned
     * entries does not write back to the fields.
     */
    private void addEntry(LinkedHashSet set) {
        if (this.licensePresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("license"), this.license));
        }
        if (this.uRLPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("uRL"), this.uRL));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "uRL":
                return this.uRLPresent;
            case "license":
                return this.licensePresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        if (this.licensePresent) {
            ((List) collection).add(this.license);
        }
        if (this.uRLPresent) {
            ((List) collection).add(this.uRL);
        }
    }

    @Override
    public int size() {
        // Worked example: one inherited entry, license present and uRL absent gives 1 + 1 + 0 = 2.
        int size = super.size();
        if (this.licensePresent) {
            size++;
        }
        if (this.uRLPresent) {
            size++;
        }
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused for this map whatever its contents; fields must be removed one name
        // at a time.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the dispatch below, so if it throws, no field or flag has
        // been changed.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "uRL": {
                // Lowering the flag and nulling the field makes get, containsKey, size and the
                // listings all treat uRL as absent. Removing an already-absent field just returns
                // null.
                this.uRLPresent = false;
                Object oldValue = this.uRL;
                this.uRL = null;
                return oldValue;
            }
            case "license": {
                this.licensePresent = false;
                Object oldValue = this.license;
                this.license = null;
                return oldValue;
            }
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        // Field names come before inherited keys, and the array's component type is BString to
        // match them.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        if (this.licensePresent) {
            set.add(StringUtils.fromString("license"));
        }
        if (this.uRLPresent) {
            set.add(StringUtils.fromString("uRL"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors hand the type straight to the superclass. All fields start unset, with
     * their flags false.
     */
    public $ContentFilterDetectedWithCitationResult_citation(TypedescValue type) {
        super(type);
    }

    public $ContentFilterDetectedWithCitationResult_citation(Type type) {
        super(type);
    }
}
