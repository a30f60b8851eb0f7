/*
 * Lazily links the shared CompletionUsage reference to the record type of that name, once, under
 * the runtime's global type lock, and returns that same reference every time.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class CompletionUsage {

    /**
     * Volatile so the unlocked check at the top of get() sees the value written under the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("CompletionUsage", AiIntelligenceModule.module,
                    6, false);

    private CompletionUsage() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Early exit for the thread already in setup, which stops repeated linking if the record
        // leads back here.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.CompletionUsage.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
