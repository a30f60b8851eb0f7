/*
 * Builds, once per process, the runtime record type for a chat request message, whose only
 * declared field is role. The type object exists from class load; get() fills in its fields and
 * rest type under the runtime's global type lock, then hands annotation loading to
 * TypeInitializer, whose callback loadAnnotations marks the type ready.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionRequestMessageRole;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ChatCompletionRequestMessage {
    /**
     * Set only by loadAnnotations, so get() keeps taking the lock path until that callback has
     * run.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ChatCompletionRequestMessage() {
    }

    /**
     * Created empty at class load so that other types can hold a reference to it before its fields
     * exist.
     */
    public static final BRecordType type = new BRecordType("ChatCompletionRequestMessage", "ChatCompletionRequestMessage",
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
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // Extra fields beyond role are accepted when their values are anydata.
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionRequestMessage::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // The role type's get() runs while this thread holds the global lock, so a cycle that
        // leads back here hits the re-entrant early return instead of rebuilding.
        fields.put(
                "role", new BField(ChatCompletionRequestMessageRole.get(), "role", 274877907201L));
    }
}
