/*
 * Provides a lazily resolved type reference that points at the ChatCompletionChoiceRecord record
 * type, set up once under the global type-initialization lock.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionChoiceRecord;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $anonType$choices$CreateChatCompletionResponse$_0 {

    private $anonType$choices$CreateChatCompletionResponse$_0() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType("$anonType$choices$CreateChatCompletionResponse$_0", 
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

            // If resolving the record leads back into this get() on the same thread, the
            // initializing check above returns the reference early.
            type.setReferredType(ChatCompletionChoiceRecord.get());

            TypeInitializer.loadTypeAnnotations();

            // Written only after the referred type is attached; as a volatile write, it makes that
            // attachment visible to callers that take the fast path at the top.
            initialized = true;
            initializing = false;

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }
}
