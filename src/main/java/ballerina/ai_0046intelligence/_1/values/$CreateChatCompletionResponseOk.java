/*
 * Holds four record fields in typed Java fields, and sends any other key to the MapValueImpl
 * superclass. status and body are required. headers and mediaType are optional and each has a
 * Present flag. Each map operation switches on the key text, and every field-specific case is
 * handled here before falling back to super. putValue sets a flag and remove clears it, and get,
 * containsKey, size and the listing methods all read the flags.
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
import java.util.Map;
import java.util.Set;

public final class $CreateChatCompletionResponseOk<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Declared as MapValue, but putValue casts incoming values to MapValueImpl.
     */
    MapValue body;
    BObject status;
    BString mediaType;
    boolean mediaTypePresent;
    MapValue headers;
    boolean headersPresent;

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    /**
     * An optional field whose flag is false reads as null. A put of null sets the flag, so
     * containsKey then reports true while get still returns null.
     */
    public Object get(String fieldName, Object key) {

        switch (fieldName) {
        case "status":
            return this.status;
        case "body":
            return this.body;

        case "headers":
            if (headersPresent) {
                return this.headers;
            } else {
                return null;
            }
        case "mediaType":
            if (mediaTypePresent) {
                return this.mediaType;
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
     * Returns the previous field value, which is null the first time each field is put. A value of
     * the wrong type throws ClassCastException before any flag changes.
     */
    protected Object putValue(String fieldName, Object key, Object value) {

        switch (fieldName) {
        case "status":
            Object oldStatus = this.status;
            this.status = (BObject) value;
            return oldStatus;
        case "body":
            Object oldBody = this.body;
            this.body = (MapValueImpl) value;
            return oldBody;

        case "headers":
            Object oldHeaders = this.headers;
            this.headers = (MapValueImpl) value;
            headersPresent = true;
            return oldHeaders;
        case "mediaType":
            Object oldMediaType = this.mediaType;
            this.mediaType = (BString) value;
            mediaTypePresent = true;
            return oldMediaType;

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
     * Fixed order body, status, mediaType, headers, which differs from the switch order. values
     * and getKeys repeat this order.
     */
    private void addEntry(LinkedHashSet entrySet) {

        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("body"), body));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("status"), status));
        if (mediaTypePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("mediaType"), mediaType));
        }
        if (headersPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("headers"), headers));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    /**
     * status and body report true even before they are put.
     */
    public boolean containsKey(String fieldName, Object key) {

        switch (fieldName) {
        case "status":
            return true;
        case "body":
            return true;

        case "headers":
            return headersPresent;
        case "mediaType":
            return mediaTypePresent;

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
        values.add(body);
        values.add(status);
        if (mediaTypePresent) {
            values.add(mediaType);
        }
        if (headersPresent) {
            values.add(headers);
        }
    }

    /**
     * Counts 2 for the required fields plus one per set flag. Example: headers present, mediaType
     * absent, empty superclass map gives 0 + 1 + 2 = 3.
     */
    @Override
    public int size() {
        int size = super.size();

        if (mediaTypePresent) {
            size += 1;
        }
        if (headersPresent) {
            size += 1;
        }
        size += 2;

        return size;
    }

    /**
     * Not supported, consistent with status and body being non-removable.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        // The freeze check happens before any flag is cleared.
        validateFreezeStatus();
        return (V) remove(fieldName.getValue(), key);
    }

    /**
     * headers and mediaType clear their flag, null the field and return the old value. status and
     * body throw.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
        case "status":
            throw new UnsupportedOperationException();
        case "body":
            throw new UnsupportedOperationException();

        case "headers":
            headersPresent = false;
            Object oldHeaders = this.headers;
            this.headers = null;
            return oldHeaders;
        case "mediaType":
            mediaTypePresent = false;
            Object oldMediaType = this.mediaType;
            this.mediaType = null;
            return oldMediaType;

        default:
            return super.remove(key);
        }
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet<>();
        getKeys(keySet);
        // Typed names come first and a duplicate superclass key is not repeated. The array is
        // created as BString[] and cast to K[].
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(Set keys) {
        keys.add(StringUtils.fromString("body"));
        keys.add(StringUtils.fromString("status"));
        if (mediaTypePresent) {
            keys.add(StringUtils.fromString("mediaType"));
        }
        if (headersPresent) {
            keys.add(StringUtils.fromString("headers"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both flags start false, so headers and mediaType are absent until they are put.
     */
    public $CreateChatCompletionResponseOk(TypedescValue type) {
        super(type);
    }

    public $CreateChatCompletionResponseOk(Type type) {
        super(type);
    }
}
