/*
 * Holds the ErrorPayloadBadRequest type reference and binds it to the record type of that name
 * when get() is first called. Unlike most siblings here, its constructor passes 0 rather than 6 as
 * the third argument; the check-lock-recheck setup sequence is otherwise the same as theirs.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ErrorPayloadBadRequest {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The third constructor argument differs from the 6 used by most siblings in this document;
     * keep it as is when editing.
     */
    private static BTypeReferenceType typeRef = new BTypeReferenceType("ErrorPayloadBadRequest", AiIntelligenceModule.module, 0, false);

    private ErrorPayloadBadRequest() {
    }

    public static BTypeReferenceType get() {
        if (ErrorPayloadBadRequest.initialized) {
            return ErrorPayloadBadRequest.typeRef;
        }
        // Covers re-entry from the same thread during setup, where waiting for the lock again or
        // rerunning setup would loop.
        if (ErrorPayloadBadRequest.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ErrorPayloadBadRequest.typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (ErrorPayloadBadRequest.initialized) {
                return ErrorPayloadBadRequest.typeRef;
            }
            ErrorPayloadBadRequest.initializing = true;
            // The record type's own get() runs here while this thread holds the global lock and
            // initializing is true.
            ErrorPayloadBadRequest.typeRef.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ErrorPayloadBadRequest.get());
            TypeInitializer.loadTypeAnnotations();
            ErrorPayloadBadRequest.initialized = true;
            ErrorPayloadBadRequest.initializing = false;
            return ErrorPayloadBadRequest.typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
