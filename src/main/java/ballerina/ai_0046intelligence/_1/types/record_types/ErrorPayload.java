/*
 * Lazily defines the ErrorPayload record type, with five string fields, an int status and an
 * anydata rest type. get() fills the shared recordType under the global type-initializing lock and
 * defers to loadAnnotations, which processes annotation data and sets the initialized flag.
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

public class ErrorPayload {
    private ErrorPayload(){
    }

    /**
     * Processes annotations before setting initialized, so callers on the fast path get a fully
     * annotated type.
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
        // Serves the partial type to a same-thread nested call; other threads still queue on the
        // lock.
        if(initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking because a waiting thread may arrive after setup is done.
            if (!initialized) {
                 initializing = true;
                 Map fields = new LinkedHashMap<>();
                 addFields(fields);
                 recordType.setFields(fields);
                 // Extra keys beyond the six fields are accepted with anydata values.
                 recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ErrorPayload::loadAnnotations);
            }
        } finally {
            // Released in finally so failed setup cannot block later callers.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
    /**
     * Built empty at class load; get() fills in this same instance.
     */
    public static final BRecordType recordType = new BRecordType("ErrorPayload", "ErrorPayload", AiIntelligenceModule.module, 1L, false, 6);
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static void addFields(Map map){
        // All six fields share one flag value. The LinkedHashMap keeps them in the order reason,
        // path, method, message, timestamp, status.
        map.put("reason", new BField(PredefinedTypes.TYPE_STRING, "reason", 274877907201L));
        map.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877907201L));
        map.put("method", new BField(PredefinedTypes.TYPE_STRING, "method", 274877907201L));
        map.put("message", new BField(PredefinedTypes.TYPE_STRING, "message", 274877907201L));
        map.put("timestamp", new BField(PredefinedTypes.TYPE_STRING, "timestamp", 274877907201L));
        // status is an int, unlike the five string fields before it.
        map.put("status", new BField(PredefinedTypes.TYPE_INT, "status", 274877907201L));
    }
}
