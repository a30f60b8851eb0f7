/*
 * Lazily builds the unnamed union of StringArrayType's array type and nil.
 * StringOrStringArrayOrNullType uses it as the nested entry in its original member list. The first
 * get() call sets both member lists under the runtime's global type-initializing lock and then
 * marks the class initialized. After that, every caller gets the same object without locking.
 */
package ballerina.ai_0046intelligence.constants.union_types;

import ballerina.ai_0046intelligence._1.constants.array_types.StringArrayType;
import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringArrayOrNullType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("",AiIntelligenceModule.module, 7, false, 0);

    private StringArrayOrNullType() {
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
                // initializing is raised before any member lookup. A nested get() from this thread
                // during the build therefore returns the partly built union instead of starting a
                // second build.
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
        // Both lists read the same static field, StringArrayType.arrayType, so unless that field
        // changes between the two calls, they refer to one array-type object.
        memberTypes[0] = StringArrayType.arrayType;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = StringArrayType.arrayType;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
