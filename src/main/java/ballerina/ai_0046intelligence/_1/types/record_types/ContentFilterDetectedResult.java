/*
 * Lazily builds the runtime type for an open record with two boolean fields, detected and
 * filtered, where any extra fields must be anydata. get() fills the shared BRecordType once under
 * the global type lock, and marking it ready is left to loadAnnotations. That callback only
 * processes the module's shared annotation data; it stores no entry of its own.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ContentFilterDetectedResult {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Unsealed, so the anydata rest field type set in get() governs extra fields.
     */
    public static final BRecordType type = new BRecordType("ContentFilterDetectedResult", "ContentFilterDetectedResult", AiIntelligenceModule.module, 1L, false, 6);

    private ContentFilterDetectedResult() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already building this type
        if (initializing) {
            // A nested lookup on the same thread during the build gets the incomplete instance
            // instead of starting the build again.
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ContentFilterDetectedResult::loadAnnotations);

            }
        } finally {
            // Releasing the lock in finally keeps it from staying held if building a field type
            // throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // Both booleans carry the same flag value, which the detected, filtered and id fields of
        // the sibling content-filter types also use.
        fields.put("detected", new BField(PredefinedTypes.TYPE_BOOLEAN, "detected", 274877907201L) );
        fields.put("filtered", new BField(PredefinedTypes.TYPE_BOOLEAN, "filtered", 274877907201L) );
    }
}
