/*
 * Builds and caches the runtime record type for content-filter results on a prompt: an open record
 * with eight declared fields, each typed by another shared type or an id-result array, plus
 * anydata for any undeclared field. get() fills the preallocated recordType once under the global
 * type-initialising lock, then passes loadAnnotations to the runtime. loadAnnotations applies
 * annotation data and only then marks the type ready. The two volatile flags let get() skip the
 * lock once the type is ready, and let a call that loops back from the building thread get the
 * half-built object.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence._1.constants.array_types.ContentFilterIdResultArrayType;
import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ContentFilterPromptResults {
    /**
     * Written true only at the end of loadAnnotations and read without the lock on the fast path
     * of get(), which is why it is volatile.
     */
    private static volatile boolean initialized = false;

    /**
     * True from the start of field setup in get() until loadAnnotations finishes; combined with
     * lock ownership, it spots a call that loops back into get() while this type is still being
     * built.
     */
    private static volatile boolean initializing = false;

    /**
     * Created empty when the class loads, so its identity never changes; get() later adds fields
     * and the rest type to this same object, and anyone already holding the reference sees them
     * appear in place.
     */
    public static final BRecordType recordType = new BRecordType("ContentFilterPromptResults", "ContentFilterPromptResults", AiIntelligenceModule.module, 1L, false, 6);

    private ContentFilterPromptResults() {}

    /**
     * Runs as the callback given to TypeInitializer.loadTypeAnnotations; the flags change only
     * after processAnnotations returns, so the lock-free path in get() never returns a type with
     * annotations still pending.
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
            // Checked again under the lock, because another thread may have finished the build
            // while this one waited; without it the fields would be built twice.
            if (!initialized) {
                initializing = true;
                java.util.LinkedHashMap fields = new java.util.LinkedHashMap<>();
                // addFields calls get() on other types; if one of them refers back here, the
                // re-entrant branch above returns this same recordType instead of locking again.
                addFields(fields);
                recordType.setFields(fields);
                // Makes the record open: a field name not declared in addFields is accepted when
                // its value is anydata.
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                // The ready flags are not touched here; initialized turns true only when the
                // runtime invokes loadAnnotations, and until then later callers keep taking the
                // locked path.
                TypeInitializer.loadTypeAnnotations(ContentFilterPromptResults::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * jailbreak and profanity use the detected-result type, the four harm categories use the
     * severity-result type, customBlocklists is an id-result array and error uses the error base
     * type; all eight pass the same flag value to BField.
     */
    private static void addFields(java.util.LinkedHashMap fields) {
        fields.put("jailbreak", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterDetectedResult.get(), "jailbreak", 274877911041L));
        fields.put("selfHarm", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterSeverityResult.get(), "selfHarm", 274877911041L));
        fields.put("customBlocklists", new BField(ContentFilterIdResultArrayType.arrayType, "customBlocklists", 274877911041L));
        fields.put("hate", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterSeverityResult.get(), "hate", 274877911041L));
        fields.put("profanity", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterDetectedResult.get(), "profanity", 274877911041L));
        fields.put("error", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ErrorBase.get(), "error", 274877911041L));
        fields.put("sexual", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterSeverityResult.get(), "sexual", 274877911041L));
        fields.put("violence", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterSeverityResult.get(), "violence", 274877911041L));
    }
}
