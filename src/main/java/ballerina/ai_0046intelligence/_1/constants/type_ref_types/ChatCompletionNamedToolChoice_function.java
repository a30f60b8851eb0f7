/*
 * Provides one lazily completed type reference named ChatCompletionNamedToolChoice_function,
 * linked on the first get() to the record type of that name under the global type-initialization
 * lock.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ChatCompletionNamedToolChoice_function {

    private ChatCompletionNamedToolChoice_function() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType("ChatCompletionNamedToolChoice_function", 
            AiIntelligenceModule.module, 6, false);

    public static BTypeReferenceType get() {
        // Once set, initialized is never cleared here, so this check settles every later call.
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

            // Fully qualified: this class has the same simple name as the record type it points
            // to.
            type.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionNamedToolChoice_function.get());

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        // Returns the same reference object that the early exits return.
        return type;
    }
}
