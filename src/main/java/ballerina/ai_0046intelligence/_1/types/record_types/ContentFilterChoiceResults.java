/*
 * Lazily builds the runtime type for an open record of nine content-filter outcome fields, where
 * any extra fields must be anydata. get() uses the same locked build as the other record types
 * here, including the same check for nested lookups on the building thread. Its annotation
 * callback first generates this type's annotation map and stores it in the shared annotation data,
 * then processes that data.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence._1.constants.array_types.ContentFilterIdResultArrayType;
import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.ContentFilterChoiceResultsType;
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

public class ContentFilterChoiceResults {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The false argument leaves the record unsealed; get() sets anydata as the type of any extra
     * fields.
     */
    public static final BRecordType type = new BRecordType("ContentFilterChoiceResults", "ContentFilterChoiceResults", AiIntelligenceModule.module, 1L, false, 6);

    private ContentFilterChoiceResults() {
    }

    /**
     * The entry is stored before processAnnotations runs, so this type's own annotations are
     * already in the shared map when it is read; the generator's argument is passed as null.
     */
    public static void loadAnnotations() {
        MapValue annotationValue = GeneratedFunctions.contentFilterChoiceResultsAnnotations(null);
        BString annotationKey = ContentFilterChoiceResultsType.value;
        // Writes into the module-wide annotation map that the other record types here also
        // process, keyed by this type's string constant.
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
                // Open record: fields beyond the nine listed are accepted if their values are
                // anydata.
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                // initialized becomes true only inside loadAnnotations, after this type's
                // annotation entry has been stored and processed.
                TypeInitializer.loadTypeAnnotations(ContentFilterChoiceResults::loadAnnotations);

            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // These type references are fully qualified because this package has record classes with
        // the same simple names, such as ContentFilterDetectedResult. Each get() here may take the
        // global lock again on the same thread.
        fields.put("protectedMaterialText", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterDetectedResult.get(), "protectedMaterialText", 274877911041L) );
        fields.put("protectedMaterialCode", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterDetectedWithCitationResult.get(), "protectedMaterialCode", 274877911041L) );
        fields.put("selfHarm", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterSeverityResult.get(), "selfHarm", 274877911041L) );
        // This field uses a prebuilt array type constant rather than a lazy get() call.
        fields.put("customBlocklists", new BField(ContentFilterIdResultArrayType.arrayType, "customBlocklists", 274877911041L) );
        // selfHarm, hate, sexual and violence all share the severity result type; profanity and
        // protectedMaterialText share the detected result type.
        fields.put("hate", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterSeverityResult.get(), "hate", 274877911041L) );
        fields.put("profanity", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterDetectedResult.get(), "profanity", 274877911041L) );
        fields.put("error", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ErrorBase.get(), "error", 274877911041L) );
        fields.put("sexual", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterSeverityResult.get(), "sexual", 274877911041L) );
        fields.put("violence", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterSeverityResult.get(), "violence", 274877911041L) );
    }
}
