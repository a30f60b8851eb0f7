/*
 * Builds the auth-config union on the first call and caches it. Its single member is
 * ApiKeysConfig. The work is guarded by the runtime's global type-initializing lock, and later
 * calls return the finished type without locking.
 */
package ballerina.ai_0046intelligence.constants.union_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ApiKeysConfig;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * The authentication of a ConnectionConfig; the code shows one kind, an API key.
 */
public class AuthConfigUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created empty when the class loads, and its members are filled in only by get, so reading
     * this field before get has run gives an unfilled union.
     */
    public static final BUnionType type = new BUnionType("", AiIntelligenceModule.module, 7, false, 0);

    private AuthConfigUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // If a thread is already inside this build (for example, a member type leading back here),
        // it gets the half-built type instead of starting the build over.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[1];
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

    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = ApiKeysConfig.get();
    }
}
