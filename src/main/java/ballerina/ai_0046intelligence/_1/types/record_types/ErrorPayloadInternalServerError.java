/*
 * Builds the runtime record type ErrorPayloadInternalServerError and hands out that single
 * instance. Its fields are an ErrorPayload body, a StatusInternalServerError status, a string
 * mediaType and a headers map of HeaderValueUnion. The first get() call takes the global type lock
 * and installs the fields, a default for status and a null rest field type. It then registers
 * loadAnnotations with TypeInitializer, and that method applies the shared $annotation_data
 * entries and marks the type initialized. Later calls see the volatile initialized flag and return
 * at once without locking.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ErrorPayload;
import ballerina.ai_0046intelligence.constants.union_types.HeaderValueUnion;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$r$ErrorPayloadInternalServerError$r$status;
import ballerina.http._2.types.object_types.StatusInternalServerError;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class ErrorPayloadInternalServerError {

    private ErrorPayloadInternalServerError() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BRecordType type =
            new BRecordType("ErrorPayloadInternalServerError", "ErrorPayloadInternalServerError", AiIntelligenceModule.module, 1L, true,
            0);

    /**
     * The annotation step is the point where setup counts as finished: initialized is raised here
     * and not in get(), so readers that skip the lock see a fully annotated type.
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
        // Re-entry guard: if this thread holds the lock and has already started filling the type,
        // the nested call returns the unfinished object rather than repeating setup.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Double-checked under the lock, so two threads racing through the unlocked checks
            // build the fields only once per completed setup.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                // Null here means the record accepts no fields beyond the declared four.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ErrorPayloadInternalServerError::loadAnnotations);
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Each BField pairs a name with its type, resolved through the other types' get() calls.
     * Insertion order in the LinkedHashMap fixes the declared field order.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("body",
                new BField(ErrorPayload.get(),
                        "body",
                        274877907201L));
        fields.put("status",
                new BField(StatusInternalServerError.get(),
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
        // Only status has a default; mediaType, headers and body are given none.
        defaultValues.put("status",
                $r$ErrorPayloadInternalServerError$r$status.value);
    }
}
