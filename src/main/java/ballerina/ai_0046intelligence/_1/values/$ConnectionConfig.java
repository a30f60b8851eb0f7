/*
 * Holds nineteen named configuration fields in typed Java fields and routes every map operation by
 * key name, with unknown names falling through to the inherited map storage. Twelve of these
 * fields are always present. The other seven are map-valued, and each is paired with a
 * $...$isPresent flag that putValue sets and remove clears. get, containsKey, entrySet, values,
 * getKeys and size all check those flags, so an absent optional field reads as null, reports false
 * from containsKey and is left out of iteration and the count. Iteration lists the fixed fields
 * first, in declaration order starting with auth, then the backing map's keys.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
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

// Record value whose known fields live in Java fields; optional fields track presence with a flag.
public final class $ConnectionConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
   /**
    * Untyped slot: putValue stores whatever value arrives, with no cast or conversion, as it also
    * does for httpVersion and compression.
    */
   Object auth;
   Object httpVersion;
   /**
    * putValue casts incoming values for this and every other MapValue field to MapValueImpl, so a
    * non-null value of another class throws ClassCastException, while null passes the cast.
    */
   MapValue http1Settings;
   MapValue http2Settings;
   /**
    * Filled through TypeChecker.anyToDecimal, so the field always holds a DecimalValue produced by
    * that converter rather than the raw value passed in.
    */
   DecimalValue timeout;
   /**
    * Filled by a plain cast to BString, and read directly by getStringValue without going through
    * get.
    */
   BString forwarded;
   MapValue followRedirects;
   /**
    * Presence is decided by this flag, not by whether the field is null: putting null sets the
    * flag to true, so containsKey then reports true while get returns null.
    */
   boolean $followRedirects$isPresent;
   MapValue poolConfig;
   boolean $poolConfig$isPresent;
   MapValue cache;
   Object compression;
   MapValue circuitBreaker;
   boolean $circuitBreaker$isPresent;
   MapValue retryConfig;
   boolean $retryConfig$isPresent;
   MapValue cookieConfig;
   boolean $cookieConfig$isPresent;
   MapValue responseLimits;
   MapValue secureSocket;
   boolean $secureSocket$isPresent;
   MapValue proxy;
   boolean $proxy$isPresent;
   MapValue socketConfig;
   /**
    * A primitive boolean, so putValue unboxes the incoming Boolean and a null value throws
    * NullPointerException instead of being stored.
    */
   boolean validation;
   boolean laxDataBinding;

   /**
    * Casts the key to BString and passes its string form to the overload, so a key of any other
    * class throws ClassCastException.
    */
   public V get(Object key) {
      BString keyString = (BString)key;
      return (V)this.get(keyString.getValue(), key);
   }

   /**
    * Fixed fields return their stored value directly. Each of the seven optional cases checks its
    * flag first and returns null when the field is absent. Names matching no field fall through to
    * super.get.
    */
   public Object get(String name, Object key) {
      switch (name) {
         case "httpVersion":
            return this.httpVersion;
         case "http1Settings":
            return this.http1Settings;
         case "http2Settings":
            return this.http2Settings;
         case "timeout":
            return this.timeout;
         case "forwarded":
            return this.forwarded;
         case "followRedirects":
            return !this.$followRedirects$isPresent ? null : this.followRedirects;
         case "poolConfig":
            return !this.$poolConfig$isPresent ? null : this.poolConfig;
         case "cache":
            return this.cache;
         case "compression":
            return this.compression;
         case "circuitBreaker":
            return !this.$circuitBreaker$isPresent ? null : this.circuitBreaker;
         case "retryConfig":
            return !this.$retryConfig$isPresent ? null : this.retryConfig;
         case "cookieConfig":
            return !this.$cookieConfig$isPresent ? null : this.cookieConfig;
         case "responseLimits":
            return this.responseLimits;
         case "secureSocket":
            return !this.$secureSocket$isPresent ? null : this.secureSocket;
         case "proxy":
            return !this.$proxy$isPresent ? null : this.proxy;
         case "socketConfig":
            return this.socketConfig;
         case "validation":
            return this.validation;
         case "laxDataBinding":
            return this.laxDataBinding;
         case "auth":
            return this.auth;
         default:
            return super.get(key);
      }
   }

   /**
    * Only validation and laxDataBinding are read straight from fields; any other name goes through
    * get, and the result is cast to Boolean, so a non-Boolean value throws ClassCastException.
    */
   public Boolean getBooleanValue(BString key) {
      switch (key.getValue()) {
         case "validation":
            return this.validation;
         case "laxDataBinding":
            return this.laxDataBinding;
         default:
            return (Boolean)this.get(key);
      }
   }

   /**
    * Only forwarded has a direct path; every other name goes through get and is cast to BString.
    */
   public BString getStringValue(BString key) {
      switch (key.getValue()) {
         case "forwarded":
            return this.forwarded;
         default:
            return (BString)this.get(key);
      }
   }

   /**
    * Uses the same routing as getBooleanValue but returns a primitive; on the default path the
    * Boolean from get is unboxed.
    */
   public boolean getUnboxedBooleanValue(BString key) {
      switch (key.getValue()) {
         case "validation":
            return this.validation;
         case "laxDataBinding":
            return this.laxDataBinding;
         default:
            return (Boolean)this.get(key);
      }
   }

   /**
    * Casts the key to BString and dispatches on its string form, so every write to a known name
    * lands in its field rather than in the backing map.
    */
   protected V putValue(K key, V value) {
      BString keyString = (BString)key;
      return (V)this.putValue(keyString.getValue(), key, value);
   }

   /**
    * Every case saves the old value before assigning and returns it, so callers see what was
    * replaced. The conversion depends on the field: untyped slots store the value as is, map
    * fields cast to MapValueImpl, timeout converts through anyToDecimal, forwarded casts to
    * BString and the two booleans unbox. For an absent optional field the returned old value is
    * null, because remove nulls the field and it starts null.
    */
   protected Object putValue(String name, Object key, Object value) {
      switch (name) {
         case "httpVersion":
            Object oldHttpVersion = this.httpVersion;
            this.httpVersion = value;
            return oldHttpVersion;
         case "http1Settings":
            MapValue oldHttp1Settings = this.http1Settings;
            this.http1Settings = (MapValueImpl)value;
            return oldHttp1Settings;
         case "http2Settings":
            MapValue oldHttp2Settings = this.http2Settings;
            this.http2Settings = (MapValueImpl)value;
            return oldHttp2Settings;
         case "timeout":
            DecimalValue oldTimeout = this.timeout;
            this.timeout = TypeChecker.anyToDecimal(value);
            return oldTimeout;
         case "forwarded":
            BString oldForwarded = this.forwarded;
            this.forwarded = (BString)value;
            return oldForwarded;
         case "followRedirects":
            MapValue oldFollowRedirects = this.followRedirects;
            this.followRedirects = (MapValueImpl)value;
            // The flag is set only after the cast succeeds, so a ClassCastException leaves both
            // the previous value and the presence state unchanged; the same ordering holds for all
            // seven optional fields.
            this.$followRedirects$isPresent = true;
            return oldFollowRedirects;
         case "poolConfig":
            MapValue oldPoolConfig = this.poolConfig;
            this.poolConfig = (MapValueImpl)value;
            this.$poolConfig$isPresent = true;
            return oldPoolConfig;
         case "cache":
            MapValue oldCache = this.cache;
            this.cache = (MapValueImpl)value;
            return oldCache;
         case "compression":
            Object oldCompression = this.compression;
            this.compression = value;
            return oldCompression;
         case "circuitBreaker":
            MapValue oldCircuitBreaker = this.circuitBreaker;
            this.circuitBreaker = (MapValueImpl)value;
            this.$circuitBreaker$isPresent = true;
            return oldCircuitBreaker;
         case "retryConfig":
            MapValue oldRetryConfig = this.retryConfig;
            this.retryConfig = (MapValueImpl)value;
            this.$retryConfig$isPresent = true;
            return oldRetryConfig;
         case "cookieConfig":
            MapValue oldCookieConfig = this.cookieConfig;
            this.cookieConfig = (MapValueImpl)value;
            this.$cookieConfig$isPresent = true;
            return oldCookieConfig;
         case "responseLimits":
            MapValue oldResponseLimits = this.responseLimits;
            this.responseLimits = (MapValueImpl)value;
            return oldResponseLimits;
         case "secureSocket":
            MapValue oldSecureSocket = this.secureSocket;
            this.secureSocket = (MapValueImpl)value;
            this.$secureSocket$isPresent = true;
            return oldSecureSocket;
         case "proxy":
            MapValue oldProxy = this.proxy;
            this.proxy = (MapValueImpl)value;
            this.$proxy$isPresent = true;
            return oldProxy;
         case "socketConfig":
            MapValue oldSocketConfig = this.socketConfig;
            this.socketConfig = (MapValueImpl)value;
            return oldSocketConfig;
         case "validation":
            // The old primitive is boxed for the return value, then the incoming value is cast to
            // Boolean and unboxed into the field.
            Boolean oldValidation = this.validation;
            this.validation = (Boolean)value;
            return oldValidation;
         case "laxDataBinding":
            Boolean oldLaxDataBinding = this.laxDataBinding;
            this.laxDataBinding = (Boolean)value;
            return oldLaxDataBinding;
         case "auth":
            Object oldAuth = this.auth;
            this.auth = value;
            return oldAuth;
         default:
            // Names outside the nineteen fixed fields are stored in the inherited map.
            return super.putValue((K) key, (V) value);
      }
   }

   /**
    * Builds a new LinkedHashSet on each call, with entries from addEntry first and the backing
    * map's entries after them. Each entry is a new SimpleEntry, so setValue on it does not write
    * back to a field.
    */
   public Set<Map.Entry<K, V>> entrySet() {
      LinkedHashSet entries = new LinkedHashSet();
      this.addEntry(entries);
      entries.addAll(super.entrySet());
      return entries;
   }

   /**
    * Emits entries in field declaration order. Each optional entry is guarded by its flag, so an
    * absent field adds no entry at all, while a fixed field is emitted even when its value is
    * null.
    */
   private void addEntry(LinkedHashSet entries) {
      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("auth"), this.auth));
      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("httpVersion"), this.httpVersion));
      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("http1Settings"), this.http1Settings));
      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("http2Settings"), this.http2Settings));
      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeout"), this.timeout));
      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("forwarded"), this.forwarded));
      if (this.$followRedirects$isPresent) {
         entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("followRedirects"), this.followRedirects));
      }

      if (this.$poolConfig$isPresent) {
         entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("poolConfig"), this.poolConfig));
      }

      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cache"), this.cache));
      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("compression"), this.compression));
      if (this.$circuitBreaker$isPresent) {
         entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("circuitBreaker"), this.circuitBreaker));
      }

      if (this.$retryConfig$isPresent) {
         entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryConfig"), this.retryConfig));
      }

      if (this.$cookieConfig$isPresent) {
         entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cookieConfig"), this.cookieConfig));
      }

      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("responseLimits"), this.responseLimits));
      if (this.$secureSocket$isPresent) {
         entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secureSocket"), this.secureSocket));
      }

      if (this.$proxy$isPresent) {
         entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("proxy"), this.proxy));
      }

      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("socketConfig"), this.socketConfig));
      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("validation"), this.validation));
      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("laxDataBinding"), this.laxDataBinding));
   }

   /**
    * Casts the key to BString and dispatches on its string form, as get does.
    */
   public boolean containsKey(Object key) {
      BString keyString = (BString)key;
      return this.containsKey(keyString.getValue(), key);
   }

   /**
    * The twelve fixed names answer true whatever their value; each optional name answers with its
    * presence flag, and unknown names ask the backing map.
    */
   public boolean containsKey(String name, Object key) {
      switch (name) {
         case "httpVersion":
            return true;
         case "http1Settings":
            return true;
         case "http2Settings":
            return true;
         case "timeout":
            return true;
         case "forwarded":
            return true;
         case "followRedirects":
            return this.$followRedirects$isPresent;
         case "poolConfig":
            return this.$poolConfig$isPresent;
         case "cache":
            return true;
         case "compression":
            return true;
         case "circuitBreaker":
            return this.$circuitBreaker$isPresent;
         case "retryConfig":
            return this.$retryConfig$isPresent;
         case "cookieConfig":
            return this.$cookieConfig$isPresent;
         case "responseLimits":
            return true;
         case "secureSocket":
            return this.$secureSocket$isPresent;
         case "proxy":
            return this.$proxy$isPresent;
         case "socketConfig":
            return true;
         case "validation":
            return true;
         case "laxDataBinding":
            return true;
         case "auth":
            return true;
         default:
            return super.containsKey(key);
      }
   }

   /**
    * Returns a new ArrayList with the field values first and the backing map's values after them;
    * unlike the key and entry sets, a list keeps repeated values such as two equal booleans.
    */
   public Collection<V> values() {
      ArrayList result = new ArrayList();
      this.values(result);
      result.addAll(super.values());
      return result;
   }

   /**
    * Adds values in the same order and under the same flag checks as addEntry, so absent optional
    * fields add nothing.
    */
   private void values(Collection collection) {
      List list = (List)collection;
      list.add(this.auth);
      list.add(this.httpVersion);
      list.add(this.http1Settings);
      list.add(this.http2Settings);
      list.add(this.timeout);
      list.add(this.forwarded);
      if (this.$followRedirects$isPresent) {
         list.add(this.followRedirects);
      }

      if (this.$poolConfig$isPresent) {
         list.add(this.poolConfig);
      }

      list.add(this.cache);
      list.add(this.compression);
      if (this.$circuitBreaker$isPresent) {
         list.add(this.circuitBreaker);
      }

      if (this.$retryConfig$isPresent) {
         list.add(this.retryConfig);
      }

      if (this.$cookieConfig$isPresent) {
         list.add(this.cookieConfig);
      }

      list.add(this.responseLimits);
      if (this.$secureSocket$isPresent) {
         list.add(this.secureSocket);
      }

      if (this.$proxy$isPresent) {
         list.add(this.proxy);
      }

      list.add(this.socketConfig);
      list.add(this.validation);
      list.add(this.laxDataBinding);
   }

   /**
    * Counts the backing map's entries plus one for each optional field whose flag is set. For
    * example, with followRedirects and proxy present and one extra key stored, the result is 1 + 2
    * + 12 = 15. A record with no optional fields and no extra keys reports 12.
    */
   public int size() {
      int size = super.size();
      if (this.$followRedirects$isPresent) {
         ++size;
      }

      if (this.$poolConfig$isPresent) {
         ++size;
      }

      if (this.$circuitBreaker$isPresent) {
         ++size;
      }

      if (this.$retryConfig$isPresent) {
         ++size;
      }

      if (this.$cookieConfig$isPresent) {
         ++size;
      }

      if (this.$secureSocket$isPresent) {
         ++size;
      }

      if (this.$proxy$isPresent) {
         ++size;
      }

      // the 12 required fields are always counted
      size += 12;
      return size;
   }

   /**
    * Throws because the twelve fixed fields have no absent state to clear back to.
    */
   public void clear() {
      throw new UnsupportedOperationException();
   }

   public V remove(Object key) {
      BString keyString = (BString)key;
      String name = keyString.getValue();
      // The inherited freeze check runs before the name dispatch, so it applies to fixed, optional
      // and extra keys alike.
      super.validateFreezeStatus();
      return (V)this.remove(name, key);
   }

   /**
    * Removing any of the twelve fixed names throws UnsupportedOperationException. The seven
    * optional names can be removed, and other names are removed from the backing map.
    */
   protected Object remove(String name, Object key) {
      switch (name) {
         case "httpVersion":
            throw new UnsupportedOperationException();
         case "http1Settings":
            throw new UnsupportedOperationException();
         case "http2Settings":
            throw new UnsupportedOperationException();
         case "timeout":
            throw new UnsupportedOperationException();
         case "forwarded":
            throw new UnsupportedOperationException();
         case "followRedirects":
            // Clearing the flag and nulling the field together restore the absent state.
            // Afterwards get returns null, the field is skipped in iteration and size, and a later
            // putValue sets the flag again. The previous value, possibly null, is returned.
            this.$followRedirects$isPresent = false;
            MapValue oldFollowRedirects = this.followRedirects;
            this.followRedirects = null;
            return oldFollowRedirects;
         case "poolConfig":
            this.$poolConfig$isPresent = false;
            MapValue oldPoolConfig = this.poolConfig;
            this.poolConfig = null;
            return oldPoolConfig;
         case "cache":
            throw new UnsupportedOperationException();
         case "compression":
            throw new UnsupportedOperationException();
         case "circuitBreaker":
            this.$circuitBreaker$isPresent = false;
            MapValue oldCircuitBreaker = this.circuitBreaker;
            this.circuitBreaker = null;
            return oldCircuitBreaker;
         case "retryConfig":
            this.$retryConfig$isPresent = false;
            MapValue oldRetryConfig = this.retryConfig;
            this.retryConfig = null;
            return oldRetryConfig;
         case "cookieConfig":
            this.$cookieConfig$isPresent = false;
            MapValue oldCookieConfig = this.cookieConfig;
            this.cookieConfig = null;
            return oldCookieConfig;
         case "responseLimits":
            throw new UnsupportedOperationException();
         case "secureSocket":
            this.$secureSocket$isPresent = false;
            MapValue oldSecureSocket = this.secureSocket;
            this.secureSocket = null;
            return oldSecureSocket;
         case "proxy":
            this.$proxy$isPresent = false;
            MapValue oldProxy = this.proxy;
            this.proxy = null;
            return oldProxy;
         case "socketConfig":
            throw new UnsupportedOperationException();
         case "validation":
            throw new UnsupportedOperationException();
         case "laxDataBinding":
            throw new UnsupportedOperationException();
         case "auth":
            throw new UnsupportedOperationException();
         default:
            return super.remove(key);
      }
   }

   /**
    * Collects field keys first and backing-map keys after them in a LinkedHashSet, which keeps
    * that order and drops duplicates, then copies the set into a BString array.
    */
   public K[] getKeys() {
      LinkedHashSet keys = new LinkedHashSet();
      this.getKeys(keys);
      keys.addAll(super.keySet());
      return (K[])keys.toArray(new BString[keys.size()]);
   }

   /**
    * Adds keys in the same order and under the same flag checks as addEntry, so the array lines up
    * with the entry order.
    */
   private void getKeys(LinkedHashSet keys) {
      keys.add(StringUtils.fromString("auth"));
      keys.add(StringUtils.fromString("httpVersion"));
      keys.add(StringUtils.fromString("http1Settings"));
      keys.add(StringUtils.fromString("http2Settings"));
      keys.add(StringUtils.fromString("timeout"));
      keys.add(StringUtils.fromString("forwarded"));
      if (this.$followRedirects$isPresent) {
         keys.add(StringUtils.fromString("followRedirects"));
      }

      if (this.$poolConfig$isPresent) {
         keys.add(StringUtils.fromString("poolConfig"));
      }

      keys.add(StringUtils.fromString("cache"));
      keys.add(StringUtils.fromString("compression"));
      if (this.$circuitBreaker$isPresent) {
         keys.add(StringUtils.fromString("circuitBreaker"));
      }

      if (this.$retryConfig$isPresent) {
         keys.add(StringUtils.fromString("retryConfig"));
      }

      if (this.$cookieConfig$isPresent) {
         keys.add(StringUtils.fromString("cookieConfig"));
      }

      keys.add(StringUtils.fromString("responseLimits"));
      if (this.$secureSocket$isPresent) {
         keys.add(StringUtils.fromString("secureSocket"));
      }

      if (this.$proxy$isPresent) {
         keys.add(StringUtils.fromString("proxy"));
      }

      keys.add(StringUtils.fromString("socketConfig"));
      keys.add(StringUtils.fromString("validation"));
      keys.add(StringUtils.fromString("laxDataBinding"));
   }

   public void populateInitialValues(BMapInitialValueEntry[] entries) {
      super.populateInitialValues(entries);
   }

   /**
    * Nothing here assigns the fields, so they keep Java defaults: null references and false
    * booleans and flags, which means every optional field starts out absent.
    */
   public $ConnectionConfig(TypedescValue typedesc) {
      super(typedesc);
   }

   public $ConnectionConfig(Type type) {
      super(type);
   }
}
