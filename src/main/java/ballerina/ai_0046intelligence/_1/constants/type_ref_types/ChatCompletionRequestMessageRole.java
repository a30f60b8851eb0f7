/*
 * Builds the ChatCompletionRequestMessageRole type as a finite set of five role string values and
 * publishes it behind one shared type reference. get() creates the finite type and hands
 * annotation loading to TypeInitializer as a callback. loadAnnotations applies the module's
 * annotation data to the reference and is what marks setup finished, so it must run after get()
 * has set the referred type.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.SystemRoleValue;
import ballerina.ai_0046intelligence.v1.constants.strings.UserRoleValue;
import ballerina.ai_0046intelligence.v1.constants.strings.AssistantRoleValue;
import ballerina.ai_0046intelligence.v1.constants.strings.ToolRoleValue;
import ballerina.ai_0046intelligence.v1.constants.strings.FunctionRoleValue;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ChatCompletionRequestMessageRole {

    /**
     * Read without the lock on the fast path; volatile makes the write in loadAnnotations visible
     * to other threads.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ChatCompletionRequestMessageRole", AiIntelligenceModule.module,
                    6, true);

    private ChatCompletionRequestMessageRole() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock so that a thread which waited on it does not rebuild the
            // set.
            if (!initialized) {
                initializing = true;
                // LinkedHashSet keeps the add order used below, and equal values would collapse
                // into one member.
                Set<Object> valueSpace = new LinkedHashSet<>();
                valueSpace.add(SystemRoleValue.value);
                valueSpace.add(UserRoleValue.value);
                valueSpace.add(AssistantRoleValue.value);
                valueSpace.add(ToolRoleValue.value);
                valueSpace.add(FunctionRoleValue.value);
                referenceType.setReferredType(new BFiniteType("ChatCompletionRequestMessageRole",
                        "ChatCompletionRequestMessageRole", valueSpace, 6));
                // Unlike the record-backed references, initialized is not set here but in
                // loadAnnotations, so until that callback runs, get() still takes the lock.
                TypeInitializer.loadTypeAnnotations(ChatCompletionRequestMessageRole::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, referenceType);
        initialized = true;
        initializing = false;
    }
}
