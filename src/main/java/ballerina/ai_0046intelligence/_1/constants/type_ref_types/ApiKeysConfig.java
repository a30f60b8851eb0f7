/*
 * Lazily ties a type reference named ApiKeysConfig to the record type of the same simple name,
 * resolving it once under the global type-initialization lock.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ApiKeysConfig {

    /**
     * Private constructor: only the static get() is used, and all state here is static.
     */
    private ApiKeysConfig() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType("ApiKeysConfig", 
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

            // Fully qualified because the record class shares this class's simple name; a bare
            // ApiKeysConfig would mean this class.
            type.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ApiKeysConfig.get());

            TypeInitializer.loadTypeAnnotations();

            // Set while still holding the lock, after the referred type is in place.
            initialized = true;
            initializing = false;

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }
}
