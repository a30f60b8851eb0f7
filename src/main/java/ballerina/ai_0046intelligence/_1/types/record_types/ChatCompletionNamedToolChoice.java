/*
 * Builds the record type for choosing one named tool: a function field typed by the nested
 * ChatCompletionNamedToolChoice_function record and a type field limited to a single value, with
 * anydata accepted for other fields. Setup happens on the first get() under the global
 * type-initialization lock; the annotation step passed to TypeInitializer sets initialized when it
 * finishes.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.FunctionRoleValue;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The ChatCompletionNamedToolChoice record.
 */
public class ChatCompletionNamedToolChoice {

    private ChatCompletionNamedToolChoice() {}

    public static final BRecordType type = new BRecordType("ChatCompletionNamedToolChoice",
            "ChatCompletionNamedToolChoice", AiIntelligenceModule.module, 1L, false, 6);
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Processes annotations against the finished field map and then marks the type initialized.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(($annotation_data.value), type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized)
            return type;

        // Returns the partly built type to a nested call on the thread that is running setup.
        if (initializing
                && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited at lock() sees initialized already true and skips setup.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionNamedToolChoice::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // The nested function record type is obtained through its type reference's get(), which
        // may run its own setup while this lock is held.
        fields.put("function", new BField(
                ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionNamedToolChoice_function.get(),
                "function", 274877911041L));
        // The type field gets a finite type built from a one-element set, so
        // FunctionRoleValue.value is the only value it admits and any other value does not belong
        // to the type.
        Set<Object> typeSet = new LinkedHashSet<>();
        typeSet.add(FunctionRoleValue.value);
        fields.put("type",
                new BField(new BFiniteType("", "", typeSet, 6), "type", 274877911041L));
    }

}
