/*
 * Builds the runtime record type for a chat response message with role, functionCall, toolCalls
 * and content fields, and fills it in lazily on the first get(). Each field type comes from
 * another generated type class through its own get() while the global type lock is held.
 * Annotation loading goes one step further than in the plain records. loadAnnotations first stores
 * a generated annotation map in the shared $annotation_data map under this type's key. Only then
 * does it process that map against the type, after which the type counts as initialized.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence._1.constants.array_types.ChatCompletionMessageToolCallArrayType;
import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.ChatCompletionResponseMessageType;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionResponseMessageRole;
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

public class ChatCompletionResponseMessage {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ChatCompletionResponseMessage() {
    }

    public static final BRecordType type = new BRecordType("ChatCompletionResponseMessage",
            "ChatCompletionResponseMessage", AiIntelligenceModule.module, 1L, false, 6);

    public static void loadAnnotations() {
        // The generated annotation builder is called with null, and its result goes into the map
        // that every record class shown here reads.
        MapValue annotation = GeneratedFunctions.chatCompletionResponseMessageAnnotation(null);
        BString key = ChatCompletionResponseMessageType.value;
        // Storing first means the map already holds this type's entry when processAnnotations
        // reads it on the next line.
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
            // Checked again under the lock, so a thread that waited here while another finished
            // does not rebuild the fields.
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionResponseMessage::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put(
                "role", new BField(ChatCompletionResponseMessageRole.get(), "role", 274877911041L));
        // Named in full because its target is the type_ref_types class rather than anything in
        // this package.
        fields.put(
                "functionCall", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionFunctionCall.get(), "functionCall", 274877911041L));
        // The array type is read from a static field, not through a get() call, so it needs no
        // lazy setup here.
        fields.put(
                "toolCalls", new BField(ChatCompletionMessageToolCallArrayType.arrayType, "toolCalls", 274877911041L));
        fields.put(
                "content", new BField(OptionalAssertionUnionType.get(), "content", 274877911041L));
    }
}
