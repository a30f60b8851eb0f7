/*
 * Defines ChatCompletionToolType as a finite type whose single member is FunctionRoleValue.value,
 * the same constant listed among the request message roles, and exposes it through one shared
 * reference. get() builds it under the global type lock. loadAnnotations, passed to
 * TypeInitializer, attaches annotation data and marks the reference ready.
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

public class ChatCompletionToolType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("ChatCompletionToolType", AiIntelligenceModule.module,
                    6, true);

    private ChatCompletionToolType() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Early return for the setup thread itself, so nested lookups during construction get the
        // reference instead of rebuilding it.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Holds one value, so only that constant matches the type.
                Set<Object> valueSpace = new LinkedHashSet<>();
                valueSpace.add(FunctionRoleValue.value);
                referenceType.setReferredType(new BFiniteType("ChatCompletionToolType",
                        "ChatCompletionToolType",
                        valueSpace, 6));
                TypeInitializer.loadTypeAnnotations(ChatCompletionToolType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    /**
     * Called back by TypeInitializer after get() sets the finite type; it clears initializing,
     * which ends the early-return path above.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, referenceType);
        initialized = true;
        initializing = false;
    }
}
