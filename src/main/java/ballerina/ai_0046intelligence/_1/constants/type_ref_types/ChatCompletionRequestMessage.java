/*
 * Lazily points the shared ChatCompletionRequestMessage type reference at the record type of that
 * name. After setup, get() returns without locking; before that, setup runs once under the
 * runtime's global type lock.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ChatCompletionRequestMessage {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ChatCompletionRequestMessage", AiIntelligenceModule.module,
                    6, false);

    private ChatCompletionRequestMessage() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // A re-entrant call from the thread doing setup gets the reference before its target is
        // set, which stops a self-referring record from recursing forever.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionRequestMessage.get());
                TypeInitializer.loadTypeAnnotations();
                // Set only after the target and annotations are in place, so the lock-free check
                // at the top never hands out an unlinked reference.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
