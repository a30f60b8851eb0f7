/*
 * Defines the read-only form of the ApiKeysConfig record, a closed record whose one field, apiKey,
 * is a string. get() builds the field map through addFields once, under the runtime's global type
 * lock, and closes the record. It then passes loadAnnotations to TypeInitializer, which applies
 * the annotation data and sets initialized so that later calls return immediately.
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

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class _ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_ {

    private _ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * The type starts with no fields. addFields supplies them inside get(), so anything reading
     * type directly may see it empty until then.
     */
    public static final BRecordType type =
            new BRecordType("(ballerina/ai.intelligence:1:ApiKeysConfig & readonly)",
            "(ballerina/ai.intelligence:1:ApiKeysConfig & readonly)", AiIntelligenceModule.module, 33L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // A nested call from the thread already building the type returns it unfinished instead of
        // running addFields again.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_::loadAnnotations);
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * This puts apiKey into the map as a string field. Adding an entry here changes the record's
     * shape for every caller of get().
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("apiKey",
                new BField(PredefinedTypes.TYPE_STRING,
                        "apiKey",
                        274877907233L));
    }
}
