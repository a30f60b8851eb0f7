/*
 * Lazily builds the unnamed runtime union of string and StringArrayType's array type, with no nil
 * member. get() fills the static union's flattened and original member lists under the global
 * type-initializing lock, then sets initialized, so every later call returns the same object at
 * once. Neither member is a union, so both lists hold the same two entries in the same order.
 */
package ballerina.ai_0046intelligence.constants.union_types;

import ballerina.ai_0046intelligence._1.constants.array_types.StringArrayType;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrStringArrayType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("",AiIntelligenceModule.module, 6, false, 0);

    private StringOrStringArrayType() {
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
        // Callers that miss both early returns wait here for the global lock. The lock is shared
        // with every other union in this package, so only one of these builds runs at a time.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();  
        try {
            if (!initialized) {
                initializing = true;
                Type[] tempMemberTypes;
                
                // Both arrays have length 2 and must match the two slots each create method fills.
                // Adding a member means changing the array size and both methods together.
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
        // String comes first and the array type second. There is no nil entry, so unlike
        // StringOrStringArrayOrNullType, there is nothing to flatten.
        memberTypes[0] = PredefinedTypes.TYPE_STRING;
        memberTypes[1] = StringArrayType.arrayType;
    }

    static void createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_STRING;
        memberTypes[1] = StringArrayType.arrayType;
    }
}
