/*
 * Defines ToolCallType as a finite type holding exactly one value, FunctionRoleValue.value, and
 * exposes it through a lazily bound type reference. The first get() builds the finite type under
 * the global type-initialization lock and registers loadAnnotations as the annotation callback.
 * That callback applies the annotation data and marks the reference initialized, ending the locked
 * setup path.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.FunctionRoleValue;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ToolCallType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType typeRef = new BTypeReferenceType("ToolCallType", AiIntelligenceModule.module, 6, true);

    private ToolCallType() {
    }

    public static BTypeReferenceType get() {
        if (ToolCallType.initialized) {
            return ToolCallType.typeRef;
        }
        // Lets a nested call on the initializing thread get the reference before its finite type
        // and annotations are complete.
        if (ToolCallType.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ToolCallType.typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (ToolCallType.initialized) {
                return ToolCallType.typeRef;
            }
            ToolCallType.initializing = true;
            {
                // A LinkedHashSet keeps its members in insertion order; with a single add, the
                // value space holds one member.
                Set<Object> valueSpaceSet0 = new LinkedHashSet<Object>();
                valueSpaceSet0.add(FunctionRoleValue.value);
                // A new BFiniteType is created on each run of this block, so a retried setup
                // replaces the referred type instead of adding to it.
                ToolCallType.typeRef.setReferredType(new BFiniteType("ToolCallType", "ToolCallType",
                        valueSpaceSet0, 6));
            }
            // Passes the method reference rather than setting the flags here, so initialized
            // depends on loadAnnotations running.
            TypeInitializer.loadTypeAnnotations(ToolCallType::loadAnnotations);
            return ToolCallType.typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Applies the shared annotation data to ToolCallType's reference, then sets initialized and
     * clears initializing, in that order.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, ToolCallType.typeRef);
        ToolCallType.initialized = true;
        ToolCallType.initializing = false;
    }
}
