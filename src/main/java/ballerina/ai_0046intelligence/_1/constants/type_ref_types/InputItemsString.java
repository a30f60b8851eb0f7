/*
 * Binds the InputItemsString type reference straight to the built-in string type and then applies
 * its annotations. Unlike the record-backed references, get() hands annotation loading a callback,
 * and only that callback, loadAnnotations, marks the reference initialized. Setup still runs under
 * the global type-initialization lock.
 */
package ballerina.ai_0046intelligence._1.constants.type_ref_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class InputItemsString {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The fourth constructor argument here is true, where the record-backed references pass false;
     * this class also loads annotation data.
     */
    private static BTypeReferenceType typeRef = new BTypeReferenceType("InputItemsString", AiIntelligenceModule.module, 6, true);

    private InputItemsString() {
    }

    public static BTypeReferenceType get() {
        if (InputItemsString.initialized) {
            return InputItemsString.typeRef;
        }
        if (InputItemsString.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return InputItemsString.typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (InputItemsString.initialized) {
                return InputItemsString.typeRef;
            }
            InputItemsString.initializing = true;
            // The referred type is a predefined constant, so no other type's initializer runs
            // during this step.
            InputItemsString.typeRef.setReferredType(PredefinedTypes.TYPE_STRING);
            TypeInitializer.loadTypeAnnotations(InputItemsString::loadAnnotations);
            // The flags are not set in this method; until loadAnnotations has run, each call to
            // get() takes the lock and repeats the setup.
            return InputItemsString.typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Applies the module's annotation data to the reference and then marks setup complete, setting
     * initialized before clearing initializing.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, InputItemsString.typeRef);
        InputItemsString.initialized = true;
        InputItemsString.initializing = false;
    }
}
