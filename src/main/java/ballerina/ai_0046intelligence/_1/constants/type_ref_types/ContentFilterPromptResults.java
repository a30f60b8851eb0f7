/*
 * Keeps one shared type reference for ContentFilterPromptResults and links it lazily to its record
 * type on the first get() call. Linking runs under the runtime's global type-initializing lock and
 * also loads type annotations, while the two volatile flags let later calls skip the lock.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ContentFilterPromptResults {

    private ContentFilterPromptResults() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("ContentFilterPromptResults", AiIntelligenceModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Lets a nested call on the same thread, made while linking is under way, take the
        // unfinished reference instead of linking again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            type.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ContentFilterPromptResults.get());
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
