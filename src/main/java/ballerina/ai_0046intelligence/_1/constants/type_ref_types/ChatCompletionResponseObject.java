/*
 * Publishes ChatCompletionResponseObject as a finite type holding just ChatCompletionObject.value,
 * behind one shared type reference. Setup in get() is guarded by the runtime's global type lock.
 * It is finished by loadAnnotations, which TypeInitializer calls back to attach module annotation
 * data and mark the reference ready.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.ChatCompletionObject;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ChatCompletionResponseObject {

    /**
     * Both flags are volatile because the first checks in get() read them without holding the
     * lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ChatCompletionResponseObject", AiIntelligenceModule.module,
                    6, true);

    private ChatCompletionResponseObject() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Values matching this type are limited to the one constant added below.
                Set<Object> valueSpace = new LinkedHashSet<>();
                valueSpace.add(ChatCompletionObject.value);
                referenceType.setReferredType(new BFiniteType("ChatCompletionResponseObject",
                        "ChatCompletionResponseObject",
                        valueSpace,
                        6));
                TypeInitializer.loadTypeAnnotations(ChatCompletionResponseObject::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    /**
     * Must follow setReferredType; it is registered only after the finite type is set, and it is
     * what ends the initializing state.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, referenceType);
        initialized = true;
        initializing = false;
    }
}
