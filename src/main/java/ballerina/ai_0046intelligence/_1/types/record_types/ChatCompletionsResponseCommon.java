/*
 * Builds the runtime record type for the metadata that chat completion responses share: id,
 * created, model, object, usage and systemFingerprint. get() attaches the fields once under the
 * global type lock and leaves annotation handling to loadAnnotations. That callback writes this
 * type's generated annotation map into the shared $annotation_data map, processes it and marks the
 * type initialized.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.ChatCompletionsResponseCommonType;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionResponseObject;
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

public class ChatCompletionsResponseCommon {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ChatCompletionsResponseCommon() {
    }

    public static final BRecordType type = new BRecordType("ChatCompletionsResponseCommon",
            "ChatCompletionsResponseCommon", AiIntelligenceModule.module, 1L, false, 6);

    public static void loadAnnotations() {
        MapValue annotation = GeneratedFunctions.chatCompletionsResponseCommonAnnotation(null);
        BString key = ChatCompletionsResponseCommonType.value;
        MapUtils.handleMapStore($annotation_data.value, key, annotation);
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        // Fast path: once initialized is set, callers skip the lock entirely.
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
                TypeInitializer.loadTypeAnnotations(ChatCompletionsResponseCommon::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // created, model, id and object share one flag constant, while usage and systemFingerprint
        // share the other.
        fields.put(
                "created", new BField(PredefinedTypes.TYPE_INT, "created", 274877907201L));
        // Named in full because the record class CompletionUsage in this same package would
        // otherwise shadow the type_ref_types class wanted here.
        fields.put(
                "usage", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.CompletionUsage.get(), "usage", 274877911041L));
        fields.put(
                "model", new BField(PredefinedTypes.TYPE_STRING, "model", 274877907201L));
        fields.put(
                "id", new BField(PredefinedTypes.TYPE_STRING, "id", 274877907201L));
        fields.put(
                "systemFingerprint", new BField(PredefinedTypes.TYPE_STRING, "systemFingerprint", 274877911041L));
        // ChatCompletionResponseObject.get() may itself lock and build while this thread already
        // holds the global lock.
        fields.put(
                "object", new BField(ChatCompletionResponseObject.get(), "object", 274877907201L));
    }
}
