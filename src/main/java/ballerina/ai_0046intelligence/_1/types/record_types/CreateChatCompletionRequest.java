/*
 * Lazily builds the open record type for a chat completion request. It has seventeen declared
 * fields typed by shared union, array and reference types, anydata for undeclared fields, and
 * default values for seed and n. get() sets the fields and then the defaults under the global type
 * lock. The runtime then invokes loadAnnotations, which stores this type's annotation map from
 * GeneratedFunctions in $annotation_data, applies it and marks the type ready. A call that loops
 * back into get() from the building thread receives the same, still incomplete, recordType.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence._1.constants.array_types.ChatCompletionRequestMessageArrayType;
import ballerina.ai_0046intelligence._1.constants.array_types.ChatCompletionToolArrayType;
import ballerina.ai_0046intelligence._1.constants.array_types.ChatCompletionFunctionArrayType;
import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.CreateChatCompletionRequestType;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionToolChoiceOption;
import ballerina.ai_0046intelligence.constants.union_types.BooleanOrNullType;
import ballerina.ai_0046intelligence.constants.union_types.IntOrNullType;
import ballerina.ai_0046intelligence.constants.union_types.FunctionCallOptionType;
import ballerina.ai_0046intelligence.constants.union_types.NullableDecimalUnion;
import ballerina.ai_0046intelligence.constants.union_types.LogitBiasOrNullType;
import ballerina.ai_0046intelligence.constants.union_types.StringOrStringArrayOrNullType;
import ballerina.ai_0046intelligence._1.functions.GeneratedFunctions;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.CreateChatRequestNGlobal;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.CreateChatRequestSeedGlobal;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.values.MapValue;

public class CreateChatCompletionRequest {
    /**
     * Read lock-free at the top of get(), hence volatile; written only by loadAnnotations.
     */
    private static volatile boolean initialized = false;

    /**
     * True from field setup until loadAnnotations ends, which is the only time the re-entrant
     * early return applies.
     */
    private static volatile boolean initializing = false;

    /**
     * Allocated empty at class load so request-related types can refer to it before its fields and
     * defaults exist.
     */
    public static final BRecordType recordType = new BRecordType("CreateChatCompletionRequest", "CreateChatCompletionRequest", AiIntelligenceModule.module, 1L, false, 6);

    private CreateChatCompletionRequest() {}

    /**
     * The annotation map is stored under this type's key before processAnnotations reads
     * $annotation_data, so this type's own entries are the ones applied; the ready flags change
     * last.
     */
    public static void loadAnnotations() {
        MapValue value = GeneratedFunctions.createChatCompletionRequestAnnotations(null);
        BString key = CreateChatCompletionRequestType.value;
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
            // Rechecked under the lock so a thread that queued behind the builder does not rebuild
            // fields and defaults.
            if (!initialized) {
                initializing = true;
                java.util.LinkedHashMap fields = new java.util.LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                java.util.LinkedHashMap defaultValues = new java.util.LinkedHashMap<>();
                // Runs after setFields and before the annotation callback, so annotation
                // processing sees both the field map and the default map.
                addDefaultValues(defaultValues);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                // initialized stays false until the runtime calls this callback, so get() keeps
                // taking the locked path until then.
                TypeInitializer.loadTypeAnnotations(CreateChatCompletionRequest::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * Most field types come from other classes' get() or array constants, so building this record
     * can first build each of those types. messages, and the defaulted seed and n, pass flag
     * values that differ from those of the other fields.
     */
    private static void addFields(java.util.LinkedHashMap fields) {
        fields.put("response_format", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.CreateChatCompletionRequest_response_format.get(), "response_format", 274877911041L));
        // seed takes int or nil and also gets a default in addDefaultValues; n below is set up the
        // same way.
        fields.put("seed", new BField(IntOrNullType.get(), "seed", 274877906945L));
        fields.put("functions", new BField(ChatCompletionFunctionArrayType.arrayType, "functions", 274877911041L));
        fields.put("functionCall", new BField(FunctionCallOptionType.get(), "functionCall", 274877911041L));
        fields.put("messages", new BField(ChatCompletionRequestMessageArrayType.arrayType, "messages", 274877907201L));
        fields.put("toolChoice", new BField(ChatCompletionToolChoiceOption.get(), "toolChoice", 274877911041L));
        fields.put("tools", new BField(ChatCompletionToolArrayType.arrayType, "tools", 274877911041L));
        fields.put("n", new BField(IntOrNullType.get(), "n", 274877906945L));
        // topP and temperature use a nullable decimal union, while frequencyPenalty and
        // presencePenalty are plain decimal and maxTokens is plain int.
        fields.put("topP", new BField(NullableDecimalUnion.get(), "topP", 274877911041L));
        fields.put("frequencyPenalty", new BField(PredefinedTypes.TYPE_DECIMAL, "frequencyPenalty", 274877911041L));
        fields.put("logitBias", new BField(LogitBiasOrNullType.get(), "logitBias", 274877911041L));
        fields.put("stop", new BField(StringOrStringArrayOrNullType.get(), "stop", 274877911041L));
        fields.put("stream", new BField(BooleanOrNullType.get(), "stream", 274877911041L));
        fields.put("maxTokens", new BField(PredefinedTypes.TYPE_INT, "maxTokens", 274877911041L));
        fields.put("presencePenalty", new BField(PredefinedTypes.TYPE_DECIMAL, "presencePenalty", 274877911041L));
        fields.put("temperature", new BField(NullableDecimalUnion.get(), "temperature", 274877911041L));
        fields.put("user", new BField(PredefinedTypes.TYPE_STRING, "user", 274877911041L));
    }

    /**
     * Keys must match field names put in addFields. The values are the module globals' current
     * objects, read once when the type is built, not looked up again at each use.
     */
    private static void addDefaultValues(java.util.LinkedHashMap defaultValues) {
        defaultValues.put("seed", CreateChatRequestSeedGlobal.value);
        defaultValues.put("n", CreateChatRequestNGlobal.value);
    }
}
