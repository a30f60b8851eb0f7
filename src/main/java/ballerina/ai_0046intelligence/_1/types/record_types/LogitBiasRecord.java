/*
 * Supplies a record type for a logit-bias map that declares no fields and accepts any anydata
 * fields through its rest type. get() sets an empty field map and the rest type once, under the
 * shared type-initializing lock. It then hands loadAnnotations to TypeInitializer, which processes
 * annotations and sets the loaded flag.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Record type: logitBias in ChatCompletionsRequestCommon.
 */
public class LogitBiasRecord {

    /**
     * Set only by loadAnnotations; once it is true, get() skips the lock.
     */
    private static volatile boolean loaded = false;

    /**
     * True during set-up, so a same-thread call can return at once.
     */
    private static volatile boolean loading = false;

    public static final BRecordType type = new BRecordType("record {| anydata...; |}", "$anonType$logitBias$ChatCompletionsRequestCommon$_0", AiIntelligenceModule.module, 2049L, false, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        LogitBiasRecord.loaded = true;
        LogitBiasRecord.loading = false;
    }

    public static BRecordType get() {
        if (LogitBiasRecord.loaded) {
            return LogitBiasRecord.type;
        }
        // A re-entrant call on the thread holding the lock returns the type as it stands instead
        // of building it again.
        if (LogitBiasRecord.loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return LogitBiasRecord.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock in case another thread completed set-up first.
            if (!LogitBiasRecord.loaded) {
                LogitBiasRecord.loading = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                // The map stays empty because there is no addFields step, so every entry of a
                // value of this type is checked against the rest type.
                LogitBiasRecord.type.setFields(fields);
                LogitBiasRecord.type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(LogitBiasRecord::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return LogitBiasRecord.type;
    }

    private LogitBiasRecord() {
    }
}
