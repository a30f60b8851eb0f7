/*
 * Lazily builds a runtime union type whose two original members are the chat response format type
 * and nil, flattened into three members: a finite type holding a JSON-object constant, nil, and a
 * finite type holding a text constant. get() fills the shared TYPE under the global
 * type-initializing lock on first use and returns it afterwards.
 */
package ballerina.ai_0046intelligence.constants.union_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.JsonObjectValue;
import ballerina.ai_0046intelligence.v1.constants.strings.TextValue;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionResponseFormat;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class ChatCompletionResponseFormatOrNullType {
    /**
     * Volatile so a thread that skips the lock still sees initialized once another thread has
     * finished filling TYPE.
     */
    private volatile static boolean initialized = false;
    private volatile static boolean initializing = false;
    /**
     * Created with no members; they are set only inside get(), so TYPE should be reached through
     * get().
     */
    public static final BUnionType TYPE = new BUnionType("", AiIntelligenceModule.module, 7, false, 32);

    private ChatCompletionResponseFormatOrNullType() {
    }

    public static BUnionType get() {
        if (initialized) {
            return TYPE;
        }

        // A nested call on the thread already initializing gets the partly built TYPE instead of
        // starting initialization a second time.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return TYPE;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking because another thread may have finished initialization
            // while this one waited.
            if (!initialized) {
                initializing = true;
                // The flattened list has three entries while the original list has two, since here
                // the format type appears as its finite constants beside nil.
                Type[] types = new Type[3];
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
        Set<Object> valueSpace;

        valueSpace = new LinkedHashSet<>();
        valueSpace.add(JsonObjectValue.value);
        types[0] = new BFiniteType("", "", valueSpace, 6);

        types[1] = PredefinedTypes.TYPE_NULL;

        valueSpace = new LinkedHashSet<>();
        valueSpace.add(TextValue.value);
        types[2] = new BFiniteType("$anonType$ChatCompletionResponseFormat$_0", "$anonType$ChatCompletionResponseFormat$_0", valueSpace, 6);
    }

    static void createOriginalMemberTypes(Type[] types) {
        types[0] = ChatCompletionResponseFormat.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

}
