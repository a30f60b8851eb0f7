/*
 * Keeps one shared type reference named ErrorPayload and links it to the ErrorPayload record type
 * on the first get() call. The two volatile flags and the global type-initialization lock ensure
 * that setup runs once across threads, while a nested call on the initializing thread gets the
 * reference back without deadlock or recursion.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ErrorPayload {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType typeRef = new BTypeReferenceType("ErrorPayload", AiIntelligenceModule.module, 6, false);

    private ErrorPayload() {
    }

    public static BTypeReferenceType get() {
        if (ErrorPayload.initialized) {
            return ErrorPayload.typeRef;
        }
        if (ErrorPayload.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Only the thread holding the lock can take this shortcut; other threads fall through
            // and wait at lock() until setup ends.
            return ErrorPayload.typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (ErrorPayload.initialized) {
                return ErrorPayload.typeRef;
            }
            ErrorPayload.initializing = true;
            ErrorPayload.typeRef.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ErrorPayload.get());
            TypeInitializer.loadTypeAnnotations();
            // Writing initialized last is what publishes the finished reference to threads that
            // read it without the lock.
            ErrorPayload.initialized = true;
            ErrorPayload.initializing = false;
            return ErrorPayload.typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
