/*
 * Lazily builds the open record type for a chat completion response: eight declared fields typed
 * by plain predefined types, a choice array and shared reference types, with anydata for
 * undeclared fields. get() runs the shared once-only build under the global type lock. The runtime
 * then runs loadAnnotations, which stores this type's annotation map from GeneratedFunctions in
 * $annotation_data, processes it and marks the type ready. Until that callback runs, get() keeps
 * taking the locked path.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence._1.constants.array_types.CreateChatCompletionResponseChoiceArrayType;
import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.CreateChatCompletionResponseType;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionResponseObject;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.PromptFilterResults;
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

public class CreateChatCompletionResponse {
    /**
     * Volatile because the fast path in get() reads it without the lock.
     */
    private static volatile boolean initialized = false;

    /**
     * True only between the start of field setup and the end of loadAnnotations; used with lock
     * ownership to detect re-entry.
     */
    private static volatile boolean initializing = false;

    /**
     * Allocated empty so nested types can point back at it while fields are still being added.
     */
    public static final BRecordType recordType = new BRecordType("CreateChatCompletionResponse", "CreateChatCompletionResponse", AiIntelligenceModule.module, 1L, false, 6);

    private CreateChatCompletionResponse() {}

    /**
     * The map is stored under this type's key before processAnnotations reads $annotation_data, so
     * this type's entries are present when they are applied; the flags are set afterwards.
     */
    public static void loadAnnotations() {
        MapValue value = GeneratedFunctions.createChatCompletionResponseAnnotations(null);
        BString key = CreateChatCompletionResponseType.value;
        MapUtils.handleMapStore($annotation_data.value, key, value);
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
            // Rechecked under the lock so a queued thread returns the finished type instead of
            // building it again.
            if (!initialized) {
                initializing = true;
                java.util.LinkedHashMap fields = new java.util.LinkedHashMap<>();
                // promptFilterResults, usage and the choice array can each build their own types
                // here; a cycle back to this class gets the partial recordType through the
                // re-entrant branch.
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(CreateChatCompletionResponse::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * choices, created, model, id and object share one flag value; promptFilterResults, usage and
     * systemFingerprint share another.
     */
    private static void addFields(java.util.LinkedHashMap fields) {
        fields.put("promptFilterResults", new BField(PromptFilterResults.get(), "promptFilterResults", 274877911041L));
        fields.put("choices", new BField(CreateChatCompletionResponseChoiceArrayType.arrayType, "choices", 274877907201L));
        fields.put("created", new BField(PredefinedTypes.TYPE_INT, "created", 274877907201L));
        fields.put("usage", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.CompletionUsage.get(), "usage", 274877911041L));
        fields.put("model", new BField(PredefinedTypes.TYPE_STRING, "model", 274877907201L));
        fields.put("id", new BField(PredefinedTypes.TYPE_STRING, "id", 274877907201L));
        fields.put("systemFingerprint", new BField(PredefinedTypes.TYPE_STRING, "systemFingerprint", 274877911041L));
        // object is typed by the ChatCompletionResponseObject reference type, not by the plain
        // string type used for id and model.
        fields.put("object", new BField(ChatCompletionResponseObject.get(), "object", 274877907201L));
    }
}
