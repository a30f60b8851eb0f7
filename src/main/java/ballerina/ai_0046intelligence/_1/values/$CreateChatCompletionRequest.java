/*
 * Holds a chat-completion request record as a Ballerina map. Its seventeen known keys live in
 * typed Java fields instead of the inherited hash storage, and any other key falls through to
 * MapValueImpl. Fourteen optional keys each pair a value field with a matching Present flag, while
 * messages, n and seed have no flag and count as always present. get, putValue, containsKey and
 * remove switch on the key's string form before touching fields. entrySet, values, getKeys and
 * size merge the field-held keys, in one fixed order, ahead of whatever the superclass stores. The
 * flag, not the field's nullness, decides whether a key exists, so every write path must keep each
 * field and its flag in step.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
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

/**
 * Every keyed method casts its key to BString before switching on it, so a key of any other type
 * throws ClassCastException instead of reaching the superclass.
 */
public final class $CreateChatCompletionRequest<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Declared as MapValue, but the put path casts incoming values to MapValueImpl, so another
     * MapValue implementation fails at that cast.
     */
    MapValue response_format;

    /**
     * Set by putValue and cleared by remove. While it is false, get returns null and
     * response_format is left out of size, entrySet, values and getKeys.
     */
    boolean responseFormatPresent;

    /**
     * seed is one of three keys, with messages and n, that have no presence flag. They are always
     * reported as present, cannot be removed, and read as null until first put.
     */
    Object seed;

    ArrayValue functions;

    boolean functionsPresent;

    Object functionCall;

    boolean functionCallPresent;

    /**
     * messages is a required key like seed. containsKey reports it as present and remove throws
     * for it.
     */
    ArrayValue messages;

    Object toolChoice;

    boolean toolChoicePresent;

    ArrayValue tools;

    boolean toolsPresent;

    Object n;

    Object topP;

    boolean topPPresent;

    /**
     * Always holds the result of TypeChecker.anyToDecimal, not the raw value passed to put.
     */
    DecimalValue frequencyPenalty;

    boolean frequencyPenaltyPresent;

    Object logitBias;

    boolean logitBiasPresent;

    Object stop;

    boolean stopPresent;

    Object stream;

    boolean streamPresent;

    /**
     * A primitive, so it starts at 0 and never holds null. get and putValue box it to Long, and
     * only maxTokensPresent tells a stored 0 from an unset key.
     */
    long maxTokens;

    boolean maxTokensPresent;

    DecimalValue presencePenalty;

    boolean presencePenaltyPresent;

    Object temperature;

    boolean temperaturePresent;

    BString user;

    boolean userPresent;

    /**
     * Casts the key to BString and dispatches on its Java string value.
     */
    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) this.get(fieldName.getValue(), key);
    }

    /**
     * For optional keys, returns null whenever the flag is false, even if an old value still sits
     * in the field. For messages, n and seed, returns the field as is, which is null until first
     * put.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "logitBias" -> {
                if (!this.logitBiasPresent) {
                    return null;
                }
                return this.logitBias;
            }
            case "presencePenalty" -> {
                if (!this.presencePenaltyPresent) {
                    return null;
                }
                return this.presencePenalty;
            }
            case "stream" -> {
                if (!this.streamPresent) {
                    return null;
                }
                return this.stream;
            }
            case "toolChoice" -> {
                if (!this.toolChoicePresent) {
                    return null;
                }
                return this.toolChoice;
            }
            case "maxTokens" -> {
                if (!this.maxTokensPresent) {
                    return null;
                }
                // Autoboxed to Long because the field is a primitive.
                return this.maxTokens;
            }
            case "messages" -> {
                return this.messages;
            }
            case "functionCall" -> {
                if (!this.functionCallPresent) {
                    return null;
                }
                return this.functionCall;
            }
            case "functions" -> {
                if (!this.functionsPresent) {
                    return null;
                }
                return this.functions;
            }
            // n and seed, like messages, skip any flag check.
            case "n" -> {
                return this.n;
            }
            case "seed" -> {
                return this.seed;
            }
            case "stop" -> {
                if (!this.stopPresent) {
                    return null;
                }
                return this.stop;
            }
            case "topP" -> {
                if (!this.topPPresent) {
                    return null;
                }
                return this.topP;
            }
            case "user" -> {
                if (!this.userPresent) {
                    return null;
                }
                return this.user;
            }
            case "tools" -> {
                if (!this.toolsPresent) {
                    return null;
                }
                return this.tools;
            }
            case "temperature" -> {
                if (!this.temperaturePresent) {
                    return null;
                }
                return this.temperature;
            }
            case "response_format" -> {
                if (!this.responseFormatPresent) {
                    return null;
                }
                return this.response_format;
            }
            case "frequencyPenalty" -> {
                if (!this.frequencyPenaltyPresent) {
                    return null;
                }
                return this.frequencyPenalty;
            }
        }
        // Reached only for keys outside the seventeen, which are looked up in the inherited map.
        return super.get(key);
    }

    /**
     * Uses the same BString cast and string dispatch as get.
     */
    @Override
    protected V putValue(K k, V v) {
        BString fieldName = (BString) k;
        return (V) this.putValue(fieldName.getValue(), k, v);
    }

    /**
     * Stores v in the matching field, sets its flag where one exists, and returns the previous
     * field contents. For an optional key that was never put, that previous value is null, except
     * for maxTokens, whose primitive yields 0.
     */
    protected Object putValue(String fieldName, Object k, Object v) {
        switch (fieldName) {
            case "logitBias" -> {
                Object oldValue = this.logitBias;
                this.logitBias = v;
                this.logitBiasPresent = true;
                return oldValue;
            }
            case "presencePenalty" -> {
                DecimalValue oldValue = this.presencePenalty;
                // Converted through TypeChecker.anyToDecimal rather than cast, so the stored type
                // is always DecimalValue whatever numeric form arrives.
                this.presencePenalty = TypeChecker.anyToDecimal(v);
                this.presencePenaltyPresent = true;
                return oldValue;
            }
            case "stream" -> {
                Object oldValue = this.stream;
                this.stream = v;
                this.streamPresent = true;
                return oldValue;
            }
            case "toolChoice" -> {
                Object oldValue = this.toolChoice;
                this.toolChoice = v;
                this.toolChoicePresent = true;
                return oldValue;
            }
            case "maxTokens" -> {
                Long oldValue = this.maxTokens;
                // The old value is boxed before the overwrite. anyToInt produces the long that the
                // primitive field needs.
                this.maxTokens = TypeChecker.anyToInt(v);
                this.maxTokensPresent = true;
                return oldValue;
            }
            case "messages" -> {
                ArrayValue oldValue = this.messages;
                // A plain cast: a value that is not an ArrayValue throws ClassCastException here,
                // before the field is assigned, so the old contents stay.
                this.messages = (ArrayValue) v;
                return oldValue;
            }
            case "functionCall" -> {
                Object oldValue = this.functionCall;
                this.functionCall = v;
                this.functionCallPresent = true;
                return oldValue;
            }
            case "functions" -> {
                ArrayValue oldValue = this.functions;
                this.functions = (ArrayValue) v;
                this.functionsPresent = true;
                return oldValue;
            }
            case "n" -> {
                Object oldValue = this.n;
                this.n = v;
                return oldValue;
            }
            case "seed" -> {
                Object oldValue = this.seed;
                this.seed = v;
                return oldValue;
            }
            case "stop" -> {
                Object oldValue = this.stop;
                this.stop = v;
                this.stopPresent = true;
                return oldValue;
            }
            case "topP" -> {
                Object oldValue = this.topP;
                this.topP = v;
                this.topPPresent = true;
                return oldValue;
            }
            case "user" -> {
                BString oldValue = this.user;
                // Cast to BString, so a non-string value throws before the field or flag changes.
                this.user = (BString) v;
                this.userPresent = true;
                return oldValue;
            }
            case "tools" -> {
                ArrayValue oldValue = this.tools;
                this.tools = (ArrayValue) v;
                this.toolsPresent = true;
                return oldValue;
            }
            case "temperature" -> {
                Object oldValue = this.temperature;
                this.temperature = v;
                this.temperaturePresent = true;
                return oldValue;
            }
            case "response_format" -> {
                MapValue oldValue = this.response_format;
                // Cast to MapValueImpl, narrower than the field's declared MapValue type.
                this.response_format = (MapValueImpl) v;
                this.responseFormatPresent = true;
                return oldValue;
            }
            case "frequencyPenalty" -> {
                DecimalValue oldValue = this.frequencyPenalty;
                this.frequencyPenalty = TypeChecker.anyToDecimal(v);
                this.frequencyPenaltyPresent = true;
                return oldValue;
            }
        }
        // Unknown keys go to the inherited storage. Because the switch above catches every field
        // key first, field keys never reach the superclass by this path.
        return super.putValue((K) k, (V) v);
    }

    /**
     * Builds a fresh set on each call, with field entries first and then the inherited entries.
     * Adding to or removing from the returned set does not change this map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The insertion order here is the order callers see when iterating. values and getKeys repeat
     * it exactly, so a new field must go into all three at the same position. Each key is a new
     * BString made with StringUtils.fromString.
     */
    private void addEntry(LinkedHashSet entrySet) {
        if (this.responseFormatPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("response_format"), this.response_format));
        }
        // seed, messages and n are added without any check, matching the fixed 3 in size, so their
        // entries may carry null values.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("seed"), this.seed));
        if (this.functionsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("functions"), this.functions));
        }
        if (this.functionCallPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("functionCall"), this.functionCall));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("messages"), this.messages));
        if (this.toolChoicePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("toolChoice"), this.toolChoice));
        }
        if (this.toolsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("tools"), this.tools));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("n"), this.n));
        if (this.topPPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("topP"), this.topP));
        }
        if (this.frequencyPenaltyPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("frequencyPenalty"), this.frequencyPenalty));
        }
        if (this.logitBiasPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("logitBias"), this.logitBias));
        }
        if (this.stopPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("stop"), this.stop));
        }
        if (this.streamPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("stream"), this.stream));
        }
        if (this.maxTokensPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxTokens"), this.maxTokens));
        }
        if (this.presencePenaltyPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("presencePenalty"), this.presencePenalty));
        }
        if (this.temperaturePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("temperature"), this.temperature));
        }
        if (this.userPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("user"), this.user));
        }
    }

    /**
     * Same BString cast and dispatch as get.
     */
    @Override
    public boolean containsKey(Object key) {
        BString keyStr = (BString) key;
        return this.containsKey(keyStr.getValue(), key);
    }

    /**
     * Optional keys answer from their flag, while messages, n and seed answer true even before
     * they are put. containsKey can therefore be true while get returns null.
     */
    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "logitBias": {
                return this.logitBiasPresent;
            }
            case "presencePenalty": {
                return this.presencePenaltyPresent;
            }
            case "stream": {
                return this.streamPresent;
            }
            case "toolChoice": {
                return this.toolChoicePresent;
            }
            case "maxTokens": {
                return this.maxTokensPresent;
            }
            case "messages": {
                return true;
            }
            case "functionCall": {
                return this.functionCallPresent;
            }
            case "functions": {
                return this.functionsPresent;
            }
            case "n": {
                return true;
            }
            case "seed": {
                return true;
            }
            case "stop": {
                return this.stopPresent;
            }
            case "topP": {
                return this.topPPresent;
            }
            case "user": {
                return this.userPresent;
            }
            case "tools": {
                return this.toolsPresent;
            }
            case "temperature": {
                return this.temperaturePresent;
            }
            case "response_format": {
                return this.responseFormatPresent;
            }
            case "frequencyPenalty": {
                return this.frequencyPenaltyPresent;
            }
        }
        // Keys outside the seventeen are checked only against the inherited map.
        return super.containsKey(k);
    }

    /**
     * Returns a new list in entrySet's order, field values first and then the inherited values.
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * Required fields are added even when null, so the list can contain null entries.
     */
    private void values(Collection values) {
        if (this.responseFormatPresent) {
            values.add(this.response_format);
        }
        values.add(this.seed);
        if (this.functionsPresent) {
            values.add(this.functions);
        }
        if (this.functionCallPresent) {
            values.add(this.functionCall);
        }
        values.add(this.messages);
        if (this.toolChoicePresent) {
            values.add(this.toolChoice);
        }
        if (this.toolsPresent) {
            values.add(this.tools);
        }
        values.add(this.n);
        if (this.topPPresent) {
            values.add(this.topP);
        }
        if (this.frequencyPenaltyPresent) {
            values.add(this.frequencyPenalty);
        }
        if (this.logitBiasPresent) {
            values.add(this.logitBias);
        }
        if (this.stopPresent) {
            values.add(this.stop);
        }
        if (this.streamPresent) {
            values.add(this.stream);
        }
        if (this.maxTokensPresent) {
            values.add(this.maxTokens);
        }
        if (this.presencePenaltyPresent) {
            values.add(this.presencePenalty);
        }
        if (this.temperaturePresent) {
            values.add(this.temperature);
        }
        if (this.userPresent) {
            values.add(this.user);
        }
    }

    /**
     * Adds one for each set flag and a fixed 3 to the inherited count. Example: with
     * response_format and stream put and one extra key in the inherited map, the result is 1 + 2 +
     * 3 = 6.
     */
    @Override
    public int size() {
        int size = super.size();
        if (this.responseFormatPresent) {
            size += 1;
        }
        if (this.functionsPresent) {
            size += 1;
        }
        if (this.functionCallPresent) {
            size += 1;
        }
        if (this.toolChoicePresent) {
            size += 1;
        }
        if (this.toolsPresent) {
            size += 1;
        }
        if (this.topPPresent) {
            size += 1;
        }
        if (this.frequencyPenaltyPresent) {
            size += 1;
        }
        if (this.logitBiasPresent) {
            size += 1;
        }
        if (this.stopPresent) {
            size += 1;
        }
        if (this.streamPresent) {
            size += 1;
        }
        if (this.maxTokensPresent) {
            size += 1;
        }
        if (this.presencePenaltyPresent) {
            size += 1;
        }
        if (this.temperaturePresent) {
            size += 1;
        }
        if (this.userPresent) {
            size += 1;
        }
        // The fixed 3 covers messages, n and seed, which are always counted.
        size += 3;
        return size;
    }

    /**
     * Always throws UnsupportedOperationException, leaving fields, flags and inherited entries as
     * they are.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The BString cast runs first, then validateFreezeStatus, and only then is any field or flag
     * touched. A frozen value therefore fails with its state unchanged.
     */
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * For an optional key, clears the flag, nulls the field and returns the old value. For
     * messages, n or seed it throws UnsupportedOperationException, and any other key goes to the
     * inherited map.
     */
    protected Object remove(String key, Object k) {
        switch (key) {
            case "logitBias" -> {
                this.logitBiasPresent = false;
                Object oldValue = this.logitBias;
                this.logitBias = null;
                return oldValue;
            }
            case "presencePenalty" -> {
                this.presencePenaltyPresent = false;
                DecimalValue oldValue = this.presencePenalty;
                this.presencePenalty = null;
                return oldValue;
            }
            case "stream" -> {
                this.streamPresent = false;
                Object oldValue = this.stream;
                this.stream = null;
                return oldValue;
            }
            case "toolChoice" -> {
                this.toolChoicePresent = false;
                Object oldValue = this.toolChoice;
                this.toolChoice = null;
                return oldValue;
            }
            case "maxTokens" -> {
                // Only the flag is cleared; the primitive keeps its number. get hides it because
                // it checks the flag first, and a later put returns that stale number as the old
                // value.
                this.maxTokensPresent = false;
                return this.maxTokens;
            }
            // Required keys cannot be removed.
            case "messages" -> {
                throw new UnsupportedOperationException();
            }
            case "functionCall" -> {
                this.functionCallPresent = false;
                Object oldValue = this.functionCall;
                this.functionCall = null;
                return oldValue;
            }
            case "functions" -> {
                this.functionsPresent = false;
                ArrayValue oldValue = this.functions;
                this.functions = null;
                return oldValue;
            }
            case "n" -> {
                throw new UnsupportedOperationException();
            }
            case "seed" -> {
                throw new UnsupportedOperationException();
            }
            case "stop" -> {
                this.stopPresent = false;
                Object oldValue = this.stop;
                this.stop = null;
                return oldValue;
            }
            case "topP" -> {
                this.topPPresent = false;
                Object oldValue = this.topP;
                this.topP = null;
                return oldValue;
            }
            case "user" -> {
                this.userPresent = false;
                BString oldValue = this.user;
                this.user = null;
                return oldValue;
            }
            case "tools" -> {
                this.toolsPresent = false;
                ArrayValue oldValue = this.tools;
                this.tools = null;
                return oldValue;
            }
            case "temperature" -> {
                this.temperaturePresent = false;
                Object oldValue = this.temperature;
                this.temperature = null;
                return oldValue;
            }
            case "response_format" -> {
                this.responseFormatPresent = false;
                MapValue oldValue = this.response_format;
                this.response_format = null;
                return oldValue;
            }
            case "frequencyPenalty" -> {
                this.frequencyPenaltyPresent = false;
                DecimalValue oldValue = this.frequencyPenalty;
                this.frequencyPenalty = null;
                return oldValue;
            }
        }
        return super.remove(k);
    }

    /**
     * Collects field keys in the shared fixed order, then the inherited keys, into a LinkedHashSet
     * that keeps that order, and copies them into a BString array.
     */
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet<>();
        this.getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    /**
     * Must list keys in the same order and under the same flags as addEntry and values.
     */
    private void getKeys(LinkedHashSet keySet) {
        if (this.responseFormatPresent) {
            keySet.add(StringUtils.fromString("response_format"));
        }
        keySet.add(StringUtils.fromString("seed"));
        if (this.functionsPresent) {
            keySet.add(StringUtils.fromString("functions"));
        }
        if (this.functionCallPresent) {
            keySet.add(StringUtils.fromString("functionCall"));
        }
        keySet.add(StringUtils.fromString("messages"));
        if (this.toolChoicePresent) {
            keySet.add(StringUtils.fromString("toolChoice"));
        }
        if (this.toolsPresent) {
            keySet.add(StringUtils.fromString("tools"));
        }
        keySet.add(StringUtils.fromString("n"));
        if (this.topPPresent) {
            keySet.add(StringUtils.fromString("topP"));
        }
        if (this.frequencyPenaltyPresent) {
            keySet.add(StringUtils.fromString("frequencyPenalty"));
        }
        if (this.logitBiasPresent) {
            keySet.add(StringUtils.fromString("logitBias"));
        }
        if (this.stopPresent) {
            keySet.add(StringUtils.fromString("stop"));
        }
        if (this.streamPresent) {
            keySet.add(StringUtils.fromString("stream"));
        }
        if (this.maxTokensPresent) {
            keySet.add(StringUtils.fromString("maxTokens"));
        }
        if (this.presencePenaltyPresent) {
            keySet.add(StringUtils.fromString("presencePenalty"));
        }
        if (this.temperaturePresent) {
            keySet.add(StringUtils.fromString("temperature"));
        }
        if (this.userPresent) {
            keySet.add(StringUtils.fromString("user"));
        }
    }

    /**
     * Adds no handling of its own; the superclass handles the initial entries.
     */
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to MapValueImpl. Every flag starts false, object fields
     * start null, and maxTokens starts at 0.
     */
    public $CreateChatCompletionRequest(TypedescValue type) {
        super(type);
    }

    public $CreateChatCompletionRequest(Type type) {
        super(type);
    }
}
