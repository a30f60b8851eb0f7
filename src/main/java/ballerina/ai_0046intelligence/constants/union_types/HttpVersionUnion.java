/*
 * Builds a union of three singleton finite types, one per version string, the first time get runs.
 * Every later call hands back the same shared instance.
 */
package ballerina.ai_0046intelligence.constants.union_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.BmpStringValue;

import java.util.LinkedHashSet;
import java.util.Set;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * The HTTP version of a connection: "1.0", "1.1" or "2.0".
 */
public class HttpVersionUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", AiIntelligenceModule.module, 7, false, 0);

    private HttpVersionUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The size of three must match the literal list in createMemberTypes; a larger
                // array would index past that list and throw.
                Type[] memberTypes = new Type[3];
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
        // Each pass wraps one literal in its own one-element value set. For example, i = 1 gives a
        // finite type that holds only "1.1".
        for (int i = 0; i < memberTypes.length; i++) {
            Set<Object> valueSpace = new LinkedHashSet<>();
            valueSpace.add(new BmpStringValue(new String[] {"1.0", "1.1", "2.0"}[i]));
            // Every finite member has an empty name, so the members differ only in their value
            // space.
            memberTypes[i] = new BFiniteType("", "", valueSpace, 6);
        }
    }
}
