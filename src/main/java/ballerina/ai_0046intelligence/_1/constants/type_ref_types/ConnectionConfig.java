/*
 * Lazily links the shared ConnectionConfig reference to the record type of that name under the
 * global type lock. After the first full setup, get() returns it without locking.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ConnectionConfig {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Unlike the other references here, this one is created with 0 instead of 6 as its third
     * argument.
     */
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ConnectionConfig", AiIntelligenceModule.module,
                    0, false);

    private ConnectionConfig() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Returns the reference early on the setup thread, so a record that refers back to this
        // type does not restart setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.ai_0046intelligence._1.types.record_types.ConnectionConfig.get());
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
