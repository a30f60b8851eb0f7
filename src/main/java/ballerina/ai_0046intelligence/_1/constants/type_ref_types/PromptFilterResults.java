/*
 * Binds the PromptFilterResults type reference to an array type,
 * PromptFilterResultArrayType.arrayType, and then attaches annotations through a callback. get()
 * sets the referred type under the global type-initialization lock. The flags that end setup are
 * set only in loadAnnotations, so the reference counts as initialized only after its annotations
 * have been processed.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence._1.constants.array_types.PromptFilterResultArrayType;
import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class PromptFilterResults {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The fourth argument is false here even though this class loads annotation data, unlike
     * InputItemsString and ToolCallType.
     */
    private static BTypeReferenceType typeRef = new BTypeReferenceType("PromptFilterResults",
            AiIntelligenceModule.module, 6, false);

    private PromptFilterResults() {
    }

    public static BTypeReferenceType get() {
        if (PromptFilterResults.initialized) {
            return PromptFilterResults.typeRef;
        }
        if (PromptFilterResults.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return PromptFilterResults.typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (PromptFilterResults.initialized) {
                return PromptFilterResults.typeRef;
            }
            PromptFilterResults.initializing = true;
            // Reads a static field of the array type class instead of calling a lazy getter, so
            // that class's static initialization supplies the element type.
            PromptFilterResults.typeRef.setReferredType(PromptFilterResultArrayType.arrayType);
            // Completion is left to loadAnnotations; if it has not run when get() returns, later
            // calls take the lock and redo this setup.
            TypeInitializer.loadTypeAnnotations(PromptFilterResults::loadAnnotations);
            return PromptFilterResults.typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Processes the annotation data against the reference, then flips the flags so that get()
     * takes its lock-free path from then on.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, PromptFilterResults.typeRef);
        PromptFilterResults.initialized = true;
        PromptFilterResults.initializing = false;
    }
}
