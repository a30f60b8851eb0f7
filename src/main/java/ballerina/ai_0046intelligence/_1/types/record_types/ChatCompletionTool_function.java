/*
 * Builds the runtime record type that describes a tool's function, with description, name and
 * parameters fields. The shared BRecordType is created at class load with no fields. get() fills
 * them once under the global type lock, checks again inside the lock and returns early for a
 * re-entrant call from the same thread. loadAnnotations then processes the module annotation data
 * against the type and sets initialized.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ChatCompletionTool_function {
    private static volatile boolean initialized = false;
    /**
     * While true, a nested call from the thread holding the lock gets the partly built type
     * instead of entering the build again.
     */
    private static volatile boolean initializing = false;

    private ChatCompletionTool_function() {
    }

    public static final BRecordType type = new BRecordType("ChatCompletionTool_function", "ChatCompletionTool_function",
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
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Fields go into a LinkedHashMap, so they keep the order of the puts in addFields.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionTool_function::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put(
                "description", new BField(PredefinedTypes.TYPE_STRING, "description", 274877911041L));
        // name and parameters share one flag constant and description uses another, and the values
        // are passed through as they stand.
        fields.put(
                "name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put(
                "parameters", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionFunctionParameters.get(), "parameters", 274877907201L));
    }
}
