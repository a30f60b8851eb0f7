/*
 * Lazily defines the EmbeddingResponse_data record type, with index, embedding and object fields
 * and an anydata rest type. get() fills the shared recordType once under the global
 * type-initializing lock, then defers to loadAnnotations, which applies annotation data and sets
 * the initialized flag.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence._1.constants.array_types.FloatArrayType;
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

public class EmbeddingResponse_data {
    private EmbeddingResponse_data(){
    }

    /**
     * Runs through TypeInitializer.loadTypeAnnotations and is the only place initialized becomes
     * true.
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
        // Serves a same-thread nested call during setup with the incomplete type. Holding the lock
        // is also required, so other threads still wait.
        if(initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have completed setup while this one waited for the lock.
            if (!initialized) {
                 initializing = true;
                 Map fields = new LinkedHashMap<>();
                 addFields(fields);
                 recordType.setFields(fields);
                 // anydata rest type: keys other than the three fields are accepted if their
                 // values are anydata.
                 recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(EmbeddingResponse_data::loadAnnotations);
            }
        } finally {
            // The finally block keeps the global lock from staying held if setup throws.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
    /**
     * Constructed with no fields at class load and completed in place by get().
     */
    public static final BRecordType recordType = new BRecordType("EmbeddingResponse_data", "EmbeddingResponse_data", AiIntelligenceModule.module, 1L, false, 6);
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static void addFields(Map map){
        // All three fields share one flag value. index is an int, embedding reads the static
        // FloatArrayType.arrayType, and object is a string.
        map.put("index", new BField(PredefinedTypes.TYPE_INT, "index", 274877907201L));
        map.put("embedding", new BField(FloatArrayType.arrayType, "embedding", 274877907201L));
        map.put("object", new BField(PredefinedTypes.TYPE_STRING, "object", 274877907201L));
    }
}
