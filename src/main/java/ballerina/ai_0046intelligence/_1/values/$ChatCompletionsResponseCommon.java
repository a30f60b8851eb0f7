/*
 * A Ballerina record value that keeps six known keys (created, usage, model, id,
 * systemFingerprint, object) in Java fields and sends every other key to the inherited map. Each
 * map operation first switches on the key's string value, handles those six names locally, and
 * only then falls through to super. usage and systemFingerprint are optional: a presence flag, set
 * by putValue and cleared by remove, decides whether they count in size, containsKey, keys,
 * entries and values. Keys must be BString, since each entry point casts the key before switching.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Record value whose declared fields are kept in Java fields; any other key is handled by the backing map.
 */
public final class $ChatCompletionsResponseCommon<K, V> extends io.ballerina.runtime.internal.values.MapValueImpl<K, V> implements io.ballerina.runtime.internal.values.MapValue<K, V> {
	/**
	 * Held as an unboxed long with no presence flag, so it always reports a value, 0 until first
	 * set.
	 */
	long created;
	io.ballerina.runtime.internal.values.MapValue usage;
	/**
	 * Separates an absent usage from one stored as null: putValue sets this even when the value is
	 * null.
	 */
	boolean usageIsPresent;
	io.ballerina.runtime.api.values.BString model;
	io.ballerina.runtime.api.values.BString id;
	io.ballerina.runtime.api.values.BString systemFingerprint;
	boolean systemFingerprintIsPresent;
	/**
	 * Typed Object, so putValue stores any value here without a cast.
	 */
	Object object;
	
	@Override
	public V get(Object key) {
		// A key that is not a BString throws ClassCastException here.
		return (V) get(((io.ballerina.runtime.api.values.BString) key).getValue(), key);
	}

	public Object get(String keyName, Object key) {
		switch (keyName) {
		case "object":
			return this.object;
		case "id":
			return this.id;
		case "systemFingerprint":
			// An absent optional field reads as null, the same as a present one stored as null;
			// only containsKey tells them apart.
			if (!this.systemFingerprintIsPresent) {
				return null;
			}
			return this.systemFingerprint;
		case "model":
			return this.model;
		case "usage":
			if (!this.usageIsPresent) {
				return null;
			}
			return this.usage;
		case "created":
			// Autoboxed to Long on return.
			return this.created;
		}

		// Keys outside the six fields are looked up in the backing map.
		return super.get(key);
	}

	public Long getIntValue(io.ballerina.runtime.api.values.BString key) {
		switch (key.getValue()) {
		case "created":
			return this.created;
		}

		// Any other key is read through get and cast, so a non-Long value throws
		// ClassCastException.
		return (Long) this.get(key);
	}

	 @Override
	 public io.ballerina.runtime.api.values.BString getStringValue(io.ballerina.runtime.api.values.BString key) {
	        switch (key.getValue()) {
	            case "id":
	                return this.id;
	            case "model":
	                return this.model;
	        }
	        
	        // systemFingerprint and map keys go through get, so an absent fingerprint yields null
	        // here.
	        return (io.ballerina.runtime.api.values.BString) this.get(key);

	    }

	public long getUnboxedIntValue(io.ballerina.runtime.api.values.BString key) {
		switch (key.getValue()) {
		case "created":
			return this.created;
		}

		// Non-field values are converted by anyToInt rather than cast.
		return io.ballerina.runtime.internal.TypeChecker.anyToInt(this.get(key));
	}

	@Override
	protected V putValue(K key, V value) {
		return (V) this.putValue(((io.ballerina.runtime.api.values.BString) key).getValue(), key, value);
	}

	protected Object putValue(String keyName, Object key, Object value) {
		switch (keyName) {
		case "object":
		    Object oldObject = this.object;
			this.object = value;
			return oldObject;
		case "id":
  		    io.ballerina.runtime.api.values.BString oldId = this.id;
			this.id = (io.ballerina.runtime.api.values.BString) value;
			return oldId;
		case "systemFingerprint":
		    io.ballerina.runtime.api.values.BString oldFingerprint = this.systemFingerprint;
			this.systemFingerprint = (io.ballerina.runtime.api.values.BString) value;
			// The flag is set on every put, so storing null still makes the key present.
			this.systemFingerprintIsPresent = true;
			return oldFingerprint;
		case "model":
		    io.ballerina.runtime.api.values.BString oldModel = this.model;
			this.model = (io.ballerina.runtime.api.values.BString) value;
			return oldModel;
		case "usage":
		    io.ballerina.runtime.internal.values.MapValue oldUsage = this.usage;
			// The value must be a MapValueImpl, or this cast throws.
			this.usage = (io.ballerina.runtime.internal.values.MapValueImpl) value;
			this.usageIsPresent = true;
			return oldUsage;
		case "created":
		    // The old value is boxed before the field is overwritten; the new one is converted by
		    // anyToInt.
		    Long oldCreated = this.created;
			this.created = io.ballerina.runtime.internal.TypeChecker.anyToInt(value);
			return oldCreated;
		}

		// Keys not matching a field are stored in the backing map.
		return super.putValue((K) key, (V) value);
	}

