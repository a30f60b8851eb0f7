/*
 * Builds the runtime record type that holds the sampling and output settings common to chat
 * completion requests: topP, the two penalties, logitBias, stop, stream, maxTokens, temperature
 * and user. Like the other record classes, it fills its fields lazily on the first get() under the
 * global type lock. Its loadAnnotations stores a generated annotation map in the shared
 * $annotation_data map before it processes annotations and marks the type initialized. All nine
 * fields get the same flag constant.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.ChatCompletionsRequestCommonType;
import ballerina.ai_0046intelligence.constants.union_types.LogitBiasOrNullType;
import ballerina.ai_0046intelligence.constants.union_types.StringOrStringArrayOrNullType;
import ballerina.ai_0046intelligence.constants.union_types.BooleanOrNullType;
import ballerina.ai_0046intelligence.constants.union_types.NullableDecimalUnion;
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

import java.util.LinkedHashMap;

public class ChatCompletionsRequestCommon {
    /**
     * Read without the lock on the fast path; volatile makes the write in loadAnnotations visible
     * to other threads.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ChatCompletionsRequestCommon() {
    }

    /**
     * Shared by every caller of get(); only the fields and rest type attached to it are filled in
     * later.
     */
    public static final BRecordType type = new BRecordType("ChatCompletionsRequestCommon", "ChatCompletionsRequestCommon",
            AiIntelligenceModule.module, 1L, false, 6);

    public static void loadAnnotations() {
        MapValue annotation = GeneratedFunctions.chatCompletionsRequestCommonAnnotation(null);
        BString key = ChatCompletionsRequestCommonType.value;
        MapUtils.handleMapStore($annotation_data.value, key, annotation);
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
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionsRequestCommon::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // topP and temperature take the union type from NullableDecimalUnion, whereas
        // frequencyPenalty and presencePenalty use the plain built-in decimal type.
        fields.put(
                "topP", new BField(NullableDecimalUnion.get(), "topP", 274877911041L));
        fields.put(
                "frequencyPenalty", new BField(PredefinedTypes.TYPE_DECIMAL, "frequencyPenalty", 274877911041L));
        fields.put(
                "logitBias", new BField(LogitBiasOrNullType.get(), "logitBias", 274877911041L));
        // stop takes its type from StringOrStringArrayOrNullType, so a change to the values stop
        // allows belongs in that class, not here.
        fields.put(
                "stop", new BField(StringOrStringArrayOrNullType.get(), "stop", 274877911041L));
        fields.put(
                "stream", new BField(BooleanOrNullType.get(), "stream", 274877911041L));
        // maxTokens uses the built-in int type and user the built-in string type directly, so
        // neither needs lazy setup of its own.
        fields.put(
                "maxTokens", new BField(PredefinedTypes.TYPE_INT, "maxTokens", 274877911041L));
        fields.put(
                "presencePenalty", new BField(PredefinedTypes.TYPE_DECIMAL, "presencePenalty", 274877911041L));
        fields.put(
                "temperature", new BField(NullableDecimalUnion.get(), "temperature", 274877911041L));
        fields.put(
                "user", new BField(PredefinedTypes.TYPE_STRING, "user", 274877911041L));
    }
}
