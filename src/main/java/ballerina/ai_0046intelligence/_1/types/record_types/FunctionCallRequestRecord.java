/*
 * Supplies the record type for the function-call part of a chat completion request: a required
 * string field name, plus any extra anydata fields. get() builds the field map once under the
 * shared type-initializing lock. It hands loadAnnotations to TypeInitializer, which processes
 * annotations from the shared annotation data and marks the type loaded.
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
 * Record type: functionCall in CreateChatCompletionRequest.
 */
public class FunctionCallRequestRecord {

    /**
     * Only loadAnnotations sets this flag; after that, get() returns type without locking.
     */
    private static volatile boolean loaded = false;

    /**
     * Marks set-up in progress, so that a same-thread call can return early.
     */
    private static volatile boolean loading = false;

    public static final BRecordType type = new BRecordType("record {| string name; anydata...; |}", "$anonType$functionCall$CreateChatCompletionRequest$_0", AiIntelligenceModule.module, 2049L, false, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        FunctionCallRequestRecord.loaded = true;
        FunctionCallRequestRecord.loading = false;
    }

    public static BRecordType get() {
        if (FunctionCallRequestRecord.loaded) {
            return FunctionCallRequestRecord.type;
        }
        // A nested call on the thread that holds the lock gets the partly built type, which avoids
        // recursing into set-up.
        if (FunctionCallRequestRecord.loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return FunctionCallRequestRecord.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking because another thread may have finished set-up while
            // this one waited.
            if (!FunctionCallRequestRecord.loaded) {
                FunctionCallRequestRecord.loading = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                FunctionCallRequestRecord.addFields(fields);
                FunctionCallRequestRecord.type.setFields(fields);
                // An anydata rest type keeps the record open, as anydata... in the descriptor
                // says, so extra fields are accepted alongside name.
                FunctionCallRequestRecord.type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(FunctionCallRequestRecord::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return FunctionCallRequestRecord.type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // name carries no ? in the descriptor, so it is the one declared field that is required.
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
    }

    private FunctionCallRequestRecord() {
    }
}
