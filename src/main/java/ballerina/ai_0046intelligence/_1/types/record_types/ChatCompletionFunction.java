/*
 * Builds the record type for a function description: a string name, a string description and a
 * parameters field typed by the referenced ChatCompletionFunctionParameters, with anydata accepted
 * for extra fields. The first get() runs setup under the global type-initialization lock, and the
 * annotation step passed to TypeInitializer sets initialized when it completes, after which get()
 * returns without locking.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * The ChatCompletionFunction record.
 */
public class ChatCompletionFunction {

    private ChatCompletionFunction() {}

    public static final BRecordType type = new BRecordType("ChatCompletionFunction",
            "ChatCompletionFunction", AiIntelligenceModule.module, 1L, false, 6);
    /**
     * Written only in loadAnnotations and read outside the lock by the fast path, hence volatile.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Applies annotations from the shared map to this type, then clears initializing and sets
     * initialized.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(($annotation_data.value), type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized)
            return type;

        // Lets a call that re-enters on the lock-holding thread during setup receive the
        // unfinished type.
        if (initializing
                && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock so a thread that waited does not build the fields a second
            // time.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionFunction::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("description", new BField(PredefinedTypes.TYPE_STRING, "description", 274877911041L));
        // The parameters field type comes from the type reference's get(), which can run that
        // type's own lazy setup while this thread still holds the global lock.
        fields.put("parameters", new BField(
                ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionFunctionParameters.get(),
                "parameters", 274877911041L));
    }

}
