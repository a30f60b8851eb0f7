/*
 * A Ballerina map value that keeps seven known keys (selfHarm, customBlocklists, hate, profanity,
 * error, sexual, violence) in Java fields, each paired with a presence flag, and keeps any other
 * key in the inherited MapValueImpl storage. Each map operation unwraps the BString key to its
 * Java string, switches over the seven names, and delegates to super only when none matches. A
 * known key counts as present only while its flag is true: putValue sets the flag, remove clears
 * it and nulls the field, and every lookup, count and view reads the flags. Views list the
 * field-held entries first, in declaration order, then the inherited ones.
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

public final class $ContentFilterResultsBase<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The flag, not the field, decides presence, because putValue can store null in a field and
     * that key must still count as present.
     */
    MapValue selfHarm;
    boolean $selfHarm$isPresent;
    ArrayValue customBlocklists;
    boolean $customBlocklists$isPresent;
    MapValue hate;
    boolean $hate$isPresent;
    MapValue profanity;
    boolean $profanity$isPresent;
    MapValue error;
    boolean $error$isPresent;
    MapValue sexual;
    boolean $sexual$isPresent;
    MapValue violence;
    boolean $violence$isPresent;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // The key must be a BString or the cast throws ClassCastException; the original key object
        // is passed on so an unknown name can still be looked up in super with it.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * An absent known key yields null without consulting super, so a known name is never read from
     * the inherited storage.
     */
    public Object get(String key, Object k) {
        switch (key) {
            case "selfHarm":
                if (!$selfHarm$isPresent) {
                    return null;
                }
                return selfHarm;
            case "customBlocklists":
                if (!$customBlocklists$isPresent) {
                    return null;
                }
                return customBlocklists;
            case "hate":
                if (!$hate$isPresent) {
                    return null;
                }
                return hate;
            case "profanity":
                if (!$profanity$isPresent) {
                    return null;
                }
                return profanity;
            case "error":
                if (!$error$isPresent) {
                    return null;
                }
                return error;
            case "sexual":
                if (!$sexual$isPresent) {
                    return null;
                }
                return sexual;
            case "violence":
                if (!$violence$isPresent) {
                    return null;
                }
                return violence;
        }
        // Only names outside the seven known keys reach the inherited lookup.
        return super.get(k);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K k, V v) {
        return (V) putValue(((BString) k).getValue(), k, v);
    }

    /**
     * Returns the previous field value, which is null both when the key was absent and when it
     * held null. Map-typed keys need a MapValueImpl and customBlocklists needs an ArrayValue; any
     * other value throws ClassCastException before the flag is set.
     */
    protected Object putValue(String key, Object k, Object v) {
        switch (key) {
            case "selfHarm":
                MapValue oldselfHarm = selfHarm;
                selfHarm = (MapValueImpl) v;
                $selfHarm$isPresent = true;
                return oldselfHarm;
            case "customBlocklists":
                ArrayValue oldcustomBlocklists = customBlocklists;
                customBlocklists = (ArrayValue) v;
                $customBlocklists$isPresent = true;
                return oldcustomBlocklists;
            case "hate":
                MapValue oldhate = hate;
                hate = (MapValueImpl) v;
                $hate$isPresent = true;
                return oldhate;
            case "profanity":
                MapValue oldprofanity = profanity;
                profanity = (MapValueImpl) v;
                $profanity$isPresent = true;
                return oldprofanity;
            case "error":
                MapValue olderror = error;
                error = (MapValueImpl) v;
                $error$isPresent = true;
                return olderror;
            case "sexual":
                MapValue oldsexual = sexual;
                sexual = (MapValueImpl) v;
                $sexual$isPresent = true;
                return oldsexual;
            case "violence":
                MapValue oldviolence = violence;
                violence = (MapValueImpl) v;
                $violence$isPresent = true;
                return oldviolence;
        }
        // Unknown names are stored in the inherited map, never in a field.
        return super.putValue((K) k, (V) v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so field entries come before inherited ones. The
        // entries are fresh SimpleEntry objects, so calling setValue on one does not change the
        // field.
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * The order is fixed; with only hate and violence set, the result starts [hate, violence]
     * whatever order they were put in.
     */
    private void addEntry(LinkedHashSet entries) {
        if ($selfHarm$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("selfHarm"), selfHarm));
        }
        if ($customBlocklists$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("customBlocklists"), customBlocklists));
        }
        if ($hate$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("hate"), hate));
        }
        if ($profanity$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("profanity"), profanity));
        }
        if ($error$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("error"), error));
        }
        if ($sexual$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sexual"), sexual));
        }
        if ($violence$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("violence"), violence));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "selfHarm":
                return $selfHarm$isPresent;
            case "customBlocklists":
                return $customBlocklists$isPresent;
            case "hate":
                return $hate$isPresent;
            case "profanity":
                return $profanity$isPresent;
            case "error":
                return $error$isPresent;
            case "sexual":
                return $sexual$isPresent;
            case "violence":
                return $violence$isPresent;
        }
        // Unknown names are checked only in the inherited map.
        return super.containsKey(k);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * Uses the same order as addEntry, so values() lines up position by position with entrySet().
     */
    private void values(Collection values) {
        if ($selfHarm$isPresent) {
            values.add(selfHarm);
        }
        if ($customBlocklists$isPresent) {
            values.add(customBlocklists);
        }
        if ($hate$isPresent) {
            values.add(hate);
        }
        if ($profanity$isPresent) {
            values.add(profanity);
        }
        if ($error$isPresent) {
            values.add(error);
        }
        if ($sexual$isPresent) {
            values.add(sexual);
        }
        if ($violence$isPresent) {
            values.add(violence);
        }
    }

    @Override
    public int size() {
        // Example: with hate and error set and one extra key in super, this gives 1 + 2 = 3.
        int size = 0;
        size += super.size();
        if ($selfHarm$isPresent) {
            size++;
        }
        if ($customBlocklists$isPresent) {
            size++;
        }
        if ($hate$isPresent) {
            size++;
        }
        if ($profanity$isPresent) {
            size++;
        }
        if ($error$isPresent) {
            size++;
        }
        if ($sexual$isPresent) {
            size++;
        }
        if ($violence$isPresent) {
            size++;
        }
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused, so keys can only be dropped one at a time through remove.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The freeze check runs before any flag or field is touched.
        super.validateFreezeStatus();
        return (V) remove(name, key);
    }

    /**
     * Clearing the flag and nulling the field together returns the key to the same state a new
     * instance starts in; an absent known key returns null.
     */
    protected Object remove(String key, Object k) {
        switch (key) {
            case "selfHarm":
                $selfHarm$isPresent = false;
                MapValue oldselfHarm = selfHarm;
                selfHarm = null;
                return oldselfHarm;
            case "customBlocklists":
                $customBlocklists$isPresent = false;
                ArrayValue oldcustomBlocklists = customBlocklists;
                customBlocklists = null;
                return oldcustomBlocklists;
            case "hate":
                $hate$isPresent = false;
                MapValue oldhate = hate;
                hate = null;
                return oldhate;
            case "profanity":
                $profanity$isPresent = false;
                MapValue oldprofanity = profanity;
                profanity = null;
                return oldprofanity;
            case "error":
                $error$isPresent = false;
                MapValue olderror = error;
                error = null;
                return olderror;
            case "sexual":
                $sexual$isPresent = false;
                MapValue oldsexual = sexual;
                sexual = null;
                return oldsexual;
            case "violence":
                $violence$isPresent = false;
                MapValue oldviolence = violence;
                violence = null;
                return oldviolence;
        }
        // Only names outside the seven known keys reach the inherited removal.
        return super.remove(k);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // Field keys come first, then super.keySet(); the set merges equal keys and the array is
        // sized to the set.
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if ($selfHarm$isPresent) {
            keys.add(StringUtils.fromString("selfHarm"));
        }
        if ($customBlocklists$isPresent) {
            keys.add(StringUtils.fromString("customBlocklists"));
        }
        if ($hate$isPresent) {
            keys.add(StringUtils.fromString("hate"));
        }
        if ($profanity$isPresent) {
            keys.add(StringUtils.fromString("profanity"));
        }
        if ($error$isPresent) {
            keys.add(StringUtils.fromString("error"));
        }
        if ($sexual$isPresent) {
            keys.add(StringUtils.fromString("sexual"));
        }
        if ($violence$isPresent) {
            keys.add(StringUtils.fromString("violence"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Every presence flag starts false, so a new instance holds only what the inherited
     * constructor supplies.
     */
    public $ContentFilterResultsBase(TypedescValue type) {
        super(type);
    }

    public $ContentFilterResultsBase(Type type) {
        super(type);
    }
}
