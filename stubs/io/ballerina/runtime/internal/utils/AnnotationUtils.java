// Stand-in for the language runtime (a host program), written from this module's call sites: it keeps what it is given.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;

public class AnnotationUtils {
    private AnnotationUtils() {
    }

    /**
     * Attaches the annotations stored in the module's annotation map under the type's name (a
     * record's internal name, which names an anonymous record too).
     */
    public static void processAnnotations(MapValue globalAnnotMap, Type type) {
        String name = type instanceof BRecordType ? ((BRecordType) type).internalName : type.getName();
        Object annotations = globalAnnotMap.get(StringUtils.fromString(name));
        if (annotations instanceof MapValue) {
            ((BType) type).setAnnotations((MapValue) annotations);
        }
    }
}
