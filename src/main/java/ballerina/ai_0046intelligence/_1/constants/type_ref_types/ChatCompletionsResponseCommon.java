/*
 * Lazily points the shared ChatCompletionsResponseCommon reference at the record type of that
 * name. The first caller links it under the global type lock, and later callers skip the lock.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ChatCompletionsResponseCommon {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ChatCompletionsResponseCommon", AiIntelligenceModule.module,
                    6, false);

    private ChatCompletionsResponseCommon() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // On the thread already doing setup, hands back the unlinked reference so that nested
        // lookups through the record end rather than recurse.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(
                        ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionsResponseCommon.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Released in finally so an exception during linking does not leave the global type
            // lock held; initialized then stays false and a later call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
