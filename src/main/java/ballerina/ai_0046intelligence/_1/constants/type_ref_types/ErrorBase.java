/*
 * Resolves the ErrorBase type reference to its record type once, on first use, and returns that
 * same reference on every call. Initialization is serialized by the global type-initialization
 * lock, with flags that give a lock-free fast path after setup finishes.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ErrorBase {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType typeRef = new BTypeReferenceType("ErrorBase", AiIntelligenceModule.module, 6, false);

    private ErrorBase() {
    }

    /**
     * Returns the shared reference, running one-time setup if needed; the order is referred type
     * first, then annotations, then the flags.
     */
    public static BTypeReferenceType get() {
        if (ErrorBase.initialized) {
            return ErrorBase.typeRef;
        }
        if (ErrorBase.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ErrorBase.typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (ErrorBase.initialized) {
                return ErrorBase.typeRef;
            }
            ErrorBase.initializing = true;
            ErrorBase.typeRef.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ErrorBase.get());
            TypeInitializer.loadTypeAnnotations();
            ErrorBase.initialized = true;
            ErrorBase.initializing = false;
            return ErrorBase.typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
