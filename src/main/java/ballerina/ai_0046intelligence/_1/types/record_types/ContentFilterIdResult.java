/*
 * Lazily builds the runtime type for an open record that pairs a string id with a boolean filtered
 * field, and allows extra fields as anydata. get() fills the shared type once under the global
 * lock, and loadAnnotations processes the module's annotation data before marking it ready.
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

public class ContentFilterIdResult {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Unsealed; get() sets anydata as the rest field type for extra fields.
     */
    public static final BRecordType type = new BRecordType("ContentFilterIdResult", "ContentFilterIdResult", AiIntelligenceModule.module, 1L, false, 6);

    private ContentFilterIdResult() {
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
            // A nested lookup on the same thread during the build returns the partly filled
            // instance.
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
                TypeInitializer.loadTypeAnnotations(ContentFilterIdResult::loadAnnotations);

            }
        } finally {
            // Unlocking in finally keeps the global lock from staying held if a field type lookup
            // throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // id and filtered share one flag value, the same one the detected and filtered booleans of
        // the sibling types use.
        fields.put("id", new BField(PredefinedTypes.TYPE_STRING, "id", 274877907201L) );
        fields.put("filtered", new BField(PredefinedTypes.TYPE_BOOLEAN, "filtered", 274877907201L) );
    }
}
