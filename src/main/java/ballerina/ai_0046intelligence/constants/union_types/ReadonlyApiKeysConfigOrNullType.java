/*
 * Creates the union of the read-only ApiKeysConfig record type and nil on first use, then reuses
 * it. Once a build completes, the initialized flag stops any further build. The build runs under
 * the runtime's global type lock, with a re-entry check for recursion on the same thread.
 */
package ballerina.ai_0046intelligence.constants.union_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.types.record_types._ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * The read-only form of ApiKeysConfig? : (ApiKeysConfig & readonly)|().
 */
public class ReadonlyApiKeysConfigOrNullType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created empty when the class loads; its members exist only after get has run.
     */
    public static final BUnionType type = new BUnionType("", AiIntelligenceModule.module, 7, false, 0);

    private ReadonlyApiKeysConfigOrNullType() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Both conditions are needed, because other threads can also see initializing set, and
            // they must wait on the lock instead.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);
                type.setOriginalMemberTypes(memberTypes.clone());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Slot 0 comes from the read-only record type's own get, and slot 1 is nil.
     */
    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = _ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
