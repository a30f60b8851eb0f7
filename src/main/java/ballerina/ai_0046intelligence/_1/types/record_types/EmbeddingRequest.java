/*
 * Lazily defines the EmbeddingRequest record type. get() attaches four string-based fields and an
 * anydata rest type to the shared recordType under the global type-initializing lock, then hands
 * loadAnnotations to TypeInitializer. Unlike the Ok response records, it registers no default
 * values.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.constants.union_types.StringOrOptionalStringArrayType;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class EmbeddingRequest {
    private EmbeddingRequest(){
    }

    public static void loadAnnotations(){
        AnnotationUtils.processAnnotations($annotation_data.value, recordType);
        initialized = true;
        initializing = false;
    }
    /**
     * The fast path opens only once loadAnnotations has set initialized. Until then, any thread
     * not already holding the lock takes it and repeats the field setup.
     */
    public static BRecordType get(){
        if(initialized) {
            return recordType;
        }
        // Lets a nested get() on the same thread that already holds the lock take the partially
        // built type instead of recursing.
        if(initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                 initializing = true;
                 Map fields = new LinkedHashMap<>();
                 addFields(fields);
                 recordType.setFields(fields);
                 // The anydata rest type lets a value carry keys beyond the four listed, each
                 // constrained to anydata.
                 recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(EmbeddingRequest::loadAnnotations);
            }
        } finally {
            // Unlocked in finally so a failure inside addFields does not leave the global lock
            // held.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
    /**
     * The false argument goes with the anydata rest type set in get(); the Ok records pass true
     * and a null rest type.
     */
    public static final BRecordType recordType = new BRecordType("EmbeddingRequest", "EmbeddingRequest", AiIntelligenceModule.module, 1L, false, 6);
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static void addFields(Map map){
        // input is typed by StringOrOptionalStringArrayType. It has a different flag value from
        // the three plain string fields that follow.
        map.put("input", new BField(StringOrOptionalStringArrayType.get(), "input", 274877907201L));
        map.put("user", new BField(PredefinedTypes.TYPE_STRING, "user", 274877911041L));
        map.put("input_type", new BField(PredefinedTypes.TYPE_STRING, "input_type", 274877911041L));
        map.put("model", new BField(PredefinedTypes.TYPE_STRING, "model", 274877911041L));
    }
}
