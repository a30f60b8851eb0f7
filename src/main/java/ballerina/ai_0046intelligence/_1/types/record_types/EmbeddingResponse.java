/*
 * Lazily builds the EmbeddingResponse record type: four fields plus an anydata rest type, set on
 * the shared recordType under the global type-initializing lock. loadAnnotations then processes
 * annotations and marks the type initialized. The usage field is obtained through another type's
 * get(), so building this record can start that type's setup while the lock is held.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence._1.constants.array_types.EmbeddingResponseDataArrayType;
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

public class EmbeddingResponse {
    private EmbeddingResponse(){
    }

    public static void loadAnnotations(){
        AnnotationUtils.processAnnotations($annotation_data.value, recordType);
        initialized = true;
        initializing = false;
    }
    public static BRecordType get(){
        if(initialized) {
            return recordType;
        }
        // A nested get() from the same thread, mid-setup, receives the partial recordType; this
        // breaks cycles between mutually referring types.
        if(initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after acquiring the lock, since a waiting thread may find setup already
            // finished.
            if (!initialized) {
                 initializing = true;
                 Map fields = new LinkedHashMap<>();
                 addFields(fields);
                 recordType.setFields(fields);
                 recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                // Annotations are handed over last, so processAnnotations receives recordType with
                // its fields and rest type already in place.
                TypeInitializer.loadTypeAnnotations(EmbeddingResponse::loadAnnotations);
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
    /**
     * The instance is fixed at class load; only its contents change during get().
     */
    public static final BRecordType recordType = new BRecordType("EmbeddingResponse", "EmbeddingResponse", AiIntelligenceModule.module, 1L, false, 6);
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static void addFields(Map map){
        // data reads a static arrayType field instead of calling a get() method.
        map.put("data", new BField(EmbeddingResponseDataArrayType.arrayType, "data", 274877907201L));
        // Fully qualified because the simple name EmbeddingResponse_usage would resolve to the
        // record class of that name in this package.
        map.put("usage", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.EmbeddingResponse_usage.get(), "usage", 274877907201L));
        map.put("model", new BField(PredefinedTypes.TYPE_STRING, "model", 274877907201L));
        // All four fields share one flag value, unlike EmbeddingRequest, where input's flag
        // differs from the rest.
        map.put("object", new BField(PredefinedTypes.TYPE_STRING, "object", 274877907201L));
    }
}
