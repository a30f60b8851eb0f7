// Stand-in for the http module's Compression type: a reference to the strings "AUTO", "ALWAYS" and "NEVER".
package ballerina.http._2.constants.type_ref_types;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.LinkedHashSet;
import java.util.Set;

/** Holds the Compression type, built once. */
public class Compression {
    private static final Type TYPE = build();

    private Compression() {
    }

    /** The Compression type reference. */
    public static Type get() {
        return TYPE;
    }

    private static Type build() {
        Set<Object> values = new LinkedHashSet<>();
        values.add(StringUtils.fromString("AUTO"));
        values.add(StringUtils.fromString("ALWAYS"));
        values.add(StringUtils.fromString("NEVER"));
        BTypeReferenceType reference = new BTypeReferenceType("Compression", HttpModule.module, 0, false);
        reference.setReferredType(new BFiniteType("Compression", "Compression", values, 0));
        return reference;
    }
}
