/*
 * Lazily links the shared ChatCompletionsRequestCommon reference to the record type of that name,
 * using the runtime's global type lock so that only one thread does the linking.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ChatCompletionsRequestCommon {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ChatCompletionsRequestCommon", AiIntelligenceModule.module,
                    6, false);

    private ChatCompletionsRequestCommon() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Serves the setup thread its own in-progress reference, so a cycle through the record
            // does not recurse without end.
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionsRequestCommon.get());
                // Without a callback, annotations load inline here, and the flags are updated
                // right after while the lock is still held.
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
