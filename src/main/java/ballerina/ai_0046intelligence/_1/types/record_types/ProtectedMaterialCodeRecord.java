/*
 * Supplies a closed, read-only record type with a single field, value, restricted to the constant
 * ProtectedMaterialCodeKey.value. The first get() call builds the field map while holding the
 * shared type-initializing lock. It then gives loadAnnotations to TypeInitializer; that method
 * processes annotations from the shared annotation data and sets the loaded flag, after which
 * get() returns without locking.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.ProtectedMaterialCodeKey;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class ProtectedMaterialCodeRecord {

    /**
     * Only loadAnnotations sets this flag to true; from then on, get() returns type at once.
     */
    private static volatile boolean loaded = false;

    /**
     * Raised while the field map is built, so that a re-entrant call on the same thread can return
     * early.
     */
    private static volatile boolean loading = false;

    public static final BRecordType type = new BRecordType("record {| readonly \"protected_material_code\" value; |} & readonly", "$anonType$_4", AiIntelligenceModule.module, 2080L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        ProtectedMaterialCodeRecord.loaded = true;
        ProtectedMaterialCodeRecord.loading = false;
    }

    public static BRecordType get() {
        if (ProtectedMaterialCodeRecord.loaded) {
            return ProtectedMaterialCodeRecord.type;
        }
        // A call on the thread that already holds the lock returns the partly built type instead
        // of trying set-up again.
        if (ProtectedMaterialCodeRecord.loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ProtectedMaterialCodeRecord.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked inside the lock because a thread that held it earlier may already have
            // completed set-up.
            if (!ProtectedMaterialCodeRecord.loaded) {
                ProtectedMaterialCodeRecord.loading = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                ProtectedMaterialCodeRecord.addFields(fields);
                ProtectedMaterialCodeRecord.type.setFields(fields);
                // With no rest type the record is closed, so values may carry only the value
                // field.
                ProtectedMaterialCodeRecord.type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ProtectedMaterialCodeRecord::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ProtectedMaterialCodeRecord.type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // A one-element set limits value to that single constant; the descriptor string names the
        // literal "protected_material_code".
        Set<Object> valueSet = new LinkedHashSet<>();
        valueSet.add(ProtectedMaterialCodeKey.value);
        fields.put("value", new BField(new BFiniteType("", "", valueSet, 6), "value", 288L));
    }

    private ProtectedMaterialCodeRecord() {
    }
}