	@Override
	public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
		// LinkedHashSet keeps insertion order: field entries first, in the order created, usage,
		// model, id, systemFingerprint, object, then the backing map's entries.
		java.util.LinkedHashSet<java.util.Map.Entry<K, V>> entries = new java.util.LinkedHashSet();
		addEntry(entries);
		entries.addAll(super.entrySet());
		return entries;
	}

	private void addEntry(java.util.LinkedHashSet entries) {
		// Each entry is a fresh SimpleEntry, so calling setValue on it changes only the entry, not
		// the field.
		entries.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("created"), this.created));
		if (this.usageIsPresent) {
			entries.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("usage"), this.usage));
		}

		entries.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("model"), this.model));
		entries.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("id"), this.id));
		if (this.systemFingerprintIsPresent) {
			entries.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("systemFingerprint"), this.systemFingerprint));
		}

		entries.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("object"), this.object));
	}

	@Override
	public boolean containsKey(Object key) {
		return containsKey(((io.ballerina.runtime.api.values.BString) key).getValue(), key);
	}

	public boolean containsKey(String keyName, Object key) {
		switch (keyName) {
		case "object":
			return true;
		case "id":
			return true;
		case "systemFingerprint":
			return this.systemFingerprintIsPresent;
		case "model":
			return true;
		case "usage":
			return this.usageIsPresent;
		case "created":
			return true;
		}

		return super.containsKey(key);
	}

	@Override
	public java.util.Collection<V> values() {
		java.util.List<V> valueList = new java.util.ArrayList();
		values(valueList);
		valueList.addAll(super.values());
		return valueList;
	}

	@SuppressWarnings("unchecked")
	private void values(java.util.Collection valueList) {
		// Same order as addEntry and getKeys; change all three together.
		valueList.add(this.created);
		if (this.usageIsPresent) {
			valueList.add(this.usage);
		}

		valueList.add(this.model);
		valueList.add(this.id);
		if (this.systemFingerprintIsPresent) {
			valueList.add(this.systemFingerprint);
		}

		valueList.add(this.object);
	}

	@Override
	public int size() {
		// Example: two extra map keys, usage present, fingerprint absent gives 2 + 1 + 4 = 7.
		int count = super.size();
		if (this.usageIsPresent) {
			count++;
		}

		if (this.systemFingerprintIsPresent) {
			count++;
		}

		// the four required fields are always present
		count = count + 4;
		return count;
	}

	@Override
	public void clear() {
		// Always throws, so the record cannot be emptied.
		throw new UnsupportedOperationException();
	}

	@Override
	public V remove(Object key) {
		String keyName = ((io.ballerina.runtime.api.values.BString) key).getValue();
		// The freeze check runs before dispatch, so it covers field keys and map keys alike.
		super.validateFreezeStatus();
		return (V) remove(keyName, key);
	}

	protected Object remove(String keyName, Object key) {
		switch (keyName) {
		case "object":
			// Non-optional field keys cannot be removed; each such case throws.
			throw new UnsupportedOperationException();
		case "id":
			throw new UnsupportedOperationException();
		case "systemFingerprint":
		    io.ballerina.runtime.api.values.BString removedFingerprint = this.systemFingerprint;
			// Clearing the flag drops the key from size, containsKey, keys, entries and values;
			// the returned old value may be null.
			this.systemFingerprintIsPresent = false;
			this.systemFingerprint = null;
			return removedFingerprint;
		case "model":
			throw new UnsupportedOperationException();
		case "usage":
			io.ballerina.runtime.internal.values.MapValue removedUsage = this.usage;
			this.usageIsPresent = false;
			this.usage = null;
			return removedUsage;
		case "created":
			throw new UnsupportedOperationException();
		}

		return super.remove(key);
	}

	public K[] getKeys() {
		java.util.LinkedHashSet<K> keys = new java.util.LinkedHashSet<K>();
		getKeys(keys);
		keys.addAll(super.keySet());
		// The array is built as BString[], so every key, including map keys, must be a BString.
		return keys.toArray((K[]) new io.ballerina.runtime.api.values.BString[keys.size()]);
	}

	private void getKeys(java.util.LinkedHashSet keys) {
		keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("created"));
		if (this.usageIsPresent) {
			keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("usage"));
		}

		keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("model"));
		keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("id"));
		if (this.systemFingerprintIsPresent) {
			keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("systemFingerprint"));
		}

		keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("object"));
	}

	@Override
	public void populateInitialValues(io.ballerina.runtime.api.values.BMapInitialValueEntry[] entries) {
		super.populateInitialValues(entries);
	}

	/**
	 * Fields start at Java defaults: created 0, references null, both presence flags false.
	 */
	public $ChatCompletionsResponseCommon(TypedescValue typedesc) {
		super(typedesc);
	}

	public $ChatCompletionsResponseCommon(io.ballerina.runtime.api.types.Type type) {
		super(type);
	}
}
