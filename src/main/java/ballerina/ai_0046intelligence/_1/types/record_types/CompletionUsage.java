/*
 * Builds the runtime record type for token usage counts, with completionTokens, promptTokens and
 * totalTokens as int fields. The first get() fills the shared type's fields under the global type
 * lock and passes loadAnnotations to TypeInitializer. That callback stores a generated annotation
 * map in the shared $annotation_data map under this type's key and processes annotations for the
 * type. It then sets initialized, after which get() returns without locking.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.CompletionUsageType;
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

public class CompletionUsage {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private CompletionUsage() {
    }

    /**
     * This record class shares its simple name with a type_ref_types class, which is why
     * ChatCompletionsResponseCommon names that one in full.
     */
    public static final BRecordType type = new BRecordType("CompletionUsage", "CompletionUsage",
            AiIntelligenceModule.module, 1L, false, 6);

    public static void loadAnnotations() {
        MapValue annotation = GeneratedFunctions.completionUsageAnnotation(null);
        BString key = CompletionUsageType.value;
        MapUtils.handleMapStore($annotation_data.value, key, annotation);
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call while this thread is still building the fields.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock, so a thread that blocked while another finished setup does
            // not add the fields twice.
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                // initialized stays false until TypeInitializer runs this callback.
                TypeInitializer.loadTypeAnnotations(CompletionUsage::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // All three counts use the built-in int type and one flag constant, and the field map does
        // nothing to tie totalTokens to the other two.
        fields.put(
                "completionTokens", new BField(PredefinedTypes.TYPE_INT, "completionTokens", 274877907201L));
        fields.put(
                "promptTokens", new BField(PredefinedTypes.TYPE_INT, "promptTokens", 274877907201L));
        fields.put(
                "totalTokens", new BField(PredefinedTypes.TYPE_INT, "totalTokens", 274877907201L));
    }
}
