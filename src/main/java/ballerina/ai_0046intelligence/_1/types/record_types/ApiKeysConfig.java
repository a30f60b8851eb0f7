/*
 * Describes the runtime record type that holds one string field, apiKey, and builds it lazily on
 * the first call to get() under the runtime's global type-initialization lock. The BRecordType
 * object exists from class load, but its fields, closed shape, immutable intersection type and
 * annotations are attached only inside get(). The annotation step is handed to TypeInitializer as
 * loadAnnotations, and that method is what sets initialized, after it applies the shared
 * $annotation_data map to the type.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * The ApiKeysConfig record.
 */
public class ApiKeysConfig {

    private ApiKeysConfig() {}

    public static final BRecordType type = new BRecordType("ApiKeysConfig", "ApiKeysConfig",
            AiIntelligenceModule.module, 1L, true, 6);
    /**
     * Written only by loadAnnotations, so true means the fields and the annotations are both in
     * place; volatile because the fast path reads it without the lock.
     */
    private static volatile boolean initialized;
    /**
     * True from the start of field construction until loadAnnotations runs.
     */
    private static volatile boolean initializing;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(($annotation_data.value), type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized)
            return type;

        // A nested call from inside the construction below, made on the thread that holds the
        // lock, gets the half-built type at once instead of starting setup again.
        if (initializing
                && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished initialization
            // while this one waited at lock().
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // A null rest field type gives the record no rest field, so values of it carry
                // apiKey and nothing else.
                type.restFieldType = null;

                // The immutable form intersects the referenced ApiKeysConfig type with readonly;
                // if that reference's get() calls back into this get(), the initializing check
                // above answers it.
                type.setImmutableType(new BIntersectionType("", AiIntelligenceModule.module,
                        new Type[] {
                                ballerina.ai_0046intelligence._1.constants.type_ref_types.ApiKeysConfig.get(),
                                PredefinedTypes.TYPE_READONLY }, _ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(ApiKeysConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("apiKey", new BField(PredefinedTypes.TYPE_STRING, "apiKey", 274877907201L));
    }

}
