/*
 * Lazily builds the runtime type for the open record nested under the citation field of the
 * citation result, with two string fields, license and uRL. Its annotation callback builds an
 * annotation map and stores it in the shared module annotation data under this type's string
 * constant. It then processes that data for the type, and after that get() returns without
 * locking.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.ContentFilterCitationType;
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

import java.util.LinkedHashMap;

public class ContentFilterDetectedWithCitationResult_citation {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Unsealed, so the anydata rest field type set in get() applies to extra fields.
     */
    public static final BRecordType type = new BRecordType("ContentFilterDetectedWithCitationResult_citation", "ContentFilterDetectedWithCitationResult_citation", AiIntelligenceModule.module, 1L, false, 6);

    private ContentFilterDetectedWithCitationResult_citation() {
    }

    public static void loadAnnotations() {
        // Built and stored before processAnnotations, so the shared map already holds this type's
        // entry when it is read; the generator's argument is passed as null.
        MapValue annotationValue = GeneratedFunctions.contentFilterCitationAnnotations(null);
        BString annotationKey = ContentFilterCitationType.value;
        MapUtils.handleMapStore($annotation_data.value, annotationKey, annotationValue);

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
            // Stops a nested lookup on the same thread from rebuilding the type while it is still
            // being filled.
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have built the type while
            // this one waited.
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ContentFilterDetectedWithCitationResult_citation::loadAnnotations);

            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("license", new BField(PredefinedTypes.TYPE_STRING, "license", 274877911041L) );
        // The field is registered under the exact name uRL, so record values must use that key.
        fields.put("uRL", new BField(PredefinedTypes.TYPE_STRING, "uRL", 274877911041L) );
    }
}
