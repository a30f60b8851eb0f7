/*
 * Lazily builds a shared type reference to a finite type of the NoneValue and AutoValue string
 * constants. Setup runs inside get() under the global type-initialization lock, and the annotation
 * step is deferred to TypeInitializer through the loadAnnotations callback. Only that callback
 * marks the type initialized, so the volatile flags read as initializing from the start of setup
 * until it runs.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.NoneValue;
import ballerina.ai_0046intelligence.v1.constants.strings.AutoValue;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$functionCall$CreateChatCompletionRequest$_1 {

    private $anonType$functionCall$CreateChatCompletionRequest$_1() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType("$anonType$functionCall$CreateChatCompletionRequest$_1", 
            AiIntelligenceModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // Returning early only when this thread holds the lock means other threads wait at lock()
        // instead of receiving the unfinished type while setup runs.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            Set set = new LinkedHashSet<>();
            set.add(NoneValue.value);
            set.add(AutoValue.value);
            type.setReferredType(new BFiniteType("$anonType$functionCall$CreateChatCompletionRequest$_1",
                    "$anonType$functionCall$CreateChatCompletionRequest$_1", set, 6));

            // The method reference is handed over rather than called, so get() itself does not
            // change the flags.
            TypeInitializer.loadTypeAnnotations($anonType$functionCall$CreateChatCompletionRequest$_1::loadAnnotations);

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, type);

        initialized = true;
        initializing = false;
    }
}
