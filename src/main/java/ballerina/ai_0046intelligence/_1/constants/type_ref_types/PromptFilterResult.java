/*
 * Returns a shared PromptFilterResult type reference, linking it to the PromptFilterResult record
 * type on first use. The global type-initialization lock guards setup; volatile flags allow a
 * lock-free return afterwards and a direct return if the same thread re-enters during setup.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class PromptFilterResult {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Built eagerly but incomplete; its referred type is set inside get(), never at class load.
     */
    private static BTypeReferenceType typeRef = new BTypeReferenceType("PromptFilterResult", AiIntelligenceModule.module, 6, false);

    private PromptFilterResult() {
    }

    public static BTypeReferenceType get() {
        if (PromptFilterResult.initialized) {
            return PromptFilterResult.typeRef;
        }
        if (PromptFilterResult.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return PromptFilterResult.typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have completed setup between the fast-path check and acquiring
            // the lock.
            if (PromptFilterResult.initialized) {
                return PromptFilterResult.typeRef;
            }
            PromptFilterResult.initializing = true;
            // May start the record type's initialization, which can call back into this get(); the
            // initializing flag above makes that return early.
            PromptFilterResult.typeRef.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.PromptFilterResult.get());
            TypeInitializer.loadTypeAnnotations();
            PromptFilterResult.initialized = true;
            PromptFilterResult.initializing = false;
            return PromptFilterResult.typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
