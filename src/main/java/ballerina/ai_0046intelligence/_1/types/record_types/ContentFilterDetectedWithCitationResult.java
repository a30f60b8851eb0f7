/*
 * Lazily builds the runtime type for an open record holding detected and filtered booleans plus a
 * nested citation record. Resolving the citation field calls the nested type's get() while this
 * build holds the global lock, so that build runs on the same thread inside this one. Marking this
 * type ready is left to loadAnnotations, which only processes the shared annotation data.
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

public class ContentFilterDetectedWithCitationResult {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Unsealed; get() allows extra fields as anydata.
     */
    public static final BRecordType type = new BRecordType("ContentFilterDetectedWithCitationResult", "ContentFilterDetectedWithCitationResult", AiIntelligenceModule.module, 1L, false, 6);

    private ContentFilterDetectedWithCitationResult() {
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
                // Extra fields are accepted when their values are anydata.
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ContentFilterDetectedWithCitationResult::loadAnnotations);

            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("filtered", new BField(PredefinedTypes.TYPE_BOOLEAN, "filtered", 274877907201L) );
        // If no earlier call has built the citation record type, it is built here. When its
        // annotations load, it stores its own entry in the shared annotation data.
        fields.put("citation", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterDetectedWithCitationResult_citation.get(), "citation", 274877911041L) );
        // detected is added last, so it comes after citation in the record's field order.
        fields.put("detected", new BField(PredefinedTypes.TYPE_BOOLEAN, "detected", 274877907201L) );
    }
}
