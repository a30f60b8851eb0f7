// Stand-in for the language runtime (a host program), written from this module's call sites: it keeps what it is given.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BType;

public class PredefinedTypes {
    public static final Type TYPE_ANY = new BType("any") { };
    public static final Type TYPE_ANYDATA = new BType("anydata") { };
    public static final Type TYPE_BOOLEAN = new BType("boolean") { };
    public static final Type TYPE_DECIMAL = new BType("decimal") { };
    public static final Type TYPE_ERROR = new BType("error") { };
    public static final Type TYPE_FLOAT = new BType("float") { };
    public static final Type TYPE_INT = new BType("int") { };
    public static final Type TYPE_NULL = new BType("()") { };
    public static final Type TYPE_READONLY = new BType("readonly") { };
    public static final Type TYPE_STRING = new BType("string") { };

    private PredefinedTypes() {
    }
}
