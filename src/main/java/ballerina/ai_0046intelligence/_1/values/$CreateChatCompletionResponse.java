/*
 * Keeps a record-shaped map's known fields in typed Java fields, and hands any other key to the
 * MapValueImpl superclass. Each map operation switches on the key's string text to reach its
 * field, and falls back to super in the default branch. Three fields (promptFilterResults, usage,
 * systemFingerprint) are optional, and each has a Present flag that putValue sets and remove
 * clears. get, containsKey, size and the listing methods read that flag. The other five fields
 * always count as present and cannot be removed.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class $CreateChatCompletionResponse<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Holds a meaningful value only while promptFilterResultsPresent is true. When the flag is
     * false the field is null, either from the Java default or because remove cleared it.
     */
    ArrayValue promptFilterResults;
    boolean promptFilterResultsPresent;
    ArrayValue choices;
    /**
     * Stored as a primitive long, so it reads 0 until it is put. putValue converts incoming values
     * with TypeChecker.anyToInt, and get boxes the value back to a Long.
     */
    long created;
    MapValue usage;
    boolean usagePresent;
    BString model;
    BString id;
    BString systemFingerprint;
    boolean systemFingerprintPresent;
    Object object;

    @Override
    public V get(Object key) {
        // The key must be a BString; any other key type throws ClassCastException here.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    /**
     * For optional fields the flag, not the field value, decides the result. A put of null sets
     * the flag, so get then returns null while containsKey returns true.
     */
    public Object get(String fieldName, Object key) {

        switch (fieldName) {
        case "promptFilterResults":
            if (promptFilterResultsPresent) {
                return this.promptFilterResults;
            } else {
                return null;
            }
        case "choices":
            return this.choices;
        case "created":
            return this.created;

        case "usage":
            if (usagePresent) {
                return this.usage;
            } else {
                return null;
            }
        case "model":
            return this.model;
        case "id":
            return this.id;

        case "systemFingerprint":
            if (systemFingerprintPresent) {
                return this.systemFingerprint;
            } else {
                return null;
            }

        case "object":
            return this.object;

        default:
            return super.get(key);
        }
    }

    /**
     * "created" is answered straight from the long field. Other keys go through get and are cast
     * to Long, so they return null when absent and throw ClassCastException when the stored value
     * is not a Long.
     */
    public Long getIntValue(BString key) {
        String fieldNameStr = key.getValue();
        switch (fieldNameStr) {
        case "created":
            return this.created;
        default:
            return (Long) this.get(key);
        }

    }

    @Override
    public BString getStringValue(BString key) {
        String fieldNameStr = key.getValue();
        switch (fieldNameStr) {
        case "model":
            return this.model;
        case "id":
            return this.id;
        default:
            return (BString) this.get(key);
        }

    }

    /**
     * Only "created" skips conversion. Any other key's value goes through TypeChecker.anyToInt,
     * which determines the result or failure for non-integer values.
     */
    public long getUnboxedIntValue(BString key) {
        String fieldNameStr = key.getValue();
        switch (fieldNameStr) {
        case "created":
            return this.created;
        default:
            return TypeChecker.anyToInt(this.get(key));
        }

    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    /**
     * Returns the previous value, which is null on the first put of an object field. For "created"
     * it is the boxed long, so the first put returns 0L.
     */
    protected Object putValue(String fieldName, Object key, Object value) {

        switch (fieldName) {
        case "promptFilterResults":
            Object oldPromptFilterResults = this.promptFilterResults;
            this.promptFilterResults = (ArrayValue) value;
            promptFilterResultsPresent = true;
            return oldPromptFilterResults;
        case "choices":
            Object oldChoices = this.choices;
            this.choices = (ArrayValue) value;
            return oldChoices;
        case "created":
            Object oldCreated = this.created;
            // Converting here, instead of casting, lets any value that anyToInt accepts be stored
            // in the primitive field.
            this.created = TypeChecker.anyToInt(value);
            return oldCreated;
        case "usage":
            Object oldUsage = this.usage;
            // The field is declared as MapValue, but the cast requires MapValueImpl; any other map
            // value throws before usagePresent is set.
            this.usage = (MapValueImpl) value;
            usagePresent = true;
            return oldUsage;
        case "model":
            Object oldModel = this.model;
            this.model = (BString) value;
            return oldModel;
        case "id":
            Object oldId = this.id;
            this.id = (BString) value;
            return oldId;
        case "systemFingerprint":
            Object oldSystemFingerprint = this.systemFingerprint;
            this.systemFingerprint = (BString) value;
            systemFingerprintPresent = true;
            return oldSystemFingerprint;
        case "object":
            Object oldObject = this.object;
            this.object = value;
            return oldObject;
        default:
            return super.putValue((K) key, (V) value);
        }
    }

    /**
     * Builds a new set on every call: typed-field entries come first, then the superclass entries.
     * Changing the returned set does not change this map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Fixed order: promptFilterResults, choices, created, usage, model, id, systemFingerprint,
     * object. Each optional entry is added only while its flag is set. values and getKeys use the
     * same order.
     */
    private void addEntry(LinkedHashSet entrySet) {

        if (promptFilterResultsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("promptFilterResults"), promptFilterResults));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("choices"), choices));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("created"), created));
        if (usagePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("usage"), usage));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("model"), model));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("id"), id));
        if (systemFingerprintPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("systemFingerprint"), systemFingerprint));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("object"), object));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    /**
     * The five required keys report true even if their field still holds null or 0 because nothing
     * was put yet.
     */
    public boolean containsKey(String fieldName, Object key) {

        switch (fieldName) {
        case "promptFilterResults":
            return promptFilterResultsPresent;
        case "choices":
            return true;
        case "created":
            return true;

        case "usage":
            return usagePresent;
        case "model":
            return true;
        case "id":
            return true;

        case "systemFingerprint":
            return systemFingerprintPresent;

        case "object":
            return true;

        default:
            return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        ArrayList values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * Must stay in step with addEntry and getKeys so that values, entrySet and keys list the
     * fields in the same order.
     */
    private void values(Collection values) {
        if (promptFilterResultsPresent) {
            values.add(promptFilterResults);
        }
        values.add(choices);
        values.add(created);
        if (usagePresent) {
            values.add(usage);
        }
        values.add(model);
        values.add(id);
        if (systemFingerprintPresent) {
            values.add(systemFingerprint);
        }
        values.add(object);
    }

    /**
     * Counts the five required fields always, plus one for each optional field whose flag is set.
     * Example: usage present, the other optionals absent, empty superclass map gives 0 + 1 + 5 =
     * 6.
     */
    @Override
    public int size() {
        int size = super.size();

        if (promptFilterResultsPresent) {
            size += 1;
        }
        if (usagePresent) {
            size += 1;
        }
        if (systemFingerprintPresent) {
            size += 1;
        }
        size += 5;

        return size;
    }

    /**
     * Clearing is not supported, just as remove refuses required keys.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        // The freeze check runs before the dispatch, so a rejected removal leaves every field and
        // flag as it was.
        validateFreezeStatus();
        return (V) remove(fieldName.getValue(), key);
    }

    /**
     * Optional fields clear their flag, null the field and return the old value. Required fields
     * throw UnsupportedOperationException and are left unchanged.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
        case "promptFilterResults":
            promptFilterResultsPresent = false;
            Object oldPromptFilterResults = this.promptFilterResults;
            this.promptFilterResults = null;
            return oldPromptFilterResults;
        case "choices":
            throw new UnsupportedOperationException();
        case "created":
            throw new UnsupportedOperationException();

        case "usage":
            usagePresent = false;
            Object oldUsage = this.usage;
            this.usage = null;
            return oldUsage;
        case "model":
            throw new UnsupportedOperationException();
        case "id":
            throw new UnsupportedOperationException();

        case "systemFingerprint":
            systemFingerprintPresent = false;
            Object oldSystemFingerprint = this.systemFingerprint;
            this.systemFingerprint = null;
            return oldSystemFingerprint;

        case "object":
            throw new UnsupportedOperationException();

        default:
            return super.remove(key);
        }
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // The LinkedHashSet drops a superclass key that repeats a typed name, and keeps typed
        // names first. The array is created as BString[] and cast to K[].
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(Set keys) {
        if (promptFilterResultsPresent) {
            keys.add(StringUtils.fromString("promptFilterResults"));
        }
        keys.add(StringUtils.fromString("choices"));
        keys.add(StringUtils.fromString("created"));
        if (usagePresent) {
            keys.add(StringUtils.fromString("usage"));
        }
        keys.add(StringUtils.fromString("model"));
        keys.add(StringUtils.fromString("id"));
        if (systemFingerprintPresent) {
            keys.add(StringUtils.fromString("systemFingerprint"));
        }
        keys.add(StringUtils.fromString("object"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Typed fields start at Java defaults (null, 0, false), so every optional field is absent
     * until it is put.
     */
    public $CreateChatCompletionResponse(TypedescValue type) {
        super(type);
    }

    public $CreateChatCompletionResponse(Type type) {
        super(type);
    }
}
