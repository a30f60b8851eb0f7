/*
 * Lazily builds an unnamed runtime union of the FunctionCallRequestRecord type and a finite type
 * made from the NoneValue and AutoValue string constants. The first get() call fills the static
 * union's two member lists under the global type-initializing lock, then sets initialized. After
 * that, callers get the same instance without locking. The finite type uses the same two values as
 * ChatCompletionToolChoiceOption's, but it is a separate object carrying its own label, which is
 * built from functionCall and CreateChatCompletionRequest.
 */
package ballerina.ai_0046intelligence.constants.union_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.NoneValue;
import ballerina.ai_0046intelligence.v1.constants.strings.AutoValue;
import ballerina.ai_0046intelligence._1.types.record_types.FunctionCallRequestRecord;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class FunctionCallOptionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("",AiIntelligenceModule.module, 6, false, 0);

    private FunctionCallOptionType() {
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
        // Example with two threads. Thread A sets initializing and starts the build. Thread B sees
        // initializing true but does not hold the lock, so it blocks here. When A unlocks, B
        // passes the second check, finds initialized true and returns the same union.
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
        // FunctionCallRequestRecord.get() runs with the global lock already held, so any build
        // that call triggers happens within this union's build.
        memberTypes[0] = FunctionCallRequestRecord.get();
        // Insertion order sets the value order: NoneValue first, then AutoValue.
        Set<Object> values = new LinkedHashSet<>();
        values.add(NoneValue.value);
        values.add(AutoValue.value);
        memberTypes[1] = new BFiniteType("$anonType$functionCall$CreateChatCompletionRequest$_1", "$anonType$functionCall$CreateChatCompletionRequest$_1", values, 6);
    }

    static void createOriginalMemberTypes(Type[] memberTypes) {
        // Builds a second finite type with the same label and values as the one in
        // createMemberTypes. Each list holds its own instance.
        memberTypes[0] = FunctionCallRequestRecord.get();
        Set<Object> values = new LinkedHashSet<>();
        values.add(NoneValue.value);
        values.add(AutoValue.value);
        memberTypes[1] = new BFiniteType("$anonType$functionCall$CreateChatCompletionRequest$_1", "$anonType$functionCall$CreateChatCompletionRequest$_1", values, 6);
    }
}
