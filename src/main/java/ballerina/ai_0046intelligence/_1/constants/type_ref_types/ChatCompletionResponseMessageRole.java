/*
 * Defines ChatCompletionResponseMessageRole as a finite type whose only member is
 * AssistantRoleValue.value, published through one shared type reference. get() builds it once
 * under the global type lock and hands annotation loading to TypeInitializer. loadAnnotations is
 * the step that flips the ready flag.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.AssistantRoleValue;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ChatCompletionResponseMessageRole {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ChatCompletionResponseMessageRole", AiIntelligenceModule.module,
                    6, true);

    private ChatCompletionResponseMessageRole() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // The setup thread can re-enter get() while building; returning the reference then avoids
        // building the finite type a second time.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // A one-element set, so only that single value belongs to the type, unlike the
                // five-value set used for request roles.
                Set<Object> valueSpace = new LinkedHashSet<>();
                valueSpace.add(AssistantRoleValue.value);
                referenceType.setReferredType(new BFiniteType("ChatCompletionResponseMessageRole",
                        "ChatCompletionResponseMessageRole",
                        valueSpace,
                        6));
                TypeInitializer.loadTypeAnnotations(ChatCompletionResponseMessageRole::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    /**
     * Runs as a callback. The flags are reset here rather than in get(), so the reference counts
     * as ready only after annotations are applied.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, referenceType);
        initialized = true;
        initializing = false;
    }
}
