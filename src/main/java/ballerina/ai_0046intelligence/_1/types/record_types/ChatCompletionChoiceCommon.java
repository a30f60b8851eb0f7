/*
 * Defines the runtime record type with a string finishReason and an int index, plus any extra
 * anydata fields, and builds it once on the first get(). get() takes the global
 * type-initialization lock, fills the field map, sets the rest field type and hands
 * loadAnnotations to TypeInitializer. loadAnnotations first stores this record's own generated
 * annotation value into the shared $annotation_data map, then applies that map to the type and
 * marks initialization done.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.ChatCompletionChoiceCommonType;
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

/**
 * The ChatCompletionChoiceCommon record.
 */
public class ChatCompletionChoiceCommon {

    private ChatCompletionChoiceCommon() {}

    public static final BRecordType type = new BRecordType("ChatCompletionChoiceCommon",
            "ChatCompletionChoiceCommon", AiIntelligenceModule.module, 1L, false, 6);
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Storing the generated annotation map under the ChatCompletionChoiceCommonType key comes
     * before processAnnotations, so that step reads a map that already holds this record's entry.
     */
    public static void loadAnnotations() {
        MapValue annotationMapValue = GeneratedFunctions.createChatCompletionChoiceCommonAnnotation(null);
        BString annotationTypeName = ChatCompletionChoiceCommonType.value;
        MapUtils.handleMapStore(($annotation_data.value), annotationTypeName, annotationMapValue);

        AnnotationUtils.processAnnotations(($annotation_data.value), type);
        // Setting initialized last means the fast path in get() returns the type only after the
        // annotations are applied.
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized)
            return type;

        // Same-thread re-entry during construction, for example through a field type's own setup,
        // returns the incomplete type immediately.
        if (initializing
                && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited at lock() finds initialized already true and goes straight to
            // the return.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // Anydata as the rest field type lets values carry fields beyond the two declared
                // ones, such as an extra string entry next to finishReason and index.
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionChoiceCommon::loadAnnotations);
            }
        } finally {
            // Unlocking in finally releases the global lock even if field or annotation setup
            // throws, so threads waiting on it can proceed.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // The LinkedHashMap keeps insertion order, so the declared order is finishReason first,
        // then index.
        fields.put("finishReason", new BField(PredefinedTypes.TYPE_STRING, "finishReason", 274877911041L));
        fields.put("index", new BField(PredefinedTypes.TYPE_INT, "index", 274877911041L));
    }

}
