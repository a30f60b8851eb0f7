/*
 * Stores a Ballerina record value whose three known keys, name, description and parameters, live
 * in Java fields, while any other key goes to the inherited MapValueImpl storage. Each map
 * operation takes the text of the BString key, switches on it, and either uses a field or passes
 * the original key to the superclass. The two optional fields carry IsPresent flags that get,
 * containsKey, size, entrySet, values and getKeys all consult, so an unset or removed optional
 * field looks like a missing key, while name is reported as present unconditionally.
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

public final class $ChatCompletionFunction<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * Required field with no presence flag, so it is returned, counted and listed even while still
     * null.
     */
    BString name;
    /**
     * Set by putValue and cleared by remove; this flag, not a null check, decides whether
     * description exists, so a null put still counts as present.
     */
    boolean descriptionIsPresent;
    BString description;
    boolean parametersIsPresent;
    /**
     * Assigned in putValue after a cast to MapValueImpl, so a map of another class fails there
     * with ClassCastException.
     */
    MapValue parameters;

    /**
     * The key must be a BString, otherwise the cast throws ClassCastException; the original key
     * object is forwarded so unknown names reach the inherited map unchanged.
     */
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        return switch (fieldName) {
            case "name" -> name;
            // An absent optional field yields null, the same result as a missing key, so only
            // containsKey tells the two apart.
            case "description" -> {
                if (descriptionIsPresent) {
                    yield description;
                }
                yield null;
            }
            case "parameters" -> {
                if (parametersIsPresent) {
                    yield parameters;
                }
                yield null;
            }
            default -> super.get(key);
        };
    }

    @Override
    public BString getStringValue(BString fieldName) {
        return switch (fieldName.getValue()) {
            case "name" -> name;
            // Keys other than name are read through get and cast to BString, so their stored value
            // must be a string or null.
            default -> (BString) get(fieldName);
        };
    }

    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the value being replaced; for description, putting "x" then "y" returns null then
     * "x", and the first put already marks the field present.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        return switch (fieldName) {
            case "name" -> {
                BString oldValue = name;
                name = (BString) value;
                yield oldValue;
            }
            case "description" -> {
                BString oldValue = description;
                description = (BString) value;
                descriptionIsPresent = true;
                yield oldValue;
            }
            case "parameters" -> {
                MapValue oldValue = parameters;
                parameters = (MapValueImpl) value;
                parametersIsPresent = true;
                yield oldValue;
            }
            default -> super.putValue((K) key, (V) value);
        };
    }

    /**
     * Field entries come first in name, description, parameters order, then the inherited entries;
     * adding to or removing from the returned set leaves the record unchanged.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> initialEntries) {
        // Add the regular field entries
        initialEntries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        if (descriptionIsPresent) {
            initialEntries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("description"), description));
        }
        if (parametersIsPresent) {
            initialEntries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("parameters"), parameters));
        }
    }

    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        return switch (fieldName) {
            case "name" -> true;
            case "description" -> descriptionIsPresent;
            case "parameters" -> parametersIsPresent;
            default -> super.containsKey(key);
        };
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection collection) {
        // Add required field values
        collection.add(name);
        // Add optional field values
        if (descriptionIsPresent) {
            collection.add(description);
        }
        if (parametersIsPresent) {
            collection.add(parameters);
        }
    }

    /**
     * Inherited entries plus one for name and one per present optional field; with description
     * set, parameters unset and no other keys the result is 0 + 1 + 1 = 2.
     */
    public int size() {
        int size = super.size();
        if (descriptionIsPresent) {
            size = size + 1;
        }
        if (parametersIsPresent) {
            size = size + 1;
        }
        size = size + 1;
        return size;
    }

    /**
     * Clearing throws UnsupportedOperationException whatever the current contents.
     */
    public void clear() {
    throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch and so applies to every key, declared or not.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        return switch (fieldName) {
            case "name" -> {
                throw new UnsupportedOperationException();
            }
            case "description" -> {
                // Dropping the flag hides the field from every reader; the stored value is also
                // nulled and handed back as the old value.
                descriptionIsPresent = false;
                BString oldValue = description;
                description = null;
                yield oldValue;
            }
            case "parameters" -> {
                parametersIsPresent = false;
                MapValue oldValue = parameters;
                parameters = null;
                yield oldValue;
            }
            default -> super.remove(key);
        };
    }

    /**
     * Declared names come first, then inherited keys; the LinkedHashSet keeps that order and holds
     * only one copy of any name seen twice.
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet<K> ks = new LinkedHashSet<>();
        getKeys(ks);
        ks.addAll(super.keySet());
        return ks.toArray((K[]) new BString[ks.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet ks) {
        ks.add((K) StringUtils.fromString("name"));
        if (descriptionIsPresent) {
            ks.add((K) StringUtils.fromString("description"));
        }
        if (parametersIsPresent) {
            ks.add((K) StringUtils.fromString("parameters"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to MapValueImpl; the class sets no field values itself.
     */
    public $ChatCompletionFunction(TypedescValue type) {
        super(type);
    }

    public $ChatCompletionFunction(Type type) {
        super(type);
    }

}
