/*
 * Holds the shared options of a chat completions request as a map, with nine optional keys kept in
 * typed fields, each paired with a presence flag. Any key outside these nine is stored by the base
 * MapValueImpl. Every operation switches on the key's string and consults the flag before the
 * field, so a key counts as present only while its flag is true. putValue converts the penalties
 * to decimals and maxTokens to an int, casts user to BString, and stores the rest as given.
 * entrySet, values and getKeys share one fixed field order and then append the base contents.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.DecimalValue;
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

public final class $ChatCompletionsRequestCommon<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The fields typed Object (topP, logitBias, stop, stream, temperature) take any value without
     * conversion. The others are converted or cast in putValue.
     */
    Object topP;
    boolean topPPresent;
    DecimalValue frequencyPenalty;
    boolean frequencyPenaltyPresent;
    Object logitBias;
    boolean logitBiasPresent;
    Object stop;
    boolean stopPresent;
    Object stream;
    boolean streamPresent;
    /**
     * Stored as a primitive long, so it can never be null. Only maxTokensPresent tells whether the
     * key is set.
     */
    long maxTokens;
    boolean maxTokensPresent;
    DecimalValue presencePenalty;
    boolean presencePenaltyPresent;
    Object temperature;
    boolean temperaturePresent;
    BString user;
    boolean userPresent;

    @Override
    public V get(Object key) {
        // The key must be a BString, or the cast throws ClassCastException. The original key
        // object is kept for the base lookup.
        return (V) get(((BString)key).getValue(), key);
    }

    public Object get(String key, Object keyRef) {
        switch (key) {
            case "logitBias":
                if (!logitBiasPresent) {
                    return null;
                }
                return this.logitBias;
            case "presencePenalty":
                if (!presencePenaltyPresent) {
                    return null;
                }
                return this.presencePenalty;
            case "stream":
                if (!streamPresent) {
                    return null;
                }
                return this.stream;
            case "maxTokens":
                if (!maxTokensPresent) {
                    return null;
                }
                // The primitive long is boxed here, so callers receive a Long object.
                return this.maxTokens;
            case "stop":
                if (!stopPresent) {
                    return null;
                }
                return this.stop;
            case "topP":
                if (!topPPresent) {
                    return null;
                }
                return this.topP;
            case "user":
                if (!userPresent) {
                    return null;
                }
                return this.user;
            case "temperature":
                if (!temperaturePresent) {
                    return null;
                }
                return this.temperature;
            case "frequencyPenalty":
                if (!frequencyPenaltyPresent) {
                    return null;
                }
                return this.frequencyPenalty;
        }
        // A key that is none of the nine fields is looked up in the base map.
        return super.get(keyRef);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString)key).getValue(), key, value);
    }

    protected Object putValue(String key, Object keyRef, Object value) {
        Object oldValue;
        switch (key) {
            case "logitBias":
                oldValue = this.logitBias;
                this.logitBias = value;
                this.logitBiasPresent = true;
                return oldValue;
            case "presencePenalty":
                oldValue = this.presencePenalty;
                // The value is converted with TypeChecker.anyToDecimal before it is stored, so the
                // field always holds a DecimalValue, whatever numeric form the caller passed.
                this.presencePenalty = TypeChecker.anyToDecimal(value);
                this.presencePenaltyPresent = true;
                return oldValue;
            case "stream":
                oldValue = this.stream;
                this.stream = value;
                this.streamPresent = true;
                return oldValue;
            case "maxTokens":
                // oldValue boxes the current long. If maxTokens was never set, the previous value
                // returned is 0 rather than null.
                oldValue = this.maxTokens;
                // TypeChecker.anyToInt turns the value into the long that is stored. The flag is
                // set only after the conversion, so a throwing conversion leaves the key absent if
                // it was absent before.
                this.maxTokens = TypeChecker.anyToInt(value);
                this.maxTokensPresent = true;
                return oldValue;
            case "stop":
                oldValue = this.stop;
                this.stop = value;
                this.stopPresent = true;
                return oldValue;
            case "topP":
                oldValue = this.topP;
                this.topP = value;
                this.topPPresent = true;
                return oldValue;
            case "user":
                oldValue = this.user;
                // user must be a BString, or the cast throws before the flag is set.
                this.user = (BString) value;
                this.userPresent = true;
                return oldValue;
            case "temperature":
                oldValue = this.temperature;
                this.temperature = value;
                this.temperaturePresent = true;
                return oldValue;
            case "frequencyPenalty":
                oldValue = this.frequencyPenalty;
                this.frequencyPenalty = TypeChecker.anyToDecimal(value);
                this.frequencyPenaltyPresent = true;
                return oldValue;
        }
        // Any other key is delegated to the base class's putValue.
        return super.putValue((K) keyRef, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * The order here is topP, frequencyPenalty, logitBias, stop, stream, maxTokens,
     * presencePenalty, temperature, user. It differs from the switch order in get, and values and
     * getKeys repeat it, so the three views line up entry by entry.
     */
    private void addEntry(LinkedHashSet entries) {
        if (topPPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("topP"), this.topP));
        }
        if (frequencyPenaltyPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("frequencyPenalty"), this.frequencyPenalty));
        }
        if (logitBiasPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("logitBias"), this.logitBias));
        }
        if (stopPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("stop"), this.stop));
        }
        if (streamPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("stream"), this.stream));
        }
        if (maxTokensPresent) {
            // maxTokens is boxed into a Long for the entry value.
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxTokens"), this.maxTokens));
        }
        if (presencePenaltyPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("presencePenalty"), this.presencePenalty));
        }
        if (temperaturePresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("temperature"), this.temperature));
        }
        if (userPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("user"), this.user));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString)key).getValue(), key);
    }

    /**
     * Presence of each field key is answered from its flag alone, so a key put with a null value
     * still reports true.
     */
    public boolean containsKey(String key, Object keyRef) {
        switch (key) {
            case "logitBias":
                return this.logitBiasPresent;
            case "presencePenalty":
                return this.presencePenaltyPresent;
            case "stream":
                return this.streamPresent;
            case "maxTokens":
                return this.maxTokensPresent;
            case "stop":
                return this.stopPresent;
            case "topP":
                return this.topPPresent;
            case "user":
                return this.userPresent;
            case "temperature":
                return this.temperaturePresent;
            case "frequencyPenalty":
                return this.frequencyPenaltyPresent;
        }
        return super.containsKey(keyRef);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        // Base values follow the field values in the list, matching the order of entrySet.
        values.addAll(super.values());
        return values;
    }

    private void values(Collection collection) {
        if (topPPresent) {
            collection.add(this.topP);
        }
        if (frequencyPenaltyPresent) {
            collection.add(this.frequencyPenalty);
        }
        if (logitBiasPresent) {
            collection.add(this.logitBias);
        }
        if (stopPresent) {
            collection.add(this.stop);
        }
        if (streamPresent) {
            collection.add(this.stream);
        }
        if (maxTokensPresent) {
            collection.add(this.maxTokens);
        }
        if (presencePenaltyPresent) {
            collection.add(this.presencePenalty);
        }
        if (temperaturePresent) {
            collection.add(this.temperature);
        }
        if (userPresent) {
            collection.add(this.user);
        }
    }

    /**
     * Each set flag adds one to the base count. For example, with temperature, stream and user set
     * and one extra base key, the size is 1 + 3 = 4.
     */
    @Override
    public int size() {
        int size = super.size();
        if (topPPresent) {
            size += 1;
        }
        if (frequencyPenaltyPresent) {
            size += 1;
        }
        if (logitBiasPresent) {
            size += 1;
        }
        if (stopPresent) {
            size += 1;
        }
        if (streamPresent) {
            size += 1;
        }
        if (maxTokensPresent) {
            size += 1;
        }
        if (presencePenaltyPresent) {
            size += 1;
        }
        if (temperaturePresent) {
            size += 1;
        }
        if (userPresent) {
            size += 1;
        }
        // None of these keys is required, so no fixed count is added.
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // clear is refused, so callers must remove keys one at a time.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString)key).getValue();
        // The freeze check runs before any flag is cleared, so a throwing check leaves every field
        // as it was.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String key, Object keyRef) {
        Object value;
        switch (key) {
            case "logitBias":
                this.logitBiasPresent = false;
                value = this.logitBias;
                this.logitBias = null;
                return value;
            case "presencePenalty":
                this.presencePenaltyPresent = false;
                value = this.presencePenalty;
                this.presencePenalty = null;
                return value;
            case "stream":
                this.streamPresent = false;
                value = this.stream;
                this.stream = null;
                return value;
            case "maxTokens":
                // Only the flag is cleared here. The long keeps its last number, but get,
                // containsKey, size and the views all check the flag first and ignore that number.
                this.maxTokensPresent = false;
                value = this.maxTokens;
                return value;
            case "stop":
                this.stopPresent = false;
                value = this.stop;
                this.stop = null;
                return value;
            case "topP":
                this.topPPresent = false;
                value = this.topP;
                this.topP = null;
                return value;
            case "user":
                this.userPresent = false;
                value = this.user;
                this.user = null;
                return value;
            case "temperature":
                this.temperaturePresent = false;
                value = this.temperature;
                this.temperature = null;
                return value;
            case "frequencyPenalty":
                this.frequencyPenaltyPresent = false;
                value = this.frequencyPenalty;
                this.frequencyPenalty = null;
                return value;
        }
        // Keys outside the nine fields are removed from the base map.
        return super.remove(keyRef);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is typed as BString, and LinkedHashSet keeps the field keys ahead of the base
        // keys in the same order as entrySet.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if (topPPresent) {
            keys.add(StringUtils.fromString("topP"));
        }
        if (frequencyPenaltyPresent) {
            keys.add(StringUtils.fromString("frequencyPenalty"));
        }
        if (logitBiasPresent) {
            keys.add(StringUtils.fromString("logitBias"));
        }
        if (stopPresent) {
            keys.add(StringUtils.fromString("stop"));
        }
        if (streamPresent) {
            keys.add(StringUtils.fromString("stream"));
        }
        if (maxTokensPresent) {
            keys.add(StringUtils.fromString("maxTokens"));
        }
        if (presencePenaltyPresent) {
            keys.add(StringUtils.fromString("presencePenalty"));
        }
        if (temperaturePresent) {
            keys.add(StringUtils.fromString("temperature"));
        }
        if (userPresent) {
            keys.add(StringUtils.fromString("user"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial values are handed to the base class unchanged. No field or flag is set directly
        // here.
        super.populateInitialValues(initialValues);
    }

    /**
     * The Type version and the TypedescValue version each pass the record's type straight to the
     * base class. Every field starts unset, with all presence flags false.
     */
    public $ChatCompletionsRequestCommon(Type type) {
        super(type);
    }

    public $ChatCompletionsRequestCommon(TypedescValue type) {
        super(type);
    }
}
