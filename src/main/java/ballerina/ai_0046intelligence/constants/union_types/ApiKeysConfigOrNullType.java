/*
 * Builds, once, the runtime union of ApiKeysConfig and nil, and hands out that one shared
 * instance. The public static type object exists from class load but has no members yet. The first
 * get() call fills its member list, its original member list and its readonly intersection while
 * holding the runtime's global type-initializing lock. It then sets initialized, so later calls
 * return at once without locking. Code that reads the type field directly before get() has
 * finished sees the object before its members are set.
 */
package ballerina.ai_0046intelligence.constants.union_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ApiKeysConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ApiKeysConfigOrNullType {

    /**
     * Written last in the build, after every setter has run. Because it is volatile, a thread that
     * reads true on the fast path also sees the finished members.
     */
    private static volatile boolean initialized = false;
    /**
     * True only while the building thread is inside the locked block. Paired with the lock-owner
     * check, it lets nested calls from that thread return early, while other threads fall through
     * and wait on the lock.
     */
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("",AiIntelligenceModule.module, 7, false, 0);

    private ApiKeysConfigOrNullType() {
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
            // Second check after taking the lock: a thread that blocked at lock() while another
            // thread built the type finds initialized already true, so it skips to the return.
            if (!initialized) {
                initializing = true;
                Type[] tempMemberTypes;
                
                tempMemberTypes = new Type[2];
                createMemberTypes(tempMemberTypes);
                type.setMemberTypes(tempMemberTypes);
            
                tempMemberTypes = new Type[2];
                createOriginalMemberTypes(tempMemberTypes);
                type.setOriginalMemberTypes(tempMemberTypes);
            
                // Readonly view: this union intersected with readonly
                BIntersectionType immutableType = new BIntersectionType("",AiIntelligenceModule.module, new Type[]{get(), PredefinedTypes.TYPE_READONLY}, ReadonlyApiKeysConfigOrNullType.get(), 7, true);
                type.setImmutableType(immutableType);
            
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
        // Both lists hold ApiKeysConfig first and nil second. The slots filled must fit the
        // length-2 arrays allocated in get().
        memberTypes[0] = ApiKeysConfig.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = ApiKeysConfig.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
