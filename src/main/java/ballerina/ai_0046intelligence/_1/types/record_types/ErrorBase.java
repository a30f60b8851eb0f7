/*
 * Lazily defines the ErrorBase record type, with string code and message fields and an anydata
 * rest type. get() fills the shared recordType once under the global type-initializing lock, then
 * passes loadAnnotations to TypeInitializer, which applies annotation data and sets initialized.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class ErrorBase {
    private ErrorBase(){
    }

    /**
     * The only place initialized becomes true, so the fast path in get() stays closed until
     * annotations are processed.
     */
    public static void loadAnnotations(){
        AnnotationUtils.processAnnotations($annotation_data.value, recordType);
        initialized = true;
        initializing = false;
    }
    public static BRecordType get(){
        if(initialized) {
            return recordType;
        }
        // Returns the partial type to a nested call on the thread already holding the lock.
        if(initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked so a thread that waited for the lock does not redo finished setup.
            if (!initialized) {
                 initializing = true;
                 Map fields = new LinkedHashMap<>();
                 addFields(fields);
                 recordType.setFields(fields);
                 // anydata rest type: keys besides code and message are allowed if their values
                 // are anydata.
                 recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ErrorBase::loadAnnotations);
            }
        } finally {
            // Unlocked in finally so an exception does not leave the lock held.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
    /**
     * One instance, completed in place by get().
     */
    public static final BRecordType recordType = new BRecordType("ErrorBase", "ErrorBase", AiIntelligenceModule.module, 1L, false, 6);
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static void addFields(Map map){
        // Both fields share one flag value.
        map.put("code", new BField(PredefinedTypes.TYPE_STRING, "code", 274877911041L));
        map.put("message", new BField(PredefinedTypes.TYPE_STRING, "message", 274877911041L));
    }
}
