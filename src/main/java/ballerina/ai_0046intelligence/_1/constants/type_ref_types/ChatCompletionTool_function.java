/*
 * Lazily links the shared ChatCompletionTool_function reference to the record type of that name.
 * Setup runs once under the runtime's global type lock, and afterwards get() returns without
 * locking.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ChatCompletionTool_function {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ChatCompletionTool_function", AiIntelligenceModule.module,
                    6, false);

    private ChatCompletionTool_function() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // A nested call from the setup thread receives the unlinked reference, which breaks a
        // cycle if the record refers back to this type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, since another thread may have completed setup while
            // this one waited.
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionTool_function.get());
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
