/*
 * Lazily builds a shared type reference whose referred type is a finite type holding one string
 * constant. get() does the setup once under the global type-initialization lock and passes
 * loadAnnotations to TypeInitializer as a callback. That callback applies the annotation data and
 * is the only code here that sets initialized, so until it runs, get() keeps taking the lock path.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.TextValue;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$ChatCompletionResponseFormat$_0 {

    private $anonType$ChatCompletionResponseFormat$_0() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Built eagerly with just a name and module, so the same object can be returned early, before
     * its referred type is set.
     */
    private static BTypeReferenceType type =
            new BTypeReferenceType("$anonType$ChatCompletionResponseFormat$_0", 
            AiIntelligenceModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // A nested call on the thread already running setup gets the unfinished reference back
        // rather than rebuilding it.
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
            set.add(TextValue.value);
            type.setReferredType(new BFiniteType("$anonType$ChatCompletionResponseFormat$_0",
                    "$anonType$ChatCompletionResponseFormat$_0", set, 6));

            TypeInitializer.loadTypeAnnotations($anonType$ChatCompletionResponseFormat$_0::loadAnnotations);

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
