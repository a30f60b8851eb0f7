/*
 * Lazily points the shared ChatCompletionResponseFormat reference at the union type of that name
 * and attaches module annotations to it. get() sets the target under the global type lock, then
 * registers loadAnnotations with TypeInitializer. That callback processes the annotation data and
 * only then flags setup as done.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ChatCompletionResponseFormat {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ChatCompletionResponseFormat", AiIntelligenceModule.module,
                    7, true);

    private ChatCompletionResponseFormat() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // On the setup thread, a nested request returns the reference early, so a union member
        // that refers back here does not restart setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.ai_0046intelligence._1.types.union_types.ChatCompletionResponseFormat.get());
                TypeInitializer.loadTypeAnnotations(ChatCompletionResponseFormat::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    /**
     * Registered only after setReferredType, so the annotations are attached to a reference that
     * already has its target.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, referenceType);
        initialized = true;
        initializing = false;
    }
}
