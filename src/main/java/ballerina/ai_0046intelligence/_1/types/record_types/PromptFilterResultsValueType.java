/*
 * Gives the runtime a shared record type with one field, value, limited to the string
 * "prompt_filter_results". Its fields are not set at class load; get() sets them the first time it
 * is called, holding the global type lock. It then lets TypeInitializer call loadAnnotations,
 * which applies annotations and records completion in loaded.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Closed, read-only anonymous record type 18, whose single field holds the JSON name
 * "prompt_filter_results". The code shows no literal for this one; it names the field promptFilterResults, which has no other name annotation.
 */
public class PromptFilterResultsValueType {

    /**
     * Only loadAnnotations sets this to true. Until then each get() call that is not a nested call
     * on the building thread takes the lock.
     */
    private static volatile boolean loaded = false;
    /**
     * This flag stays true from the start of the build until loadAnnotations clears it, letting
     * the building thread recognise a nested get() and return early.
     */
    private static volatile boolean loading = false;
    public static final BRecordType type = new BRecordType("record {| readonly \"prompt_filter_results\" value; |} & readonly", "$anonType$_18", AiIntelligenceModule.module, 2080L, true, 6);

    private PromptFilterResultsValueType() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        loaded = true;
        loading = false;
    }

    public static BRecordType get() {
        if (loaded) {
            return type;
        }
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                loading = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                Set<Object> valueSet = new LinkedHashSet<>();
                valueSet.add(StringUtils.fromString("prompt_filter_results"));
                fields.put("value", new BField(new BFiniteType("", "", valueSet, 6), "value", 288L));
                type.setFields(fields);
                // Passing the callback rather than calling it directly leaves to TypeInitializer
                // when annotations are applied; loaded becomes true only at that point.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(PromptFilterResultsValueType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
