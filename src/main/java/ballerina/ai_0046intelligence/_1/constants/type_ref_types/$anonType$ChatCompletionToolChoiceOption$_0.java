/*
 * Lazily builds a shared type reference to a finite type of two string constants, NoneValue and
 * AutoValue. The first get() that finds the type unbuilt fills it while holding the global
 * type-initialization lock, then registers loadAnnotations with TypeInitializer. loadAnnotations
 * attaches the annotation data and flips the two state flags, so initialization counts as complete
 * only once it has run.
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

public class $anonType$ChatCompletionToolChoiceOption$_0 {

    private $anonType$ChatCompletionToolChoiceOption$_0() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType("$anonType$ChatCompletionToolChoiceOption$_0", 
            AiIntelligenceModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Checked again after locking: a thread that blocked at lock() while another finished
            // setup returns the built type here.
            if (initialized) {
                return type;
            }

            initializing = true;

            // LinkedHashSet keeps insertion order, so the finite type lists NoneValue before
            // AutoValue; equal constants would collapse to one member.
            Set set = new LinkedHashSet<>();
            set.add(NoneValue.value);
            set.add(AutoValue.value);
            type.setReferredType(new BFiniteType("$anonType$ChatCompletionToolChoiceOption$_0",
                    "$anonType$ChatCompletionToolChoiceOption$_0", set, 6));

            TypeInitializer.loadTypeAnnotations($anonType$ChatCompletionToolChoiceOption$_0::loadAnnotations);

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
