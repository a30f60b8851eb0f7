/*
 * Stores a record-style map value in which nine known keys live in their own Java fields, each
 * paired with a presence flag, while any other key goes to the inherited MapValueImpl storage.
 * Every map operation turns the BString key into a Java string and switches on it. A known name
 * reads or writes the field and its flag, and never reaches super. Any other name is handed to the
 * inherited map. The entrySet, values, getKeys and size views take the present fields first, in
 * one fixed order, and then append the inherited contents. A known key exists only while its flag
 * is true, so put sets the flag and remove clears it.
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

public final class $ContentFilterChoiceResults<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * The IsPresent flag, not a null check, decides whether a key exists. A put with a null value
     * still sets the flag, so containsKey reports true while get returns null.
     */
    MapValue protectedMaterialText;
    boolean protectedMaterialTextIsPresent;
    MapValue protectedMaterialCode;
    boolean protectedMaterialCodeIsPresent;
    MapValue selfHarm;
    boolean selfHarmIsPresent;
    /**
     * This is the only list-valued field. putValue casts its value to ArrayValue, while the other
     * eight fields are cast to MapValueImpl.
     */
    ArrayValue customBlocklists;
    boolean customBlocklistsIsPresent;
    MapValue hate;
    boolean hateIsPresent;
    MapValue profanity;
    boolean profanityIsPresent;
    MapValue error;
    boolean errorIsPresent;
    MapValue sexual;
    boolean sexualIsPresent;
    MapValue violence;
    boolean violenceIsPresent;

    @Override
    public V get(Object key) {
        // The key must be a BString. Any other key type throws ClassCastException before the
        // lookup starts.
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * For a known name whose flag is false, this returns null at once. It does not consult the
     * inherited map, so that map can never supply a value under one of these nine names.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "protectedMaterialCode":
                if (!this.protectedMaterialCodeIsPresent) {
                    return null;
                } else {
                    return this.protectedMaterialCode;
                }
            case "protectedMaterialText":
                if (!this.protectedMaterialTextIsPresent) {
                    return null;
                } else {
                    return this.protectedMaterialText;
                }
            case "profanity":
                if (!this.profanityIsPresent) {
                    return null;
                } else {
                    return this.profanity;
                }
            case "sexual":
                if (!this.sexualIsPresent) {
                    return null;
                } else {
                    return this.sexual;
                }
            case "hate":
                if (!this.hateIsPresent) {
                    return null;
                } else {
                    return this.hate;
                }
            case "error":
                if (!this.errorIsPresent) {
                    return null;
                } else {
                    return this.error;
                }
            case "selfHarm":
                if (!this.selfHarmIsPresent) {
                    return null;
                } else {
                    return this.selfHarm;
                }
            case "customBlocklists":
                if (!this.customBlocklistsIsPresent) {
                    return null;
                } else {
                    return this.customBlocklists;
                }
            case "violence":
                if (!this.violenceIsPresent) {
                    return null;
                } else {
                    return this.violence;
                }
        }

        
        // Only names outside the nine fields reach this line.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Every put through the map interface is routed here, so known names always land in fields
        // rather than in the inherited storage.
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * The previous field value is returned even when the key was absent. That value is null then,
     * because fields start as null and remove nulls them. For example, putting m1 and then m2
     * under "hate" returns null and then m1. A value of the wrong map or list type throws
     * ClassCastException before the flag is set, so a failed put leaves the field unchanged.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "protectedMaterialCode":
                MapValue protectedMaterialCodeOldVal = this.protectedMaterialCode;
                this.protectedMaterialCode = (MapValueImpl) value;
                this.protectedMaterialCodeIsPresent = true;
                return protectedMaterialCodeOldVal;
            case "protectedMaterialText":
                MapValue protectedMaterialTextOldVal = this.protectedMaterialText;
                this.protectedMaterialText = (MapValueImpl) value;
                this.protectedMaterialTextIsPresent = true;
                return protectedMaterialTextOldVal;
            case "profanity":
                MapValue profanityOldVal = this.profanity;
                this.profanity = (MapValueImpl) value;
                this.profanityIsPresent = true;
                return profanityOldVal;
            case "sexual":
                MapValue sexualOldVal = this.sexual;
                this.sexual = (MapValueImpl) value;
                this.sexualIsPresent = true;
                return sexualOldVal;
            case "hate":
                MapValue hateOldVal = this.hate;
                this.hate = (MapValueImpl) value;
                this.hateIsPresent = true;
                return hateOldVal;
            case "error":
                MapValue errorOldVal = this.error;
                this.error = (MapValueImpl) value;
                this.errorIsPresent = true;
                return errorOldVal;
            case "selfHarm":
                MapValue selfHarmOldVal = this.selfHarm;
                this.selfHarm = (MapValueImpl) value;
                this.selfHarmIsPresent = true;
                return selfHarmOldVal;
            case "customBlocklists":
                ArrayValue customBlocklistsOldVal = this.customBlocklists;
                this.customBlocklists = (ArrayValue) value;
                this.customBlocklistsIsPresent = true;
                return customBlocklistsOldVal;
            case "violence":
                MapValue violenceOldVal = this.violence;
                this.violence = (MapValueImpl) value;
                this.violenceIsPresent = true;
                return violenceOldVal;
        }


        // Names not handled above are stored in the inherited map, so extra keys are still
        // accepted.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A fresh set is built on each call. It is a snapshot: later puts do not appear in it, and
        // changing it does not change this map.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Entries are added in a fixed order: protectedMaterialText, protectedMaterialCode, selfHarm,
     * customBlocklists, hate, profanity, error, sexual, violence. This order does not depend on
     * the order of the puts. values and getKeys use the same order, so their positions line up
     * with entrySet.
     */
    private void addEntry(LinkedHashSet set) {
        if(this.protectedMaterialTextIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("protectedMaterialText"), this.protectedMaterialText));
        }
        if(this.protectedMaterialCodeIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("protectedMaterialCode"), this.protectedMaterialCode));
        }
        if(this.selfHarmIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("selfHarm"), this.selfHarm));
        }
        if(this.customBlocklistsIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("customBlocklists"), this.customBlocklists));
        }
        if(this.hateIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("hate"), this.hate));
        }
        if(this.profanityIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("profanity"), this.profanity));
        }
        if(this.errorIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("error"), this.error));
        }
        if(this.sexualIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sexual"), this.sexual));
        }
        if(this.violenceIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("violence"), this.violence));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        // Like get, this requires a BString key and casts it before checking.
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * The nine known names are answered only from their flags. A name among them returns false
     * when unset, even if the inherited map were asked.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "protectedMaterialCode":
                return protectedMaterialCodeIsPresent;
            case "protectedMaterialText":
                return protectedMaterialTextIsPresent;
            case "profanity":
                return profanityIsPresent;
            case "sexual":
                return sexualIsPresent;
            case "hate":
                return hateIsPresent;
            case "error":
                return errorIsPresent;
            case "selfHarm":
                return selfHarmIsPresent;
            case "customBlocklists":
                return customBlocklistsIsPresent;
            case "violence":
                return violenceIsPresent;
        }


        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // A new list is returned each call, with present field values first and inherited values
        // after them. Being a list, it keeps repeated values.
        List<V> values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * The order must match addEntry and getKeys so that the three views agree position by
     * position.
     */
    private void values(Collection collection) {
        if(this.protectedMaterialTextIsPresent) {
            collection.add(this.protectedMaterialText);
        }
        if(this.protectedMaterialCodeIsPresent) {
            collection.add(this.protectedMaterialCode);
        }
        if(this.selfHarmIsPresent) {
            collection.add(this.selfHarm);
        }
        if(this.customBlocklistsIsPresent) {
            collection.add(this.customBlocklists);
        }
        if(this.hateIsPresent) {
            collection.add(this.hate);
        }
        if(this.profanityIsPresent) {
            collection.add(this.profanity);
        }
        if(this.errorIsPresent) {
            collection.add(this.error);
        }
        if(this.sexualIsPresent) {
            collection.add(this.sexual);
        }
        if(this.violenceIsPresent) {
            collection.add(this.violence);
        }
    }

    @Override
    public int size() {
        // The count starts from the inherited entries and adds one per set flag. For example, with
        // hate and violence present and one extra inherited key, the result is 1 + 2 = 3.
        int size = super.size();
        if(this.protectedMaterialTextIsPresent) {
            ++size;
        }
        if(this.protectedMaterialCodeIsPresent) {
            ++size;
        }
        if(this.selfHarmIsPresent) {
            ++size;
        }
        if(this.customBlocklistsIsPresent) {
            ++size;
        }
        if(this.hateIsPresent) {
            ++size;
        }
        if(this.profanityIsPresent) {
            ++size;
        }
        if(this.errorIsPresent) {
            ++size;
        }
        if(this.sexualIsPresent) {
            ++size;
        }
        if(this.violenceIsPresent) {
            ++size;
        }
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // Bulk clearing is rejected outright. Keys can only be dropped one at a time through
        // remove.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String keyStringValue = ((BString) key).getValue();
        // The freeze check runs before the switch, so it applies to known and inherited keys alike
        // before anything changes.
        super.validateFreezeStatus();

        return (V) this.remove(keyStringValue, key);
    }

    /**
     * For a known name, the flag is cleared and the field is nulled, and the previous value is
     * returned. Removing an absent known key returns null and leaves the state as it was. Known
     * names never fall through to the inherited map.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "protectedMaterialCode":
                this.protectedMaterialCodeIsPresent = false;
                MapValue protectedMaterialCodeOldVal = this.protectedMaterialCode;
                this.protectedMaterialCode = null;
                return protectedMaterialCodeOldVal;
            case "protectedMaterialText":
                this.protectedMaterialTextIsPresent = false;
                MapValue protectedMaterialTextOldVal = this.protectedMaterialText;
                this.protectedMaterialText = null;
                return protectedMaterialTextOldVal;
            case "profanity":
                this.profanityIsPresent = false;
                MapValue profanityOldVal = this.profanity;
                this.profanity = null;
                return profanityOldVal;
            case "sexual":
                this.sexualIsPresent = false;
                MapValue sexualOldVal = this.sexual;
                this.sexual = null;
                return sexualOldVal;
            case "hate":
                this.hateIsPresent = false;
                MapValue hateOldVal = this.hate;
                this.hate = null;
                return hateOldVal;
            case "error":
                this.errorIsPresent = false;
                MapValue errorOldVal = this.error;
                this.error = null;
                return errorOldVal;
            case "selfHarm":
                this.selfHarmIsPresent = false;
                MapValue selfHarmOldVal = this.selfHarm;
                this.selfHarm = null;
                return selfHarmOldVal;
            case "customBlocklists":
                this.customBlocklistsIsPresent = false;
                ArrayValue customBlocklistsOldVal = this.customBlocklists;
                this.customBlocklists = null;
                return customBlocklistsOldVal;
            case "violence":
                this.violenceIsPresent = false;
                MapValue violenceOldVal = this.violence;
                this.violence = null;
                return violenceOldVal;
        }

        
        // Only keys outside the nine fields are removed from the inherited storage.
        return super.remove(key);
    }

    public K[] getKeys() {
        // The set drops duplicates. Present field names come first and inherited keys follow, in
        // the order described for addEntry.
        LinkedHashSet<K> keySet = new LinkedHashSet();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // The array is created as BString[] with exactly the set's size, so toArray fills it in
        // place.
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        if(this.protectedMaterialTextIsPresent) {
            keySet.add(StringUtils.fromString("protectedMaterialText"));
        }
        if(this.protectedMaterialCodeIsPresent) {
            keySet.add(StringUtils.fromString("protectedMaterialCode"));
        }
        if(this.selfHarmIsPresent) {
            keySet.add(StringUtils.fromString("selfHarm"));
        }
        if(this.customBlocklistsIsPresent) {
            keySet.add(StringUtils.fromString("customBlocklists"));
        }
        if(this.hateIsPresent) {
            keySet.add(StringUtils.fromString("hate"));
        }
        if(this.profanityIsPresent) {
            keySet.add(StringUtils.fromString("profanity"));
        }
        if(this.errorIsPresent) {
            keySet.add(StringUtils.fromString("error"));
        }
        if(this.sexualIsPresent) {
            keySet.add(StringUtils.fromString("sexual"));
        }
        if(this.violenceIsPresent) {
            keySet.add(StringUtils.fromString("violence"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial entries are handed to the inherited initializer unchanged.
        super.populateInitialValues(initialValues);
    }

    public $ContentFilterChoiceResults(TypedescValue type) {
        // All flags start false, so a new instance reports only what the inherited map holds until
        // fields are put.
        super(type);
    }

    public $ContentFilterChoiceResults(Type type) {
        super(type);
    }
}
