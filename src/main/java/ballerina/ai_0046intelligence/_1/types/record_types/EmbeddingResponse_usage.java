/*
 * Lazily builds the EmbeddingResponse_usage record type, with two int token-count fields and an
 * anydata rest type, under the global type-initializing lock. Its loadAnnotations first obtains an
 * annotation map from GeneratedFunctions and stores it into the shared annotation data under this
 * type's key, then processes that data against recordType.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.EmbeddingResponseUsageType;
import ballerina.ai_0046intelligence._1.functions.GeneratedFunctions;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.LinkedHashMap;
import java.util.Map;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class EmbeddingResponse_usage {
    private EmbeddingResponse_usage(){
    }

    /**
     * The map is stored before processAnnotations runs, so processing finds this type's entry in
     * $annotation_data.
     */
    public static void loadAnnotations(){
        MapValue annotations = GeneratedFunctions.embeddingResponseUsageAnnotations(null);
        // Writes into the shared annotation data map under the key held in
        // EmbeddingResponseUsageType.value.
        MapUtils.handleMapStore($annotation_data.value, EmbeddingResponseUsageType.value, annotations);
        AnnotationUtils.processAnnotations($annotation_data.value, recordType);
        initialized = true;
        initializing = false;
    }
    public static BRecordType get(){
        if(initialized) {
            return recordType;
        }
        // A same-thread nested call made while the fields are being built returns the partial
        // type.
        if(initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because a waiting thread may find setup done.
            if (!initialized) {
                 initializing = true;
                 Map fields = new LinkedHashMap<>();
                 addFields(fields);
                 recordType.setFields(fields);
                 recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                // Annotation loading comes last, after the fields and rest type are set on
                // recordType.
                TypeInitializer.loadTypeAnnotations(EmbeddingResponse_usage::loadAnnotations);
            }
        } finally {
            // Released in finally even if setup fails.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
    /**
     * One instance for the type's lifetime, filled in place.
     */
    public static final BRecordType recordType = new BRecordType("EmbeddingResponse_usage", "EmbeddingResponse_usage", AiIntelligenceModule.module, 1L, false, 6);
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static void addFields(Map map){
        // Both counts are ints with the same flag value; the anydata rest type admits any further
        // keys.
        map.put("promptTokens", new BField(PredefinedTypes.TYPE_INT, "promptTokens", 274877907201L));
        map.put("totalTokens", new BField(PredefinedTypes.TYPE_INT, "totalTokens", 274877907201L));
    }
}
