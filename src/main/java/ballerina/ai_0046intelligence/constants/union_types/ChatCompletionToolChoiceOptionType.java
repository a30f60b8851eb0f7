/*
 * Builds the named runtime union ChatCompletionToolChoiceOption: either a
 * ChatCompletionNamedToolChoice value or one of two fixed string values. get() fills the static
 * union once under the global type-initializing lock, using the same two-flag, double-checked
 * pattern as the other unions in this package. It returns the same instance on every later call.
 * Each of the two create methods builds its own finite type from the NoneValue and AutoValue
 * constants, so the member list and the original list refer to equal but separate finite-type
 * objects.
 */
package ballerina.ai_0046intelligence.constants.union_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.NoneValue;
import ballerina.ai_0046intelligence.v1.constants.strings.AutoValue;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionNamedToolChoice;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class ChatCompletionToolChoiceOptionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Unlike the unnamed unions in this package, this one carries the type name
     * ChatCompletionToolChoiceOption.
     */
    public static final BUnionType type = new BUnionType("ChatCompletionToolChoiceOption",AiIntelligenceModule.module, 6, false, 1);

    private ChatCompletionToolChoiceOptionType() {
    }

    public static BUnionType get() {
        if (initialized) { 
            return type; 
            } 
        // A nested call from the thread that is building the type gets the partly built instance
        if(initializing) { 
            if(TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()){ 
                return type; 
                } 
                }  
        // A thread that sees initializing true but does not own the lock lands here. It blocks
        // until the builder unlocks, then finds initialized set and returns the finished union.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();  
        try {
            if (!initialized) {
                initializing = true;
                Type[] tempMemberTypes;
                
                tempMemberTypes = new Type[2];
                createMemberTypes(tempMemberTypes);
                type.setMemberTypes(tempMemberTypes);
            
                tempMemberTypes = new Type[2];
                createOriginalMemberTypes(tempMemberTypes);
                type.setOriginalMemberTypes(tempMemberTypes);
            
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
        // ChatCompletionNamedToolChoice.get() runs while this thread holds the global lock, so any
        // build that call performs happens inside this union's build.
        memberTypes[0] = ChatCompletionNamedToolChoice.get();
        // A LinkedHashSet keeps insertion order, so the finite type lists NoneValue before
        // AutoValue. If the two constants were equal, the set would keep only one and the finite
        // type would admit a single value.
        Set<Object> values = new LinkedHashSet<>();
        values.add(NoneValue.value);
        values.add(AutoValue.value);
        // Both name arguments use the same label, which is derived from the union's name.
        memberTypes[1] = new BFiniteType("$anonType$ChatCompletionToolChoiceOption$_0", "$anonType$ChatCompletionToolChoiceOption$_0", values, 6);
    }

    /**
     * Repeats createMemberTypes exactly. No member here is itself a union, so the flattened list
     * and the original list match.
     */
    static void createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = ChatCompletionNamedToolChoice.get();
        Set<Object> values = new LinkedHashSet<>();
        values.add(NoneValue.value);
        values.add(AutoValue.value);
        memberTypes[1] = new BFiniteType("$anonType$ChatCompletionToolChoiceOption$_0", "$anonType$ChatCompletionToolChoiceOption$_0", values, 6);
    }
}
