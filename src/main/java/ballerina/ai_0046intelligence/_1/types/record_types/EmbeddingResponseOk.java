/*
 * Lazily builds the EmbeddingResponseOk record type: a body typed by the EmbeddingResponse type
 * reference, a status with a default, mediaType and a headers map. get() sets fields, then
 * defaults, then a null rest type on the shared recordType under the global type-initializing
 * lock. It then hands loadAnnotations to TypeInitializer, which is the only code here that marks
 * the type initialized.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.constants.union_types.HeaderValueUnion;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$r$EmbeddingResponseOk$r$status;
import ballerina.http._2.types.object_types.StatusOK;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class EmbeddingResponseOk {
    private EmbeddingResponseOk(){
    }

    /**
     * Applies annotation data to recordType before setting initialized, so callers on the fast
     * path see annotations already processed.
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
        // Returns the partial type to a same-thread nested call so that field types referring back
        // here do not recurse forever.
        if(initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Double-checked: a thread that blocked on the lock skips setup if the holder
            // completed it.
            if (!initialized) {
                 initializing = true;
                 Map fields = new LinkedHashMap<>();
                 addFields(fields);
                 recordType.setFields(fields);
                 // Defaults are built after the fields, so the status default is attached to a
                 // type that already declares status.
                 Map defaultValues = new LinkedHashMap<>();
                 addDefaultValues(defaultValues);
                 recordType.setDefaultValues(defaultValues);
                 // The null rest type goes with the true argument given to the constructor below.
                 recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(EmbeddingResponseOk::loadAnnotations);
            }
        } finally {
            // Always unlocked, even when building a field type throws.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
    /**
     * Starts empty and is filled in place by get(); the reference never changes.
     */
    public static final BRecordType recordType = new BRecordType("EmbeddingResponseOk", "EmbeddingResponseOk", AiIntelligenceModule.module, 1L, true, 0);
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static void addFields(Map map){
        // Fully qualified because the simple name EmbeddingResponse resolves to the record class
        // in this package, not the type_ref_types class used for body.
        map.put("body", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.EmbeddingResponse.get(), "body", 274877907201L));
        map.put("status", new BField(StatusOK.get(), "status", 274877906977L));
        map.put("mediaType", new BField(PredefinedTypes.TYPE_STRING, "mediaType", 274877911041L));
        // A fresh map type over HeaderValueUnion is made on each run of addFields.
        map.put("headers", new BField(new BMapType(HeaderValueUnion.get(), false), "headers", 274877911041L));
    }
    private static void addDefaultValues(Map map){
        // The status default is taken from the imported holder; the other three fields have none.
        map.put("status", $r$EmbeddingResponseOk$r$status.value);
    }
}
