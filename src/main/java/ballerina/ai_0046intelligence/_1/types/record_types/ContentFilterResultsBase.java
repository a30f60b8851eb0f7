/*
 * Lazily builds the open record type for content-filter results on a completion: seven declared
 * fields, each typed by another shared type or an id-result array, plus anydata for undeclared
 * fields. Compared with ContentFilterPromptResults, it has no jailbreak field. Its loadAnnotations
 * also builds this type's own annotation map and stores it in the shared $annotation_data map
 * before processing it. get() builds the fields once under the global type lock and relies on the
 * runtime calling loadAnnotations to mark the type ready.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence._1.constants.array_types.ContentFilterIdResultArrayType;
import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.ContentFilterResultsBaseType;
import ballerina.ai_0046intelligence._1.functions.GeneratedFunctions;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.values.MapValue;

public class ContentFilterResultsBase {
    /**
     * Volatile because get() reads it without holding the lock; written true only at the end of
     * loadAnnotations.
     */
    private static volatile boolean initialized = false;

    /**
     * Marks the window between field setup and the end of loadAnnotations. In that window a
     * re-entry from the same thread must get the partial type rather than lock again.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("ContentFilterResultsBase", "ContentFilterResultsBase", AiIntelligenceModule.module, 1L, false, 6);

    private ContentFilterResultsBase() {}

    /**
     * Order matters here. The map from GeneratedFunctions is stored under this type's key in
     * $annotation_data before processAnnotations reads that shared map, so processing sees this
     * type's entries; the flags are set last.
     */
    public static void loadAnnotations() {
        MapValue value = GeneratedFunctions.contentFilterResultsBaseAnnotations(null);
        BString key = ContentFilterResultsBaseType.value;
        MapUtils.handleMapStore($annotation_data.value, key, value);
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
            // A thread that blocked on the lock while another built the type finds initialized
            // true here and skips straight to the return.
            if (!initialized) {
                initializing = true;
                java.util.LinkedHashMap fields = new java.util.LinkedHashMap<>();
                // Each nested type is resolved through its own get(); a cycle back to this class
                // is served by the re-entrant branch, which returns the same recordType object.
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                // Passes loadAnnotations as a callback; until it runs, initialized stays false and
                // later callers keep going through the lock.
                TypeInitializer.loadTypeAnnotations(ContentFilterResultsBase::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * The four harm categories share the severity-result type, profanity uses the detected-result
     * type and error the error base type; each get() here can trigger that type's own one-time
     * build first.
     */
    private static void addFields(java.util.LinkedHashMap fields) {
        fields.put("selfHarm", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterSeverityResult.get(), "selfHarm", 274877911041L));
        fields.put("customBlocklists", new BField(ContentFilterIdResultArrayType.arrayType, "customBlocklists", 274877911041L));
        fields.put("hate", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterSeverityResult.get(), "hate", 274877911041L));
        fields.put("profanity", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterDetectedResult.get(), "profanity", 274877911041L));
        fields.put("error", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ErrorBase.get(), "error", 274877911041L));
        fields.put("sexual", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterSeverityResult.get(), "sexual", 274877911041L));
        fields.put("violence", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterSeverityResult.get(), "violence", 274877911041L));
    }
}
