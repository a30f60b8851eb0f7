/*
 * Builds the runtime union type ChatCompletionResponseFormat and hands out that single instance.
 * get() fills it once under the global type lock. It first sets the member list that the union
 * reports and then a separate original member list. Afterwards it hands loadAnnotations to
 * TypeInitializer; that call applies the shared annotations and raises the volatile initialized
 * flag. The two lists differ in size. The member list has three entries: a finite type holding
 * only JsonObjectValue, nil, and a finite type holding only TextValue. The original list has two
 * entries and names ResponseFormatText where the member list has the first two.
 */
package ballerina.ai_0046intelligence._1.types.union_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.TextValue;
import ballerina.ai_0046intelligence.v1.constants.strings.JsonObjectValue;
import ballerina.ai_0046intelligence.constants.union_types.ResponseFormatText;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class ChatCompletionResponseFormat {

    private ChatCompletionResponseFormat() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type =
            new BUnionType("ChatCompletionResponseFormat", AiIntelligenceModule.module, 7, false, 33L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // When this thread already holds the lock and setup has begun, the unfinished union is
        // returned, so a member type that refers back here does not restart the build.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The array sizes must match what the two builder methods write: three slots for
                // members and two for the original members, or an index would fall outside the
                // array.
                Type[] memberTypes = new Type[3];
                createMembers$ChatCompletionResponseFormat0(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createMembers$originalChatCompletionResponseFormat0(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations(ChatCompletionResponseFormat::loadAnnotations);
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Each finite type's value space is a LinkedHashSet with a single constant, so it matches
     * exactly that one value.
     */
    static void createMembers$ChatCompletionResponseFormat0(Type[] memberTypes) {
        Set<Object> jsonObjectValueSpace = new LinkedHashSet<>();
        jsonObjectValueSpace.add(JsonObjectValue.value);
        // This finite type is given empty names, while the TextValue finite type below carries an
        // anonymous-type name.
        memberTypes[0] = new BFiniteType("", "", jsonObjectValueSpace, 6);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        Set<Object> textValueSpace = new LinkedHashSet<>();
        textValueSpace.add(TextValue.value);
        memberTypes[2] = new BFiniteType("$anonType$ChatCompletionResponseFormat$_0", "$anonType$ChatCompletionResponseFormat$_0", textValueSpace, 6);
    }

    /**
     * This builds a fresh TextValue finite type with the same name as the one in the member list,
     * rather than reusing that instance.
     */
    static void createMembers$originalChatCompletionResponseFormat0(Type[] memberTypes) {
        memberTypes[0] = ResponseFormatText.get();
        Set<Object> textValueSpace = new LinkedHashSet<>();
        textValueSpace.add(TextValue.value);
        memberTypes[1] = new BFiniteType("$anonType$ChatCompletionResponseFormat$_0", "$anonType$ChatCompletionResponseFormat$_0", textValueSpace, 6);
    }
}
