/*
 * Holds a lazily resolved type reference to the LogitBiasRecord record type, set up once under the
 * global type-initialization lock.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.types.record_types.LogitBiasRecord;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $anonType$logitBias$ChatCompletionsRequestCommon$_0 {

    private $anonType$logitBias$ChatCompletionsRequestCommon$_0() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType("$anonType$logitBias$ChatCompletionsRequestCommon$_0", 
            AiIntelligenceModule.module, 6, false);

    /**
     * Fast path: after setup, this reads only the volatile flag and skips the lock.
     */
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

            // The referred type comes from the record's own get(), so that record is set up before
            // this reference is marked initialized.
            type.setReferredType(LogitBiasRecord.get());

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;

        } finally {
            // The lock is freed on every exit, including the early return above and any exception.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }
}
