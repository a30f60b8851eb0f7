/*
 * Lazily builds the open record type that wraps the response-format choice of a chat completion
 * request, allowing anydata for any undeclared field. get() builds the field map once under the
 * global type lock and hands off to the runtime. The runtime runs loadAnnotations to apply
 * existing annotation data and mark the type ready. A re-entrant call from the building thread
 * receives the same incomplete object.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.constants.union_types.ChatCompletionResponseFormatOrNullType;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Single-field record holding the response format type, typed by ChatCompletionResponseFormatOrNullType.
 */
public class CreateChatCompletionRequest_response_format {
    /**
     * Volatile so the lock-free read in get() sees the value loadAnnotations writes.
     */
    private static volatile boolean initialized = false;

    /**
     * Set while the field map is being built and cleared by loadAnnotations; it gates the
     * same-thread early return.
     */
    private static volatile boolean initializing = false;

    /**
     * Created empty and filled in place by get(), so the reference handed out never changes.
     */
    public static final BRecordType recordType = new BRecordType("CreateChatCompletionRequest_response_format", "CreateChatCompletionRequest_response_format", AiIntelligenceModule.module, 1L, false, 6);

    private CreateChatCompletionRequest_response_format() {}

    /**
     * Invoked by TypeInitializer after the field is set; it stores no annotation map of its own,
     * only processes what $annotation_data already holds, then flips the flags.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // A re-entrant call from the initializing thread gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited on the lock while another built the type skips the build here.
            if (!initialized) {
                initializing = true;
                java.util.LinkedHashMap fields = new java.util.LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                // The flags stay as they are until the runtime runs this callback.
                TypeInitializer.loadTypeAnnotations(CreateChatCompletionRequest_response_format::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(java.util.LinkedHashMap fields) {
        // The type accepts a response-format value or nil; resolving it may first build that union
        // type.
        fields.put("type", new BField(ChatCompletionResponseFormatOrNullType.get(), "type", 274877911041L));
    }
}
