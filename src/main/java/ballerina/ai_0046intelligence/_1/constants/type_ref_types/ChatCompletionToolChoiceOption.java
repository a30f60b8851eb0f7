/*
 * Lazily points the shared ChatCompletionToolChoiceOption reference at the union type of that
 * name. get() does this once under the global type lock and registers loadAnnotations. That
 * callback applies the module's annotation data to the reference and only then sets it ready, so
 * until it runs, later get() calls keep taking the lock.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ChatCompletionToolChoiceOption {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ChatCompletionToolChoiceOption", AiIntelligenceModule.module,
                    6, false);

    private ChatCompletionToolChoiceOption() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Lets the setup thread get the reference back while the union is still being built, so a
        // member type that refers here does not loop.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.ai_0046intelligence._1.types.union_types.ChatCompletionToolChoiceOption.get());
                TypeInitializer.loadTypeAnnotations(ChatCompletionToolChoiceOption::loadAnnotations);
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
