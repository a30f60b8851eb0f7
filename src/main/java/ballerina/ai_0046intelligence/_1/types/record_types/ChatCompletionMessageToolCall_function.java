/*
 * Gives the record type for the function part of a tool call, with string name and arguments
 * fields plus anydata rest fields. The type object is created at class load but stays empty until
 * get() fills it under TypeInitializer's global lock and loadAnnotations marks it initialized.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * The ChatCompletionMessageToolCall_function record.
 */
public class ChatCompletionMessageToolCall_function {

    private ChatCompletionMessageToolCall_function() {}

    public static final BRecordType type = new BRecordType("ChatCompletionMessageToolCall_function",
            "ChatCompletionMessageToolCall_function", AiIntelligenceModule.module, 1L, false, 6);
    /**
     * Turns true inside loadAnnotations, after annotations are processed, never earlier in get().
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Final setup step: process annotations for this type from the shared map, then switch the
     * state flags.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(($annotation_data.value), type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized)
            return type;

        // Covers recursion on the lock-holding thread while fields are being built.
        if (initializing
                && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after acquiring the lock because a concurrent caller may already have
            // completed setup.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // With anydata as the rest field type, a value may carry fields besides name and
                // arguments.
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionMessageToolCall_function::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Both declared fields are strings; their insertion order, name then arguments, is kept by the
     * LinkedHashMap.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("arguments", new BField(PredefinedTypes.TYPE_STRING, "arguments", 274877907201L));
    }

}
