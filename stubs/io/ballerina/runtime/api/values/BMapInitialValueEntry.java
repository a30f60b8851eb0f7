// Stand-in for the language runtime (a host program), written from this module's call sites: it keeps what it is given.
package io.ballerina.runtime.api.values;

/** One key and value a new map value starts with. */
public interface BMapInitialValueEntry extends BInitialValueEntry {
    Object getKey();

    Object getValue();

    static BMapInitialValueEntry of(Object key, Object value) {
        return new BMapInitialValueEntry() {
            public Object getKey() {
                return key;
            }

            public Object getValue() {
                return value;
            }
        };
    }
}
