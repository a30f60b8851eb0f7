/*
 * Lazily ties the shared ChatCompletionResponseMessage reference to the record type of that name.
 * The first caller does this under the global type lock, and later callers read it without
 * locking.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ChatCompletionResponseMessage {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ChatCompletionResponseMessage", AiIntelligenceModule.module,
                    6, false);

    private ChatCompletionResponseMessage() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Returns the not-yet-linked reference to the thread already inside setup, ending
        // recursion when the record's fields lead back to this type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeats the check inside the lock because another thread may have finished setup
            // while this one waited.
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionResponseMessage.get());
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
