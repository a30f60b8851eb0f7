/*
 * Builds the runtime record type for chat completion request headers. Its one declared field,
 * xJwtAssertion, has the same union type as the content field of the response message. get()
 * builds the fields lazily under the global type lock. loadAnnotations completes setup: it writes
 * a generated annotation map into the shared $annotation_data map under this type's key and
 * processes that map against the type. Only after that does it set initialized and clear
 * initializing.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.ChatCompletionsHeadersType;
import ballerina.ai_0046intelligence.constants.union_types.OptionalAssertionUnionType;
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

public class ChatCompletionsHeaders {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ChatCompletionsHeaders() {
    }

    public static final BRecordType type = new BRecordType("ChatCompletionsHeaders", "ChatCompletionsHeaders",
            AiIntelligenceModule.module, 1L, false, 6);

    public static void loadAnnotations() {
        // The annotation map is built afresh each time this callback runs and is stored under the
        // same key in the shared map.
        MapValue annotation = GeneratedFunctions.chatCompletionsHeadersAnnotation(null);
        BString key = ChatCompletionsHeadersType.value;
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
            // The type returned here may still lack annotations, since initialized only turns true
            // at the end of loadAnnotations.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // Header keys beyond xJwtAssertion are accepted if their values are anydata.
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionsHeaders::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put(
                "xJwtAssertion", new BField(OptionalAssertionUnionType.get(), "xJwtAssertion", 274877911041L));
    }
}
