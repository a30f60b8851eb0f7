/*
 * Lazily builds the runtime record type CreateChatCompletionResponseOk, with four fields and a
 * default for status. get() is the entry point: it fills the shared static recordType while
 * holding the global type-initializing lock, then passes loadAnnotations to TypeInitializer. Only
 * loadAnnotations sets initialized to true. Until get() has run, reading recordType directly
 * yields an instance with no fields.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.constants.union_types.HeaderValueUnion;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$r$CreateChatCompletionResponseOk$r$status;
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

public class CreateChatCompletionResponseOk {
    private CreateChatCompletionResponseOk(){
    }

    /**
     * Processes the module's annotation data against recordType, then flips the two flags. Setting
     * initialized here, and not in get(), means the fast path opens only after annotations have
     * been applied.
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
        // Handles re-entry on the same thread: a field type built in addFields may call back into
        // this get() while the lock is held, and returning the partial recordType stops endless
        // recursion. Requiring the lock as well keeps a stale initializing flag, left by an
        // earlier attempt that threw, from letting other threads skip the lock.
        if(initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished setup while
            // this one waited.
            if (!initialized) {
                 initializing = true;
                 Map fields = new LinkedHashMap<>();
                 addFields(fields);
                 recordType.setFields(fields);
                 Map defaultValues = new LinkedHashMap<>();
                 addDefaultValues(defaultValues);
                 recordType.setDefaultValues(defaultValues);
                 // A null rest type goes with the true argument passed when recordType was
                 // constructed.
                 recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(CreateChatCompletionResponseOk::loadAnnotations);
            }
        } finally {
            // The lock is released in finally, so an exception from a nested get() cannot leave it
            // held and block every later caller.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
    /**
     * Created when the class loads, with no fields; get() attaches fields, defaults and
     * annotations to this same instance.
     */
    public static final BRecordType recordType = new BRecordType("CreateChatCompletionResponseOk", "CreateChatCompletionResponseOk", AiIntelligenceModule.module, 1L, true, 0);
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static void addFields(Map map){
        // The LinkedHashMap keeps insertion order, so the record lists body, status, mediaType,
        // headers. body and status carry different flag values from the last two fields.
        map.put("body", new BField(ballerina.ai_0046intelligence._1.constants.type_ref_types.CreateChatCompletionResponse.get(), "body", 274877907201L));
        map.put("status", new BField(StatusOK.get(), "status", 274877906977L));
        map.put("mediaType", new BField(PredefinedTypes.TYPE_STRING, "mediaType", 274877911041L));
        // A new BMapType constrained to HeaderValueUnion is built each time addFields runs.
        map.put("headers", new BField(new BMapType(HeaderValueUnion.get(), false), "headers", 274877911041L));
    }
    private static void addDefaultValues(Map map){
        // status is the only field given a default; the value comes from the imported holder.
        map.put("status", $r$CreateChatCompletionResponseOk$r$status.value);
    }
}
