/*
 * Lazily builds the open record type for a severity-graded filter result: a boolean filtered field
 * and a severity field whose type is a finite set of four string constants, with anydata allowed
 * for undeclared fields. get() fills the preallocated type once under the global type lock, and
 * the runtime marks it ready by calling loadAnnotations.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.SafeValue;
import ballerina.ai_0046intelligence.v1.constants.strings.LowValue;
import ballerina.ai_0046intelligence.v1.constants.strings.MediumValue;
import ballerina.ai_0046intelligence.v1.constants.strings.HighValue;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ContentFilterSeverityResult {
    /**
     * Volatile since get() reads it outside the lock; loadAnnotations sets it.
     */
    private static volatile boolean initialized = false;

    /**
     * Stays true while the type is only partly built, so a same-thread re-entry into get() returns
     * early instead of relocking.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("ContentFilterSeverityResult", "ContentFilterSeverityResult", AiIntelligenceModule.module, 1L, false, 6);

    private ContentFilterSeverityResult() {}

    /**
     * Runs as the runtime's callback after the fields are set; it applies existing entries in
     * $annotation_data, then marks the type ready.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // A re-entrant call from the initializing thread gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A waiting thread that finds the build already done falls through to the return
            // without touching the fields.
            if (!initialized) {
                initializing = true;
                java.util.LinkedHashMap fields = new java.util.LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ContentFilterSeverityResult::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(java.util.LinkedHashMap fields) {
        // LinkedHashSet keeps the four constants in the order they are added and holds each
        // distinct value once.
        java.util.Set severities = new java.util.LinkedHashSet<>();
        severities.add(SafeValue.value);
        severities.add(LowValue.value);
        severities.add(MediumValue.value);
        severities.add(HighValue.value);
        // The finite type is built only during the one successful pass through addFields. severity
        // can hold only a member of the set, so a value outside the four constants does not belong
        // to this field's type.
        fields.put("severity", new BField(new BFiniteType("", "", severities, 6), "severity", 274877907201L));
        // filtered is a plain boolean and shares severity's flag value.
        fields.put("filtered", new BField(PredefinedTypes.TYPE_BOOLEAN, "filtered", 274877907201L));
    }
}
