/*
 * Lazily links the shared ChatCompletionTool reference to the record type of that name, once,
 * under the global type lock, and returns the same object on every call.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ChatCompletionTool {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created at class load with no target. setReferredType in get() fills it in, so a caller can
     * see it unlinked only through the re-entrant early return.
     */
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ChatCompletionTool", AiIntelligenceModule.module,
                    6, false);

    private ChatCompletionTool() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionTool.get());
                // No callback is passed, so initialized is set directly below instead of in a
                // loadAnnotations method.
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
