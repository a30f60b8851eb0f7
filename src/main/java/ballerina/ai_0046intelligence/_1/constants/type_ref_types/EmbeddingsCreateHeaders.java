/*
 * Gives out a single BTypeReferenceType named EmbeddingsCreateHeaders, pointing it at the matching
 * record type the first time get() is called. Setup runs under the global type-initialization
 * lock, and two volatile flags let callers skip the lock once setup is done or while this thread
 * is already running it.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class EmbeddingsCreateHeaders {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created when the class loads with no referred type; get() fills that in, and every caller
     * receives this same instance.
     */
    private static BTypeReferenceType typeRef = new BTypeReferenceType("EmbeddingsCreateHeaders", AiIntelligenceModule.module, 6, false);

    private EmbeddingsCreateHeaders() {
    }

    public static BTypeReferenceType get() {
        if (EmbeddingsCreateHeaders.initialized) {
            return EmbeddingsCreateHeaders.typeRef;
        }
        if (EmbeddingsCreateHeaders.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return EmbeddingsCreateHeaders.typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished setup while
            // this one waited at lock().
            if (EmbeddingsCreateHeaders.initialized) {
                return EmbeddingsCreateHeaders.typeRef;
            }
            // Raised before the record type is fetched, so a nested get() on this thread takes the
            // early return instead of blocking.
            EmbeddingsCreateHeaders.initializing = true;
            EmbeddingsCreateHeaders.typeRef.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.EmbeddingsCreateHeaders.get());
            TypeInitializer.loadTypeAnnotations();
            EmbeddingsCreateHeaders.initialized = true;
            EmbeddingsCreateHeaders.initializing = false;
            return EmbeddingsCreateHeaders.typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
