/*
 * Supplies a record type that declares no fields and accepts any anydata fields, so it serves as
 * an open, map-like shape. Its get() follows the lazy, lock-guarded setup, with annotation loading
 * as the final step that marks it initialized.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * The ChatCompletionFunctionParameters record.
 */
public class ChatCompletionFunctionParameters {

    private ChatCompletionFunctionParameters() {}

    public static final BRecordType type = new BRecordType("ChatCompletionFunctionParameters",
            "ChatCompletionFunctionParameters", AiIntelligenceModule.module, 1L, false, 6);
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Applies the shared annotation data to the type and only then flags initialization as
     * finished.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(($annotation_data.value), type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized)
            return type;

        // A same-thread call made while setup is in progress gets the type as it stands.
        if (initializing
                && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // An empty field map is set directly because nothing is declared; every field a
                // value carries falls under the anydata rest type set next.
                type.setFields(new LinkedHashMap<>());
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ChatCompletionFunctionParameters::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

}
