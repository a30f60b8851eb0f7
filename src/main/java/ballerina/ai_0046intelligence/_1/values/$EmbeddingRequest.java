/*
 * Keeps four request fields in typed Java fields, and passes any other key to the MapValueImpl
 * superclass. input is required and held as a plain Object, so any value is stored without a cast.
 * user, input_type and model are optional BStrings, each with a Present flag that putValue sets
 * and remove clears. Each map operation switches on the key text, and get, containsKey, size and
 * the listing methods read the flags to decide whether an optional field exists.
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
import java.util.Map;
import java.util.Set;

public final class $EmbeddingRequest<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The only required field. Because it is untyped, putValue stores any value as-is.
     */
    Object input;
    BString user;
    boolean userPresent;
    BString input_type;
    boolean input_typePresent;
    BString model;
    boolean modelPresent;

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    /**
     * Optional fields return null while their flag is false. A put of null makes a field present
     * even though get still returns null.
     */
    public Object get(String fieldName, Object key) {

        switch (fieldName) {
        case "user":
            if (userPresent) {
                return this.user;
            } else {
                return null;
            }
        case "input":
            return this.input;

        case "model":
            if (modelPresent) {
                return this.model;
            } else {
                return null;
            }
        case "input_type":
            if (input_typePresent) {
                return this.input_type;
            } else {
                return null;
            }

        default:
            return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    /**
     * For user, model and input_type, the BString cast runs before the flag is set. A non-string
     * value therefore throws and leaves the field and flag unchanged. The return value is the
     * previous field value, null on first use.
     */
    protected Object putValue(String fieldName, Object key, Object value) {

        switch (fieldName) {
        case "user":
            Object oldUser = this.user;
            this.user = (BString) value;
            userPresent = true;
            return oldUser;
        case "input":
            Object oldInput = this.input;
            this.input = value;
            return oldInput;

        case "model":
            Object oldModel = this.model;
            this.model = (BString) value;
            modelPresent = true;
            return oldModel;
        case "input_type":
            Object oldInput_type = this.input_type;
            this.input_type = (BString) value;
            input_typePresent = true;
            return oldInput_type;

        default:
            return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Order is input, user, input_type, model; only input is added without a flag check. values
     * and getKeys follow the same order.
     */
    private void addEntry(LinkedHashSet entrySet) {

        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("input"), input));
        if (userPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("user"), user));
        }
        if (input_typePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("input_type"), input_type));
        }
        if (modelPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("model"), model));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    /**
     * input always reports true, even before it is put.
     */
    public boolean containsKey(String fieldName, Object key) {

        switch (fieldName) {
        case "user":
            return userPresent;
        case "input":
            return true;

        case "model":
            return modelPresent;
        case "input_type":
            return input_typePresent;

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

    private void values(Collection values) {
        values.add(input);
        if (userPresent) {
            values.add(user);
        }
        if (input_typePresent) {
            values.add(input_type);
        }
        if (modelPresent) {
            values.add(model);
        }
    }

    /**
     * Counts 1 for input plus one per set flag. Example: user and model present, empty superclass
     * map gives 0 + 2 + 1 = 3.
     */
    @Override
    public int size() {
        int size = super.size();

        if (userPresent) {
            size += 1;
        }
        if (input_typePresent) {
            size += 1;
        }
        if (modelPresent) {
            size += 1;
        }
        size += 1;

        return size;
    }

    /**
     * Clearing is refused, as is removing input.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        // The freeze check runs before any optional field's flag is cleared.
        validateFreezeStatus();
        return (V) remove(fieldName.getValue(), key);
    }

    /**
     * Optional keys clear their flag, null the field and return the old value. input throws
     * UnsupportedOperationException, and other keys go to the superclass.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
        case "user":
            userPresent = false;
            Object oldUser = this.user;
            this.user = null;
            return oldUser;
        case "input":
            throw new UnsupportedOperationException();

        case "model":
            modelPresent = false;
            Object oldModel = this.model;
            this.model = null;
            return oldModel;
        case "input_type":
            input_typePresent = false;
            Object oldInput_type = this.input_type;
            this.input_type = null;
            return oldInput_type;

        default:
            return super.remove(key);
        }
    }

    @Override
    public K[] getKeys() {
        // Typed names come first, and the set keeps a superclass key with the same text from
        // appearing twice. The array is built as BString[] and cast to K[].
        LinkedHashSet keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(Set keys) {
        keys.add(StringUtils.fromString("input"));
        if (userPresent) {
            keys.add(StringUtils.fromString("user"));
        }
        if (input_typePresent) {
            keys.add(StringUtils.fromString("input_type"));
        }
        if (modelPresent) {
            keys.add(StringUtils.fromString("model"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * All flags start false and input starts null, so until puts occur the size counts only input.
     */
    public $EmbeddingRequest(TypedescValue type) {
        super(type);
    }

    public $EmbeddingRequest(Type type) {
        super(type);
    }
}
