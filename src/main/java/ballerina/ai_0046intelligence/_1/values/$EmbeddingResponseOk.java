/*
 * Holds a Ballerina map value with two required fields, body and status, and two optional fields,
 * mediaType and headers, each in its own Java field, while any other key lives in the inherited
 * MapValueImpl storage. Every operation switches on the text of the BString key, answers the four
 * names from the fields and hands other names to the superclass. Each optional field has a
 * presence flag, set by putValue and cleared by remove. The flag decides whether that field
 * appears in get, containsKey, entrySet, values, getKeys and size. The required fields always
 * count as present and cannot be removed, and clear is refused.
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

public final class $EmbeddingResponseOk<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    MapValue body;

BObject status;

BString mediaType;

MapValue headers;

    /**
     * This flag is kept apart from the field because a put of null still marks mediaType as
     * present.
     */
    boolean mediaTypeIsPresent;

boolean headersIsPresent;


    public $EmbeddingResponseOk(TypedescValue type) {
        super(type);
    }

    public $EmbeddingResponseOk(Type type) {
        super(type);
    }


    @Override
    public V get(Object key) {
        // The key must be a BString; any other type fails the cast, and a null key fails at
        // getValue.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    /**
     * get returns null for an absent optional field without consulting the superclass. A present
     * field that was put with null also returns null, so only containsKey tells the two cases
     * apart.
     */
    public Object get(String fieldName, Object key) {

        switch (fieldName) {
            case "body":
return body;

case "status":
return status;

case "mediaType":
if (!mediaTypeIsPresent) {
return null;
}
return mediaType;

case "headers":
if (!headersIsPresent) {
return null;
}
return headers;

        }
        return super.get(key);
    }





    @Override
    protected V putValue(K k, V v) {
        BString fieldName = (BString) k;
        return (V) putValue(fieldName.getValue(), k, v);
    }

    /**
     * body and headers must be MapValueImpl instances and status a BObject, or the cast throws
     * ClassCastException; the previous field value is returned.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
case "body":
                MapValue bodyOldVal = body;
                body = (MapValueImpl) value;
                return bodyOldVal;
case "status":
                BObject statusOldVal = status;
                status = (BObject) value;
                return statusOldVal;
case "mediaType":
                BString mediaTypeOldVal = mediaType;
                mediaType = (BString) value;
                // Set even when the value is null, so the key stays visible to containsKey and the
                // views until it is removed.
                mediaTypeIsPresent = true;
                return mediaTypeOldVal;

case "headers":
                MapValue headersOldVal = headers;
                headers = (MapValueImpl) value;
                headersIsPresent = true;
                return headersOldVal;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }
    
    /**
     * The required fields go first, then the optional fields that are present, so the order is
     * body, status, mediaType, headers, with absent ones skipped.
     */
    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("body"), body));
set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("status"), status));
if (mediaTypeIsPresent) {
set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("mediaType"), mediaType));
}
if (headersIsPresent) {
set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("headers"), headers));
}
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }
    
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
case "body":
return true;

case "status":
return true;

case "mediaType":
return mediaTypeIsPresent;
case "headers":
return headersIsPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection collection) {
        ((List<Object>) collection).add(body);
((List<Object>) collection).add(status);
if (mediaTypeIsPresent) {
((List<Object>) collection).add(mediaType);
}
if (headersIsPresent) {
((List<Object>) collection).add(headers);
}
    }

    @Override
    public int size() {
        // Counts the present optional fields plus the two required ones. For example, with only
        // mediaType put and one extra key, the size is 1 + 1 + 2 = 4.
        int size = super.size();
        
if (mediaTypeIsPresent) {
size++;
}
if (headersIsPresent) {
size++;
}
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
        
        // The freeze check runs before the name is examined, so it also guards the optional fields
        // that remove can clear.
        validateFreezeStatus();
        
        return (V) remove(fieldName.getValue(), key);
    }

    protected Object remove(String fieldName, Object key) {

        // Unlike the required fields, an optional field can be removed: its flag is cleared, the
        // field is set to null and the old value is returned, which is null if it was never put.
        switch (fieldName) {
case "body":
                throw new UnsupportedOperationException();
case "status":
                throw new UnsupportedOperationException();
case "mediaType":
                mediaTypeIsPresent = false;
                BString mediaTypeOldVal = mediaType;
                mediaType = null;
                return mediaTypeOldVal;
case "headers":
                headersIsPresent = false;
                MapValue headersOldVal = headers;
                headers = null;
                return headersOldVal;

        }
        return super.remove(key);
    }

    /**
     * Keys follow the order of entrySet: present fixed names first, then the inherited keys, with
     * duplicates dropped by the LinkedHashSet.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("body"));
keys.add(StringUtils.fromString("status"));
if (mediaTypeIsPresent) {
keys.add(StringUtils.fromString("mediaType"));
}
if (headersIsPresent) {
keys.add(StringUtils.fromString("headers"));
}
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}
