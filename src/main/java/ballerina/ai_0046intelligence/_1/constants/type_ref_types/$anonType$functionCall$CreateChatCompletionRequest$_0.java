/*
 * Lazily creates a type reference that points at the FunctionCallRequestRecord record type,
 * filling it once while the global type-initialization lock is held.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.types.record_types.FunctionCallRequestRecord;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $anonType$functionCall$CreateChatCompletionRequest$_0 {

    private $anonType$functionCall$CreateChatCompletionRequest$_0() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * The reference object exists from class load, so get() always returns this one instance
     * whether or not setup has finished.
     */
    private static BTypeReferenceType type =
            new BTypeReferenceType("$anonType$functionCall$CreateChatCompletionRequest$_0", 
            AiIntelligenceModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            type.setReferredType(FunctionCallRequestRecord.get());

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;

        } finally {
            // Released in finally, so an exception from the record lookup frees the lock; the
            // flags then leave initialized false, and a later call retries the setup.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }
}
