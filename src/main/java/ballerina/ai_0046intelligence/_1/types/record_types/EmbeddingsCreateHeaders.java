/*
 * Lazily builds the EmbeddingsCreateHeaders record type, whose single declared field,
 * xJwtAssertion, is typed by OptionalAssertionUnionType, plus an anydata rest type. get() fills
 * the shared recordType under the global type-initializing lock. loadAnnotations stores this
 * type's annotation map, from GeneratedFunctions, into the shared annotation data and then
 * processes it, marking the type initialized.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.EmbeddingsCreateHeadersType;
import ballerina.ai_0046intelligence.constants.union_types.OptionalAssertionUnionType;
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

public class EmbeddingsCreateHeaders {
    private EmbeddingsCreateHeaders(){
    }

    /**
     * The annotation entry is written into $annotation_data before processAnnotations reads it;
     * reversing these steps would process data without this type's entry.
     */
    public static void loadAnnotations(){
        MapValue annotations = GeneratedFunctions.embeddingsCreateHeadersAnnotations(null);
        // The map is stored under the key held in EmbeddingsCreateHeadersType.value.
        MapUtils.handleMapStore($annotation_data.value, EmbeddingsCreateHeadersType.value, annotations);
        AnnotationUtils.processAnnotations($annotation_data.value, recordType);
        initialized = true;
        initializing = false;
    }
    public static BRecordType get(){
        if(initialized) {
            return recordType;
        }
        // A same-thread nested call mid-setup receives the partial type; a stale flag alone does
        // not bypass the lock.
        if(initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited on the lock skips setup if another thread has finished it.
            if (!initialized) {
                 initializing = true;
                 Map fields = new LinkedHashMap<>();
                 addFields(fields);
                 recordType.setFields(fields);
                 // The anydata rest type admits extra keys, each with an anydata value.
                 recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(EmbeddingsCreateHeaders::loadAnnotations);
            }
        } finally {
            // Released in finally so failed setup cannot block other threads.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
    /**
     * Created empty at class load and completed in place.
     */
    public static final BRecordType recordType = new BRecordType("EmbeddingsCreateHeaders", "EmbeddingsCreateHeaders", AiIntelligenceModule.module, 1L, false, 6);
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static void addFields(Map map){
        // Obtaining the field type calls OptionalAssertionUnionType.get(), which can run that
        // type's own setup while the lock is held.
        map.put("xJwtAssertion", new BField(OptionalAssertionUnionType.get(), "xJwtAssertion", 274877911041L));
    }
}
