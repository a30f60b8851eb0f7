/*
 * Builds the runtime union type ChatCompletionToolChoiceOption and hands out that single instance.
 * A value fits it if it matches ChatCompletionNamedToolChoice or equals one of the two constants
 * NoneValue and AutoValue. get() follows the same locked, run-once setup as the other types: it
 * fills the member list and the original member list, then registers loadAnnotations, which
 * processes annotations and raises the initialized flag. Both lists have the same two members in
 * the same order.
 */
package ballerina.ai_0046intelligence._1.types.union_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.NoneValue;
import ballerina.ai_0046intelligence.v1.constants.strings.AutoValue;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionNamedToolChoice;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class ChatCompletionToolChoiceOption {

    private ChatCompletionToolChoiceOption() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type =
            new BUnionType("ChatCompletionToolChoiceOption", AiIntelligenceModule.module, 6, false, 1L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A nested get() on the thread that holds the lock mid-setup receives the partly built
        // union, which breaks a cycle through ChatCompletionNamedToolChoice.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Both arrays hold two slots, matching the two entries each builder writes.
                Type[] memberTypes = new Type[2];
                createMembers$ChatCompletionToolChoiceOption0(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createMembers$originalChatCompletionToolChoiceOption0(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations(ChatCompletionToolChoiceOption::loadAnnotations);
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The finite member's value space holds both string constants in insertion order. If the two
     * constants were equal, the set would keep just one.
     */
    static void createMembers$ChatCompletionToolChoiceOption0(Type[] memberTypes) {
        memberTypes[0] = ChatCompletionNamedToolChoice.get();
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add(NoneValue.value);
        valueSpace.add(AutoValue.value);
        memberTypes[1] = new BFiniteType("$anonType$ChatCompletionToolChoiceOption$_0", "$anonType$ChatCompletionToolChoiceOption$_0", valueSpace, 6);
    }

    /**
     * Builds its own copy of the named choice reference and of the finite type, with the same name
     * and values as in the member list.
     */
    static void createMembers$originalChatCompletionToolChoiceOption0(Type[] memberTypes) {
        memberTypes[0] = ChatCompletionNamedToolChoice.get();
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add(NoneValue.value);
        valueSpace.add(AutoValue.value);
        memberTypes[1] = new BFiniteType("$anonType$ChatCompletionToolChoiceOption$_0", "$anonType$ChatCompletionToolChoiceOption$_0", valueSpace, 6);
    }
}
