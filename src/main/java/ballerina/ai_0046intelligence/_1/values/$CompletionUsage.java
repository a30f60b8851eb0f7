/*
 * Keeps a record's three integer token counts in primitive long fields and routes every map
 * operation by key name. The names promptTokens, completionTokens and totalTokens hit those
 * fields, and any other name falls through to the inherited map storage. Reads, writes,
 * membership, removal, size and iteration all make this same split. So the three counts always
 * report as present, come first in iteration and cannot be removed, while extra keys behave as
 * ordinary map entries.
 */
package ballerina.ai_0046intelligence._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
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

// Record value whose known fields live in Java fields; any other keys go to the backing map.
public final class $CompletionUsage<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
   /**
    * Written only through putValue, which converts the incoming value with TypeChecker.anyToInt;
    * the field holds the Java default 0 until a value is put.
    */
   long completionTokens;
   long promptTokens;
   long totalTokens;

   /**
    * Casts the key to BString, so a key of any other class throws ClassCastException; the key's
    * string form then selects the field in the two-argument overload.
    */
   public V get(Object key) {
      BString keyString = (BString)key;
      return (V)this.get(keyString.getValue(), key);
   }

   public Object get(String name, Object key) {
      switch (name) {
         case "promptTokens":
            return this.promptTokens;
         case "completionTokens":
            return this.completionTokens;
         case "totalTokens":
            return this.totalTokens;
         default:
            return super.get(key);
      }
   }

   /**
    * Returns the matching count boxed as a Long; for any other name it reads the backing map
    * through get and casts the result to Long.
    */
   public Long getIntValue(BString key) {
      switch (key.getValue()) {
         case "promptTokens":
            return this.promptTokens;
         case "completionTokens":
            return this.completionTokens;
         case "totalTokens":
            return this.totalTokens;
         default:
            return (Long)this.get(key);
      }
   }

   /**
    * Routes the same way as getIntValue but returns a primitive; for other names
    * TypeChecker.anyToInt converts whatever value the backing map holds.
    */
   public long getUnboxedIntValue(BString key) {
      switch (key.getValue()) {
         case "promptTokens":
            return this.promptTokens;
         case "completionTokens":
            return this.completionTokens;
         case "totalTokens":
            return this.totalTokens;
         default:
            return TypeChecker.anyToInt(this.get(key));
      }
   }

   protected V putValue(K key, V value) {
      BString keyString = (BString)key;
      return (V)this.putValue(keyString.getValue(), key, value);
   }

   /**
    * Each count case saves the old value as a boxed Long before overwriting it, so the caller gets
    * the replaced value back: putting 7 over a stored 5 stores 7 and returns 5.
    */
   protected Object putValue(String name, Object key, Object value) {
      switch (name) {
         case "promptTokens":
            Long oldPromptTokens = this.promptTokens;
            this.promptTokens = TypeChecker.anyToInt(value);
            return oldPromptTokens;
         case "completionTokens":
            Long oldCompletionTokens = this.completionTokens;
            this.completionTokens = TypeChecker.anyToInt(value);
            return oldCompletionTokens;
         case "totalTokens":
            Long oldTotalTokens = this.totalTokens;
            this.totalTokens = TypeChecker.anyToInt(value);
            return oldTotalTokens;
         default:
            return super.putValue((K) key, (V) value);
      }
   }

   /**
    * Builds a new LinkedHashSet on each call, with the three count entries first and the backing
    * map's entries after them. The entries are new SimpleEntry objects, so calling setValue on one
    * changes only that entry and not the field.
    */
   public Set<Map.Entry<K, V>> entrySet() {
      LinkedHashSet entries = new LinkedHashSet();
      this.addEntry(entries);
      entries.addAll(super.entrySet());
      return entries;
   }

   private void addEntry(LinkedHashSet entries) {
      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("completionTokens"), this.completionTokens));
      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("promptTokens"), this.promptTokens));
      entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("totalTokens"), this.totalTokens));
   }

   /**
    * Casts the key to BString and dispatches on its string form, as get does.
    */
   public boolean containsKey(Object key) {
      BString keyString = (BString)key;
      return this.containsKey(keyString.getValue(), key);
   }

   /**
    * The three count names answer true without reading any value, because a primitive field always
    * holds one; only other names consult the backing map.
    */
   public boolean containsKey(String name, Object key) {
      switch (name) {
         case "promptTokens":
            return true;
         case "completionTokens":
            return true;
         case "totalTokens":
            return true;
         default:
            return super.containsKey(key);
      }
   }

   public Collection<V> values() {
      ArrayList result = new ArrayList();
      this.values(result);
      result.addAll(super.values());
      return result;
   }

   private void values(Collection collection) {
      List list = (List)collection;
      list.add(this.completionTokens);
      list.add(this.promptTokens);
      list.add(this.totalTokens);
   }

   /**
    * Adds the three fixed counts to the backing map's entry count, so a new record with no extra
    * keys reports 0 + 3 = 3.
    */
   public int size() {
      int size = super.size();
      size += 3;
      return size;
   }

   /**
    * Throws because the three count fields have no absent state to clear back to.
    */
   public void clear() {
      throw new UnsupportedOperationException();
   }

   public V remove(Object key) {
      BString keyString = (BString)key;
      String name = keyString.getValue();
      // The inherited freeze check runs before the name dispatch, so it applies even to the count
      // keys that the overload then rejects.
      super.validateFreezeStatus();
      return (V)this.remove(name, key);
   }

   /**
    * Removing a count key throws UnsupportedOperationException; any other key is removed from the
    * backing map.
    */
   protected Object remove(String name, Object key) {
      switch (name) {
         case "promptTokens":
            throw new UnsupportedOperationException();
         case "completionTokens":
            throw new UnsupportedOperationException();
         case "totalTokens":
            throw new UnsupportedOperationException();
         default:
            return super.remove(key);
      }
   }

   public K[] getKeys() {
      LinkedHashSet keys = new LinkedHashSet();
      this.getKeys(keys);
      keys.addAll(super.keySet());
      // The LinkedHashSet keeps the count keys ahead of the backing-map keys and drops duplicates
      // before the set is copied into a BString array.
      return (K[])keys.toArray(new BString[keys.size()]);
   }

   private void getKeys(LinkedHashSet keys) {
      keys.add(StringUtils.fromString("completionTokens"));
      keys.add(StringUtils.fromString("promptTokens"));
      keys.add(StringUtils.fromString("totalTokens"));
   }

   public void populateInitialValues(BMapInitialValueEntry[] entries) {
      super.populateInitialValues(entries);
   }

   public $CompletionUsage(TypedescValue typedesc) {
      super(typedesc);
   }

   public $CompletionUsage(Type type) {
      super(type);
   }
}
