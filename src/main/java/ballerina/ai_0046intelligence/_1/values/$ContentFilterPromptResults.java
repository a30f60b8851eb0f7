/*
 * Models a record-shaped map of eight optional fields: seven map-valued category results and an
 * array of custom blocklists. Each is held in its own Java field with a presence flag, and any
 * other key goes to the inherited map storage. Every operation converts the BString key to a Java
 * string and switches on it, serving the eight names from fields and delegating the rest to the
 * superclass. The presence flags alone decide membership, counting and listing, and a put sets its
 * flag even for a null value. Listings follow one fixed order: jailbreak, selfHarm,
 * customBlocklists, hate, profanity, error, sexual, violence, then the inherited entries.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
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

public final class $ContentFilterPromptResults<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * The map-typed fields are declared as MapValue, but putValue casts incoming values to
     * MapValueImpl. A value of another MapValue implementation is therefore rejected with a
     * ClassCastException.
     */
    MapValue jailbreak;
    /**
     * Like every presence flag here, this is true only between a putValue and a remove for its
     * name.
     */
    boolean jailbreakPresent;
    MapValue selfHarm;
    boolean selfHarmPresent;
    /**
     * The only array-typed field, and its value must be an ArrayValue.
     */
    ArrayValue customBlocklists;
    boolean customBlocklistsPresent;
    MapValue hate;
    boolean hatePresent;
    MapValue profanity;
    boolean profanityPresent;
    MapValue error;
    boolean errorPresent;
    MapValue sexual;
    boolean sexualPresent;
    MapValue violence;
    boolean violencePresent;

    @Override
    public V get(Object key) {
        // Any key that is not a BString fails this cast with a ClassCastException before dispatch.
        BString fieldName = ((BString) key);
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "profanity": {
                // Absent reads as null. A present field stored as null also returns null, so use
                // containsKey to tell the two apart.
                if (!this.profanityPresent) {
                    return null;
                }
                return this.profanity;
            }
            case "sexual": {
                if (!this.sexualPresent) {
                    return null;
                }
                return this.sexual;
            }
            case "hate": {
                if (!this.hatePresent) {
                    return null;
                }
                return this.hate;
            }
            case "error": {
                if (!this.errorPresent) {
                    return null;
                }
                return this.error;
            }
            case "jailbreak": {
                if (!this.jailbreakPresent) {
                    return null;
                }
                return this.jailbreak;
            }
            case "selfHarm": {
                if (!this.selfHarmPresent) {
                    return null;
                }
                return this.selfHarm;
            }
            case "customBlocklists": {
                if (!this.customBlocklistsPresent) {
                    return null;
                }
                return this.customBlocklists;
            }
            case "violence": {
                if (!this.violencePresent) {
                    return null;
                }
                return this.violence;
            }
        }
        // Names outside the eight fields are looked up in the inherited storage.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Routes every put through the string switch below, so the eight field names never reach
        // the inherited storage by this path.
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "profanity": {
                Object oldValue = this.profanity;
                // The cast demands a MapValueImpl. A null value passes the cast and still marks
                // profanity present.
                this.profanity = (MapValueImpl) value;
                this.profanityPresent = true;
                // The old value is returned even when the flag was false. In that case it is null,
                // because both the initial state and remove leave the field null.
                return oldValue;
            }
            case "sexual": {
                Object oldValue = this.sexual;
                this.sexual = (MapValueImpl) value;
                this.sexualPresent = true;
                return oldValue;
            }
            case "hate": {
                Object oldValue = this.hate;
                this.hate = (MapValueImpl) value;
                this.hatePresent = true;
                return oldValue;
            }
            case "error": {
                Object oldValue = this.error;
                this.error = (MapValueImpl) value;
                this.errorPresent = true;
                return oldValue;
            }
            case "jailbreak": {
                Object oldValue = this.jailbreak;
                this.jailbreak = (MapValueImpl) value;
                this.jailbreakPresent = true;
                return oldValue;
            }
            case "selfHarm": {
                Object oldValue = this.selfHarm;
                this.selfHarm = (MapValueImpl) value;
                this.selfHarmPresent = true;
                return oldValue;
            }
            case "customBlocklists": {
                Object oldValue = this.customBlocklists;
                // Array-valued, hence the different cast from the neighbouring map fields.
                this.customBlocklists = (ArrayValue) value;
                this.customBlocklistsPresent = true;
                return oldValue;
            }
            case "violence": {
                Object oldValue = this.violence;
                this.violence = (MapValueImpl) value;
                this.violencePresent = true;
                return oldValue;
            }
        }
        // Keys outside the eight names are stored by the superclass.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        // Field entries go first in the fixed order, then the superclass entries.
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * Builds new, detached entries, so editing them does not update the fields. The order here
     * must match the values and getKeys helpers for listings to line up.
     */
    private void addEntry(LinkedHashSet set) {
        if (this.jailbreakPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("jailbreak"), this.jailbreak));
        }
        if (this.selfHarmPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("selfHarm"), this.selfHarm));
        }
        if (this.customBlocklistsPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("customBlocklists"), this.customBlocklists));
        }
        if (this.hatePresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("hate"), this.hate));
        }
        if (this.profanityPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("profanity"), this.profanity));
        }
        if (this.errorPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("error"), this.error));
        }
        if (this.sexualPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("sexual"), this.sexual));
        }
        if (this.violencePresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("violence"), this.violence));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Answers from the flags alone, so a field put with null is still contained.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "profanity":
                return this.profanityPresent;
            case "sexual":
                return this.sexualPresent;
            case "hate":
                return this.hatePresent;
            case "error":
                return this.errorPresent;
            case "jailbreak":
                return this.jailbreakPresent;
            case "selfHarm":
                return this.selfHarmPresent;
            case "customBlocklists":
                return this.customBlocklistsPresent;
            case "violence":
                return this.violencePresent;
        }
        // Unknown names are checked against the inherited storage.
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        ArrayList list = new ArrayList();
        // Field values first, in the same order as the entries, then the inherited values.
        values(list);
        list.addAll(super.values());
        return list;
    }

    /**
     * Uses the same field order as addEntry and getKeys, so the field part of values() and
     * entrySet() lines up position by position.
     */
    private void values(Collection collection) {
        if (this.jailbreakPresent) {
            ((List) collection).add(this.jailbreak);
        }
        if (this.selfHarmPresent) {
            ((List) collection).add(this.selfHarm);
        }
        if (this.customBlocklistsPresent) {
            ((List) collection).add(this.customBlocklists);
        }
        if (this.hatePresent) {
            ((List) collection).add(this.hate);
        }
        if (this.profanityPresent) {
            ((List) collection).add(this.profanity);
        }
        if (this.errorPresent) {
            ((List) collection).add(this.error);
        }
        if (this.sexualPresent) {
            ((List) collection).add(this.sexual);
        }
        if (this.violencePresent) {
            ((List) collection).add(this.violence);
        }
    }

    @Override
    public int size() {
        // Worked example: with two inherited entries and only hate and error present, size is 2 +
        // 1 + 1 = 4.
        int size = super.size();
        if (this.jailbreakPresent) {
            ++size;
        }
        if (this.selfHarmPresent) {
            ++size;
        }
        if (this.customBlocklistsPresent) {
            ++size;
        }
        if (this.hatePresent) {
            ++size;
        }
        if (this.profanityPresent) {
            ++size;
        }
        if (this.errorPresent) {
            ++size;
        }
        if (this.sexualPresent) {
            ++size;
        }
        if (this.violencePresent) {
            ++size;
        }
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused; fields must be removed one name at a time.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the dispatch, so if it throws, no flag or field has been
        // changed.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "profanity": {
                // Lowering the flag and nulling the field removes profanity from get, containsKey,
                // size and every listing. Removing an already-absent field just returns null.
                this.profanityPresent = false;
                Object oldValue = this.profanity;
                this.profanity = null;
                return oldValue;
            }
            case "sexual": {
                this.sexualPresent = false;
                Object oldValue = this.sexual;
                this.sexual = null;
                return oldValue;
            }
            case "hate": {
                this.hatePresent = false;
                Object oldValue = this.hate;
                this.hate = null;
                return oldValue;
            }
            case "error": {
                this.errorPresent = false;
                Object oldValue = this.error;
                this.error = null;
                return oldValue;
            }
            case "jailbreak": {
                this.jailbreakPresent = false;
                Object oldValue = this.jailbreak;
                this.jailbreak = null;
                return oldValue;
            }
            case "selfHarm": {
                this.selfHarmPresent = false;
                Object oldValue = this.selfHarm;
                this.selfHarm = null;
                return oldValue;
            }
            case "customBlocklists": {
                // Handled like the map fields; the returned old value is the ArrayValue, or null
                // if it was absent.
                this.customBlocklistsPresent = false;
                Object oldValue = this.customBlocklists;
                this.customBlocklists = null;
                return oldValue;
            }
            case "violence": {
                this.violencePresent = false;
                Object oldValue = this.violence;
                this.violence = null;
                return oldValue;
            }
        }
        // Other names are removed from the inherited storage.
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        // Field names precede inherited keys, and the array's component type is BString.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    /**
     * Emits fresh BString keys for the present fields, in the same fixed order as addEntry.
     */
    private void getKeys(LinkedHashSet set) {
        if (this.jailbreakPresent) {
            set.add(StringUtils.fromString("jailbreak"));
        }
        if (this.selfHarmPresent) {
            set.add(StringUtils.fromString("selfHarm"));
        }
        if (this.customBlocklistsPresent) {
            set.add(StringUtils.fromString("customBlocklists"));
        }
        if (this.hatePresent) {
            set.add(StringUtils.fromString("hate"));
        }
        if (this.profanityPresent) {
            set.add(StringUtils.fromString("profanity"));
        }
        if (this.errorPresent) {
            set.add(StringUtils.fromString("error"));
        }
        if (this.sexualPresent) {
            set.add(StringUtils.fromString("sexual"));
        }
        if (this.violencePresent) {
            set.add(StringUtils.fromString("violence"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors pass the type to the superclass, and all eight fields start absent.
     */
    public $ContentFilterPromptResults(TypedescValue type) {
        super(type);
    }

    public $ContentFilterPromptResults(Type type) {
        super(type);
    }
}
