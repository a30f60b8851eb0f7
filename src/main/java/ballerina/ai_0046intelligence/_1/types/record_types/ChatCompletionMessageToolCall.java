/*
 * Describes a tool-call record with a nested function record, a string id and a type field typed
 * by ToolCallType, and accepts extra anydata fields. get() initializes it lazily under the global
 * type-initialization lock. During addFields the field types are fetched from other types' get()
 * methods, so those types may be set up while this lock is still held, and loadAnnotations marks
 * the record initialized at the end.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ToolCallType;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * The ChatCompletionMessageToolCall record.
 */
public class ChatCompletionMessageToolCall {

    private ChatCompletionMessageToolCall() {}

    public static final BRecordType type = new BRecordType("ChatCompletionMessageToolCall",
            "ChatCompletionMessageToolCall", AiIntelligenceModule.module, 1L, false, 6);
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Runs after the fields are set, so annotations are processed against the full field map.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(($annotation_data.value), type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized)
            return type;

        // Lets a re-entrant call on the thread holding the lock return the type under
        // construction.
        if (initializing
                && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second test under the lock stops a thread that waited from redoing setup that
            // another thread finished.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionMessageToolCall::loadAnnotations);
            }
        } finally {
            // The finally block releases the global lock even when a nested type's setup throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Field order follows insertion: function, id, type. Each nested get() runs while initializing
     * is true, so if one of them leads back to this record's get(), that call receives the
     * unfinished type.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("function", new BField(
                ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionMessageToolCall_function.get(),
                "function", 274877907201L));
        fields.put("id", new BField(PredefinedTypes.TYPE_STRING, "id", 274877907201L));
        fields.put("type", new BField(ToolCallType.get(), "type", 274877907201L));
    }

}
