/*
 * Keeps a record value with four known fields (status, body, headers and mediaType) in Java
 * fields, and sends every other key to the inherited MapValueImpl map. Each map operation first
 * switches on the key's string name, answering known names from the fields and the rest from
 * super. status and body always count as present and cannot be removed. headers and mediaType each
 * carry a present flag that put sets and remove clears, so get, containsKey, entrySet, values,
 * size and getKeys treat an unset one as a missing key rather than as a null value.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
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

public final class $ErrorPayloadInternalServerError<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {

    /**
     * Required fields have no present flag: they count as keys from construction and read as null
     * until first put.
     */
    MapValue body;
    BObject status;
    BString mediaType;
    /**
     * Tells an unset mediaType apart from one set to null; readers check this flag, not the
     * field's value.
     */
    boolean mediaTypePresent;
    MapValue headers;
    boolean headersPresent;

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of any other class throws ClassCastException before
        // any lookup.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
         switch (fieldName) {
            case "status":
                return status;
            case "body":
                return body;
            case "headers":
                // An unset optional field reads as null, the same answer a missing key gives from
                // the inherited map.
                if (!headersPresent) {
                    return null;
                }
                return headers;
            case "mediaType":
                if (!mediaTypePresent) {
                    return null;
                }
                return mediaType;
        }
        // Names that are not known fields are looked up in the inherited map.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    /**
     * Returns the field's previous value as Map.put does; for an optional field that was unset
     * this is null, since remove also nulls the field.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "status":
                Object statusVal = status;
                status = (BObject) value;
                return statusVal;
            case "body":
                Object bodyVal = body;
                body = (MapValueImpl) value;
                return bodyVal;
            case "headers":
                Object headersVal = headers;
                headers = (MapValueImpl) value;
                // Any put, even of null, marks headers present, so it then shows in containsKey,
                // entrySet, values, size and getKeys.
                headersPresent = true;
                return headersVal;
            case "mediaType":
                Object mediaTypeVal = mediaType;
                mediaType = (BString) value;
                mediaTypePresent = true;
                return mediaTypeVal;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        // Known fields never reach the inherited map, because putValue keeps them out, so adding
        // super's entries here does not list them twice.
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(Set<Map.Entry<K, V>> entries) {
        // Order is body, status, then mediaType and headers when present; each entry is a fresh
        // SimpleEntry, so setValue on it does not change this record.
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("body"), body));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("status"), status));
        if (mediaTypePresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("mediaType"), mediaType));
        }
        if (headersPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("headers"), headers));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
         switch (fieldName) {
            case "status":
                // status and body report present even while their fields are still null.
                return true;
            case "body":
                return true;
            case "headers":
                return headersPresent;
            case "mediaType":
                return mediaTypePresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        values.add((V) this.body);
        values.add((V) this.status);
        if (mediaTypePresent) {
            values.add((V) this.mediaType);
        }
        if (headersPresent) {
            values.add((V) this.headers);
        }
    }

    @Override
    public int size() {
        int size = super.size();
        if (mediaTypePresent) {
            size++;
        }
        if (headersPresent) {
            size++;
        }
        // Adds body and status; e.g. with mediaType set, headers unset and one inherited key, size
        // is 1 + 1 + 2 = 4.
        size += 2;
        return size;

    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        String name = fieldName.getValue();
        // The freeze check runs before the name switch, so a frozen value rejects removal before
        // any field or flag is touched.
        super.validateFreezeStatus();
        return (V) remove(name, key);
    }

    protected Object remove(String fieldName, Object key) {
         switch (fieldName) {
            case "status":
                // Required fields cannot be removed; asking always throws.
                throw new UnsupportedOperationException();
            case "body":
                throw new UnsupportedOperationException();
            case "headers":
                // Clearing the flag and nulling the field together keeps get and the listings in
                // step; the old value is handed back.
                headersPresent = false;
                Object headersN =  headers;
                headers = null;
                return headersN;
            case "mediaType":
                mediaTypePresent = false;
                Object mediaTypeN =  mediaType;
                mediaType = null;
                return mediaTypeN;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Keys come out in the same order as entrySet: body, status, mediaType, headers, then
        // inherited keys.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(Set<K> keys) {
        keys.add((K)StringUtils.fromString("body"));
        keys.add((K)StringUtils.fromString("status"));
        if (mediaTypePresent) {
            keys.add((K)StringUtils.fromString("mediaType"));
        }
        if (headersPresent) {
            keys.add((K)StringUtils.fromString("headers"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on; both flags start false, so the optional fields
     * begin absent.
     */
    public $ErrorPayloadInternalServerError(TypedescValue type) {
        super(type);
    }

    public $ErrorPayloadInternalServerError(Type type) {
        super(type);
    }
}
