/*
 * Lazily attaches the ErrorPayloadInternalServerError reference to its record type and returns the
 * one shared reference object. The first call does the work under the global type-initialization
 * lock: it marks setup in progress, sets the referred type, loads annotations, then marks setup
 * done. Later calls see initialized and return straight away.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ErrorPayloadInternalServerError {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Passes 0 as the third constructor argument, like ErrorPayloadBadRequest; the meaning of this
     * value is not shown here.
     */
    private static BTypeReferenceType typeRef = new BTypeReferenceType("ErrorPayloadInternalServerError", AiIntelligenceModule.module, 0, false);

    private ErrorPayloadInternalServerError() {
    }

    public static BTypeReferenceType get() {
        if (ErrorPayloadInternalServerError.initialized) {
            return ErrorPayloadInternalServerError.typeRef;
        }
        if (ErrorPayloadInternalServerError.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ErrorPayloadInternalServerError.typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that blocked at lock() while another finished setup returns here, without
            // setting the referred type a second time.
            if (ErrorPayloadInternalServerError.initialized) {
                return ErrorPayloadInternalServerError.typeRef;
            }
            ErrorPayloadInternalServerError.initializing = true;
            ErrorPayloadInternalServerError.typeRef.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ErrorPayloadInternalServerError.get());
            TypeInitializer.loadTypeAnnotations();
            ErrorPayloadInternalServerError.initialized = true;
            // Cleared after initialized is set, so the same-thread shortcut no longer applies once
            // setup is complete.
            ErrorPayloadInternalServerError.initializing = false;
            return ErrorPayloadInternalServerError.typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
