/*
 * Lazily builds the open record type for a basic content-filter result: one boolean field named
 * filtered, with anydata accepted for any other field. get() follows the same locked, once-only
 * build as the sibling record classes, and the type counts as ready only after the runtime runs
 * loadAnnotations.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ContentFilterResultBase {
    /**
     * Volatile because get() reads it without the lock; only loadAnnotations sets it.
     */
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Allocated empty so other types can hold this reference before get() has added the field.
     */
    public static final BRecordType recordType = new BRecordType("ContentFilterResultBase", "ContentFilterResultBase", AiIntelligenceModule.module, 1L, false, 6);

    private ContentFilterResultBase() {}

    /**
     * Called back by TypeInitializer after the field map is set; it only processes entries already
     * in $annotation_data and, unlike some sibling classes, stores no annotation map of its own
     * first.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // A re-entrant call from the initializing thread gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock, so a thread that waited behind the builder returns the
            // finished type without rebuilding it.
            if (!initialized) {
                initializing = true;
                java.util.LinkedHashMap fields = new java.util.LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ContentFilterResultBase::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(java.util.LinkedHashMap fields) {
        // The only declared field, a plain boolean; any other field falls to the anydata rest type
        // set in get().
        fields.put("filtered", new BField(PredefinedTypes.TYPE_BOOLEAN, "filtered", 274877907201L));
    }
}
