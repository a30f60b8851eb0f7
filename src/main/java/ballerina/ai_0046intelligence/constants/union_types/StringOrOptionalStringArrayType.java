/*
 * Builds the union of string with an optional nested string array, and keeps two views of it. The
 * flattened member list has three entries: string, the InputItemsStringArrayType array, and nil.
 * The original list has two entries: string, and the NestedStringArrayOrNullType union. get()
 * fills both lists once under the global type-initializing lock, using the double-checked flag
 * pattern, and returns the same object afterwards.
 */
package ballerina.ai_0046intelligence.constants.union_types;

import ballerina.ai_0046intelligence._1.constants.array_types.InputItemsStringArrayType;
import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrOptionalStringArrayType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("",AiIntelligenceModule.module, 7, false, 0);

    private StringOrOptionalStringArrayType() {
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
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();  
        try {
            if (!initialized) {
                initializing = true;
                Type[] tempMemberTypes;
                
                // Flattened members: the nested optional array contributes both the array and nil
                tempMemberTypes = new Type[3];
                createMemberTypes(tempMemberTypes);
                type.setMemberTypes(tempMemberTypes);
            
                // The original list needs only two slots because the nested optional union stays a
                // single entry. For example, nil sits in slot 2 of the flattened list but is
                // reached only through slot 1 of the original list. If either array length changes
                // without changing its create method, the write throws
                // ArrayIndexOutOfBoundsException.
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
        memberTypes[0] = PredefinedTypes.TYPE_STRING;
        // The nested union's two members are spread out here, array then nil, after string.
        memberTypes[1] = InputItemsStringArrayType.arrayType;
        memberTypes[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_STRING;
        // NestedStringArrayOrNullType.get() is called while this thread already holds the global
        // lock. So if that union is not yet built, its build runs inside this one.
        memberTypes[1] = NestedStringArrayOrNullType.get();
    }
}
