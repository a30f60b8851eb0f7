/*
 * Builds the runtime record type for a chat tool, which has a function field and a type field, on
 * the first get() call. The first caller takes the global type lock, fills a field map, sets the
 * rest type to anydata and hands loadAnnotations to TypeInitializer. Once initialized is true,
 * later callers return the same object without locking.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionToolType;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ChatCompletionTool {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ChatCompletionTool() {
    }

    public static final BRecordType type = new BRecordType("ChatCompletionTool", "ChatCompletionTool",
            AiIntelligenceModule.module, 1L, false, 6);

    public static void loadAnnotations() {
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
        // The nested get() calls in addFields for other types take this same lock again from the
        // thread that holds it.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionTool::loadAnnotations);
            }
        } finally {
            // Unlocking in finally frees the lock even when building a field type throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // Fully qualified because the simple name ChatCompletionTool_function would resolve to the
        // record class in this package, not to the type_ref_types class wanted here.
        fields.put(
                "function", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionTool_function.get(), "function", 274877907201L));
        fields.put(
                "type", new BField(ChatCompletionToolType.get(), "type", 274877907201L));
    }
}
