/*
 * Lazily binds the Ballerina type reference EmbeddingResponse_usage to the record type of the same
 * name and hands out one shared reference object. The first get() sets the referred type and loads
 * type annotations while holding the runtime's global type-initialization lock; once initialized
 * is true, later calls return without locking.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class EmbeddingResponse_usage {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType typeRef = new BTypeReferenceType("EmbeddingResponse_usage", AiIntelligenceModule.module, 6, false);

    private EmbeddingResponse_usage() {
    }

    public static BTypeReferenceType get() {
        if (EmbeddingResponse_usage.initialized) {
            return EmbeddingResponse_usage.typeRef;
        }
        // If setup on this thread calls back into get(), the half-built reference is returned
        // instead of starting setup again, which would recurse.
        if (EmbeddingResponse_usage.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return EmbeddingResponse_usage.typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (EmbeddingResponse_usage.initialized) {
                return EmbeddingResponse_usage.typeRef;
            }
            EmbeddingResponse_usage.initializing = true;
            EmbeddingResponse_usage.typeRef.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.EmbeddingResponse_usage.get());
            TypeInitializer.loadTypeAnnotations();
            // Set only after the referred type and annotations are in place, so the lock-free
            // check above never returns an unfinished reference.
            EmbeddingResponse_usage.initialized = true;
            EmbeddingResponse_usage.initializing = false;
            return EmbeddingResponse_usage.typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
