/*
 * Builds the runtime record type PromptFilterResult with two declared fields, contentFilterResults
 * and promptIndex. It also accepts extra fields of type anydata. get() sets this up once under the
 * global type lock, using volatile flags as in the other record types. Its annotation step differs
 * from theirs: first it computes this type's annotation map and stores it in the shared
 * $annotation_data map, and only then processes annotations for the type.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.PromptFilterResultType;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterPromptResults;
import ballerina.ai_0046intelligence._1.functions.GeneratedFunctions;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.LinkedHashMap;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class PromptFilterResult {

    private PromptFilterResult() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BRecordType type =
            new BRecordType("PromptFilterResult", "PromptFilterResult", AiIntelligenceModule.module, 1L, false,
            6);

    /**
     * Order matters here: the entry under the PromptFilterResultType key must be stored in
     * $annotation_data before processAnnotations reads that map for this type. initialized is
     * raised only after both steps.
     */
    public static void loadAnnotations() {
        MapValue<BString, Object> annotationValue = GeneratedFunctions.promptFilterResultAnnotations(null);
        BString key = PromptFilterResultType.value;
        MapUtils.handleMapStore($annotation_data.value, key, annotationValue);
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // Returns the partly built type to a nested call on the thread that is already doing
        // setup, which stops recursion through the field types.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // The anydata rest type lets values carry fields besides the two declared ones;
                // unlike the error payload records, no default values are set.
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(PromptFilterResult::loadAnnotations);
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Both fields are stored in insertion order; contentFilterResults comes from the
     * ContentFilterPromptResults reference type and promptIndex is an int.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("contentFilterResults",
                new BField(ContentFilterPromptResults.get(),
                        "contentFilterResults",
                        274877911041L));
        fields.put("promptIndex",
                new BField(PredefinedTypes.TYPE_INT,
                        "promptIndex",
                        274877911041L));
    }
}
