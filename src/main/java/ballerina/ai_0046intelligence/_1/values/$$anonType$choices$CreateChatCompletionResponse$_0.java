/*
 * Holds a record-shaped map whose four known keys, contentFilterResults, message, finishReason and
 * index, live in dedicated Java fields, each paired with a presence flag, while any other key
 * falls through to the storage inherited from MapValueImpl. Every keyed operation casts the key to
 * BString, takes its string value and switches on it, so the known keys are served from the fields
 * and the rest by the superclass. The presence flags are the shared state: putValue sets them,
 * remove clears them, and get, containsKey, size, entrySet, values and getKeys all consult them.
 * An unset field is therefore left out of every view, and get returns null for it.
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

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $$anonType$choices$CreateChatCompletionResponse$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Set only through putValue, which casts the incoming value to MapValueImpl; its value counts
     * only while contentFilterResultsPresent is true.
     */
    MapValue contentFilterResults;
    boolean contentFilterResultsPresent;

    MapValue message;
    boolean messagePresent;

    BString finishReason;
    boolean finishReasonPresent;

    /**
     * Stored as a primitive long, so it reads 0 before the first put; indexPresent, not this
     * value, decides whether the key exists.
     */
    long index;
    boolean indexPresent;

    /**
     * Casts the key to BString, so any other key type throws ClassCastException; the string form
     * selects the field, and the original key is kept for the superclass fallback.
     */
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * An unset known key returns null, so use containsKey to tell an unset field from one set to
     * null; the index case returns the long boxed as a Long.
     */
    public Object get(String key, Object k) {

        switch (key) {
            case "finishReason":
                if (!finishReasonPresent) {
                    return null;
                }
                return finishReason;
            case "contentFilterResults":
                if (!contentFilterResultsPresent) {
                    return null;
                }
                return contentFilterResults;
            case "index":
                if (!indexPresent) {
                    return null;
                }
                return index;
            case "message":
                if (!messagePresent) {
                    return null;
                }
                return message;
            default:
                return super.get(k);
        }

    }

    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), (Object) key, (Object) value);
    }

    /**
     * Returns the previous value, as a map put does: null for an object field that was never set,
     * or 0 for index. A key that matches no field goes to the superclass.
     */
    protected Object putValue(String key, Object k, Object v) {
        switch (key) {
            case "finishReason":
                Object finishReasonOldValue = finishReason;
                finishReason = (BString) v;
                finishReasonPresent = true;
                return finishReasonOldValue;
            case "contentFilterResults":
                Object contentFilterResultsOldValue = contentFilterResults;
                // A value that is not a MapValueImpl throws ClassCastException here, before the
                // assignment and the flag update, so a failed put leaves the field and its flag
                // unchanged.
                contentFilterResults = (MapValueImpl) v;
                contentFilterResultsPresent = true;
                return contentFilterResultsOldValue;
            case "index":
                // Boxed before the overwrite because the primitive field is about to change; if
                // indexPresent was false this yields 0.
                Object indexOldValue = Long.valueOf(index);
                // TypeChecker.anyToInt turns the incoming object into a long rather than casting
                // it, so the boxed value that callers pass in is unwrapped here.
                index = TypeChecker.anyToInt(v);
                indexPresent = true;
                return indexOldValue;
            case "message":
                Object messageOldValue = message;
                message = (MapValueImpl) v;
                messagePresent = true;
                return messageOldValue;
        }
        return super.putValue((K) k, (V) v);
    }

    /**
     * Builds a new LinkedHashSet on each call: present known fields come first in the fixed order
     * contentFilterResults, message, finishReason, index, followed by the inherited entries.
     * Changing the returned set does not change this map.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        if (contentFilterResultsPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("contentFilterResults"),
                    contentFilterResults));
        }
        if (messagePresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("message"), message));
        }
        if (finishReasonPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("finishReason"), finishReason));
        }
        if (indexPresent) {
            // The long is autoboxed to a Long for the entry value.
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("index"), index));
        }
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Answers from the presence flags, so a known key put with a null value still counts as
     * present, and a removed known key reports false.
     */
    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "finishReason":
                return finishReasonPresent;
            case "contentFilterResults":
                return contentFilterResultsPresent;
            case "index":
                return indexPresent;
            case "message":
                return messagePresent;
            default:
                return super.containsKey(k);
        }
    }

    public Collection<V> values() {
        List valueList = new ArrayList();
        values(valueList);
        valueList.addAll(super.values());
        return valueList;
    }

    private void values(Collection valueList) {
        if (contentFilterResultsPresent) {
            valueList.add(contentFilterResults);
        }

        if (messagePresent) {
            valueList.add(message);
        }

        if (finishReasonPresent) {
            valueList.add(finishReason);
        }

        if (indexPresent) {
            valueList.add(index);
        }
    }

    /**
     * Adds one for each set flag to the inherited count; for example, with message and index put
     * and two other keys in the superclass, the result is 2 + 2 = 4.
     */
    public int size() {
        int size = super.size();
        if (contentFilterResultsPresent) {
            size += 1;
        }

        if (messagePresent) {
            size += 1;
        }

        if (finishReasonPresent) {
            size += 1;
        }

        if (indexPresent) {
            size += 1;
        }

        return size;
    }

    /**
     * clear is refused, so the known fields can be emptied only one at a time through remove.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze-status check runs before dispatch, so it applies to known fields and
        // inherited keys alike.
        validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String key, Object k) {
        switch (key) {
            case "finishReason":
                finishReasonPresent = false;
                Object finishReasonOldValue = finishReason;
                finishReason = null;
                return finishReasonOldValue;
            case "contentFilterResults":
                contentFilterResultsPresent = false;
                Object contentFilterResultsOldValue = contentFilterResults;
                contentFilterResults = null;
                return contentFilterResultsOldValue;
            // Only the flag is cleared; the current long is returned boxed, and the field keeps
            // that number until the next put overwrites it.
            case "index":
                indexPresent = false;
                return index;
            case "message":
                messagePresent = false;
                Object messageOldValue = message;
                message = null;
                return messageOldValue;
            default:
                return super.remove(k);
        }
    }

    /**
     * Uses the same order as entrySet, present known keys first and then the superclass key set,
     * collected into a BString array.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if (contentFilterResultsPresent) {
            keys.add(StringUtils.fromString("contentFilterResults"));
        }

        if (messagePresent) {
            keys.add(StringUtils.fromString("message"));
        }

        if (finishReasonPresent) {
            keys.add(StringUtils.fromString("finishReason"));
        }

        if (indexPresent) {
            keys.add(StringUtils.fromString("index"));
        }
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors pass the type descriptor to MapValueImpl and set no field, so every
     * presence flag starts false.
     */
    public $$anonType$choices$CreateChatCompletionResponse$_0(TypedescValue type) {
        super(type);
    }

    public $$anonType$choices$CreateChatCompletionResponse$_0(Type type) {
        super(type);
    }
}
