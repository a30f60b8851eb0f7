/*
 * Builds the runtime record type ErrorPayloadBadRequest once and hands out that same object. It
 * has four fields: body, status, mediaType and headers. Callers go through get(), which does the
 * setup under the shared global type lock: it fills in the fields, sets the default for status and
 * leaves the rest field type null. It then passes loadAnnotations to TypeInitializer so that
 * entries from the shared $annotation_data map are applied to the type. Two volatile flags track
 * progress: initializing goes up when field setup starts, and initialized goes up only after
 * annotations are processed.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ErrorPayload;
import ballerina.ai_0046intelligence.constants.union_types.HeaderValueUnion;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$r$ErrorPayloadBadRequest$r$status;
import ballerina.http._2.types.object_types.StatusBadRequest;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class ErrorPayloadBadRequest {

    private ErrorPayloadBadRequest() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BRecordType type =
            new BRecordType("ErrorPayloadBadRequest", "ErrorPayloadBadRequest", AiIntelligenceModule.module, 1L, true,
            0);

    /**
     * Sets initialized only after annotations have been applied, so the unlocked fast path in
     * get() never returns this type before that step; initializing is cleared at the same moment.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // A nested get() on the thread already building this type, for example while a field type
        // is being resolved in addFields, gets the partly filled object back instead of running
        // the setup a second time.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have completed setup
            // between the unlocked check and taking the lock.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                // With no rest field type, the record has only the four declared fields.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ErrorPayloadBadRequest::loadAnnotations);
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The LinkedHashMap keeps insertion order, so the type reports its fields as body, status,
     * mediaType, headers; headers is a map whose values are HeaderValueUnion.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("body",
                new BField(ErrorPayload.get(),
                        "body",
                        274877907201L));
        fields.put("status",
                new BField(StatusBadRequest.get(),
                        "status",
                        274877906977L));
        fields.put("mediaType",
                new BField(PredefinedTypes.TYPE_STRING,
                        "mediaType",
                        274877911041L));
        fields.put("headers",
                new BField(new BMapType(HeaderValueUnion.get(),
                        false),
                        "headers",
                        274877911041L));
    }

    private static void addDefaultValues(
            LinkedHashMap defaultValues) {
        // Status is the only field with a default value, and that value is read from a
        // module-level global.
        defaultValues.put("status", $r$ErrorPayloadBadRequest$r$status.value);
    }
}
