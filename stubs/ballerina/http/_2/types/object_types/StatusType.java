// Stand-in helper for the http module's status code object types: each declares one int field, code.
package ballerina.http._2.types.object_types;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the status code object types. */
final class StatusType {
    /** Flags of a public type or field. */
    private static final long PUBLIC = 1L;
    /** Flags of a public read-only field. */
    private static final long PUBLIC_READONLY = 33L;

    private StatusType() {
    }

    /** An object type of the given name with the single field {@code int code}. */
    static BObjectType of(String name) {
        BObjectType type = new BObjectType(name, HttpModule.module, PUBLIC);
        Map<String, Field> fields = new LinkedHashMap<>();
        fields.put("code", new BField(PredefinedTypes.TYPE_INT, "code", PUBLIC_READONLY));
        type.setFields(fields);
        return type;
    }
}
