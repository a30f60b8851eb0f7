/*
 * Lazily builds the runtime union of decimal and nil, using the locked, double-checked pattern:
 * get() fills TYPE once and returns that same instance on every call.
 */
package ballerina.ai_0046intelligence.constants.union_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NullableDecimalUnion {
    private volatile static boolean initialized = false;
    private volatile static boolean initializing = false;
    public static final BUnionType TYPE = new BUnionType("", AiIntelligenceModule.module, 7, false, 32);

    private NullableDecimalUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return TYPE;
        }

        // On a nested call from the thread already initializing, TYPE is returned before its
        // members are set.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return TYPE;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // initializing is raised before members are set so nested calls take the early return
            // above; both flags change only while the lock is held.
            if (!initialized) {
                initializing = true;
                Type[] types = new Type[2];
                createMemberTypes(types);
                TYPE.setMemberTypes(types);
                Type[] original_types = new Type[2];
                createOriginalMemberTypes(original_types);
                TYPE.setOriginalMemberTypes(original_types);
                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return TYPE;
    }

    static void createMemberTypes(Type[] types) {
        types[0] = PredefinedTypes.TYPE_DECIMAL;
        types[1] = PredefinedTypes.TYPE_NULL;

    }

    /**
     * Flattened and original member lists are identical here because neither decimal nor nil
     * expands into further members.
     */
    static void createOriginalMemberTypes(Type[] types) {
        types[0] = PredefinedTypes.TYPE_DECIMAL;
        types[1] = PredefinedTypes.TYPE_NULL;

    }

}
