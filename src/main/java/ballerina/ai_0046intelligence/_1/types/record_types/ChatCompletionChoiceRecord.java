/*
 * Builds and hands out the runtime record type for one element of a chat completion response's
 * choices list. That record has four optional fields and accepts extra anydata fields. The type
 * object exists as soon as the class loads, but its fields are filled only on the first get()
 * call, under the shared type-initializing lock. get() relies on the loaded and loading flags.
 * loadAnnotations is handed to TypeInitializer; it stores this record's annotation map, processes
 * it and marks the type loaded. The nested content-filter and message types are resolved inside
 * addFields, so their own set-up runs while this class still holds the lock.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.AnonChoicesType;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionResponseMessage;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ContentFilterChoiceResults;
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
 * Record type: an element of choices in CreateChatCompletionResponse.
 */
public class ChatCompletionChoiceRecord {

    /**
     * Only loadAnnotations sets this flag; once it is true, get() returns type at once without
     * touching the lock.
     */
    private static volatile boolean loaded = false;

    /**
     * True while the field map is being built, so that a re-entrant call on the thread holding the
     * lock can return early instead of recursing.
     */
    private static volatile boolean loading = false;

    public static final BRecordType type = new BRecordType("record {| ballerina/ai.intelligence:1.16.0:ContentFilterChoiceResults contentFilterResults?; ballerina/ai.intelligence:1.16.0:ChatCompletionResponseMessage message?; string finishReason?; int index?; anydata...; |}", "$anonType$choices$CreateChatCompletionResponse$_0", AiIntelligenceModule.module, 2049L, false, 6);

    public static void loadAnnotations() {
        MapValue annotation = GeneratedFunctions.chatCompletionChoiceRecordAnnotations(null);
        BString key = AnonChoicesType.value;
        // The annotation map has to be in the shared annotation data under this key before
        // processAnnotations reads that data for this type.
        MapUtils.handleMapStore($annotation_data.value, key, annotation);
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        ChatCompletionChoiceRecord.loaded = true;
        ChatCompletionChoiceRecord.loading = false;
    }

    public static BRecordType get() {
        if (ChatCompletionChoiceRecord.loaded) {
            return ChatCompletionChoiceRecord.type;
        }
        // Breaks cycles: if building a nested field type calls back here on the same thread, the
        // partly built type is returned rather than built a second time.
        if (ChatCompletionChoiceRecord.loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ChatCompletionChoiceRecord.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished set-up while
            // this one was waiting.
            if (!ChatCompletionChoiceRecord.loaded) {
                ChatCompletionChoiceRecord.loading = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                ChatCompletionChoiceRecord.addFields(fields);
                ChatCompletionChoiceRecord.type.setFields(fields);
                // Allows extra anydata fields beyond the four declared ones, as the anydata... in
                // the descriptor says.
                ChatCompletionChoiceRecord.type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionChoiceRecord::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps an exception from a nested get() or setFields from
            // leaving the global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ChatCompletionChoiceRecord.type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // Insertion order in the LinkedHashMap follows the descriptor. Each nested get() call here
        // may start that type's own set-up under the same lock.
        fields.put("contentFilterResults", new BField(ContentFilterChoiceResults.get(), "contentFilterResults", 274877911041L));
        fields.put("message", new BField(ChatCompletionResponseMessage.get(), "message", 274877911041L));
        fields.put("finishReason", new BField(PredefinedTypes.TYPE_STRING, "finishReason", 274877911041L));
        fields.put("index", new BField(PredefinedTypes.TYPE_INT, "index", 274877911041L));
    }

    private ChatCompletionChoiceRecord() {
    }
}
