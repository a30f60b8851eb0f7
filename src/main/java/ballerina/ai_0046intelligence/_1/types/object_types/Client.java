/*
 * Builds, once and on demand, the runtime description of a client object type. The description has
 * two fields, init methods taking a connection config and a defaultable service URL, and two POST
 * resource methods at embeddings and chat/completions. The descriptor object exists from class
 * load as clientType. get() fills it in under the runtime's global type-initialization lock and
 * checks annotationsLoaded both before and after taking the lock. The final step of a build hands
 * loadAnnotations to TypeInitializer.loadTypeAnnotations, and loadAnnotations is what marks the
 * type complete.
 */
package ballerina.ai_0046intelligence._1.types.object_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.v1.constants.strings.EmbeddingsSegment;
import ballerina.ai_0046intelligence.v1.constants.strings.ChatSegment;
import ballerina.ai_0046intelligence.v1.constants.strings.CompletionsSegment;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ChatCompletionsHeaders;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.ConnectionConfig;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.CreateChatCompletionRequest;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.EmbeddingRequest;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.EmbeddingsCreateHeaders;
import ballerina.ai_0046intelligence.constants.union_types.ApiKeysConfigOrNullType;
import ballerina.ai_0046intelligence.constants.union_types.ReadonlyApiKeysConfigOrNullType;
import ballerina.ai_0046intelligence.constants.union_types.InitResultUnion;
import ballerina.ai_0046intelligence.constants.union_types.PostEmbeddingsReturnType;
import ballerina.ai_0046intelligence.constants.union_types.PostChatCompletionsReturnType;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class Client {
    private Client() {}

    /**
     * Set only by loadAnnotations; volatile so threads that skip the lock see the finished type,
     * while until then callers keep taking the lock and re-checking.
     */
    private static volatile boolean annotationsLoaded;
    /**
     * True from the start of a build until loadAnnotations runs, so a re-entrant call on the
     * building thread returns early instead of rebuilding the type it is in the middle of.
     */
    private static volatile boolean typeInitializing;

    /**
     * Created with no fields or methods so the method and resource descriptors built in get() can
     * name it as their parent; get() mutates this one instance and never replaces it.
     */
    public static final BObjectType clientType = new BClientType("Client", AiIntelligenceModule.module, 805371905L);

    /**
     * Sets annotationsLoaded before clearing typeInitializing, so there is never a moment when
     * both flags are false and a caller would start a second build.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, clientType);
        annotationsLoaded = true;
        typeInitializing = false;
    }

    public static BObjectType get() {
        // A re-entrant call on the initializing thread gets the partially built type
        if ((!annotationsLoaded && (!typeInitializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()))) {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Checked again under the lock because another thread may have finished the build
                // while this one waited; rebuilding would replace fields and methods already in
                // use.
                if (!annotationsLoaded) {
                    typeInitializing = true;
                    {
                        LinkedHashMap fields = new LinkedHashMap();
                        Client.addFields(fields);
                        Client.clientType.setFields(fields);
                    }
                    // config is required, with flag false and no default, while serviceUrl is
                    // flagged true and names the function that supplies its default.
                    Parameter[] generatedInitParameters = new Parameter[2];
                    generatedInitParameters[0] = new Parameter("config", false, null, ConnectionConfig.get());
                    generatedInitParameters[1] = new Parameter("serviceUrl", true, "$Client_Client_init_serviceUrl", PredefinedTypes.TYPE_STRING);
                    // The $init$ and init descriptors take the same parameters and return type;
                    // only their names and final flag values differ, and each gets its own
                    // Parameter array.
                    Client.clientType.setGeneratedInitMethod(new BMethodType("$init$", AiIntelligenceModule.module, Client.clientType, new BFunctionType(AiIntelligenceModule.module, generatedInitParameters, null, InitResultUnion.get(), 536870944L, ""), 9L));
                    Parameter[] initParameters = new Parameter[2];
                    initParameters[0] = new Parameter("config", false, null, ConnectionConfig.get());
                    initParameters[1] = new Parameter("serviceUrl", true, "$Client_Client_init_serviceUrl", PredefinedTypes.TYPE_STRING);
                    Client.clientType.setInitMethod(new BMethodType("init", AiIntelligenceModule.module, Client.clientType, new BFunctionType(AiIntelligenceModule.module, initParameters, null, InitResultUnion.get(), 536870944L, ""), 536870921L));
                    {
                        BClientType objType = (BClientType) Client.clientType;
                        // The length must match what $populateClient$resourceFunctions0 writes,
                        // which is indices 0 and 1; any extra slot would stay null.
                        ResourceMethodType[] resourceMethods = new ResourceMethodType[2];
                        Client.$populateClient$resourceFunctions0(resourceMethods);
                        objType.setResourceMethods(resourceMethods);
                    }
                    Client.clientType.setMethods(new BMethodType[0]);
                    // Placed last so annotations apply to a type whose fields and methods are
                    // already set; the two flags change only when loadAnnotations actually runs.
                    TypeInitializer.loadTypeAnnotations(Client::loadAnnotations);
                }
            } finally {
                // Released in finally so an exception during the build, such as one from a
                // parameter type's get(), cannot leave the global lock held for later callers.
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return Client.clientType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("clientEp", new BField(ballerina.http._2.types.object_types.Client.get(), "clientEp", 274877906948L));
        // Typed as the optional ApiKeysConfig union intersected with readonly, with
        // ReadonlyApiKeysConfigOrNullType given as the effective type, so the stored key config is
        // immutable.
        fields.put("apiKeyConfig", new BField(new BIntersectionType("", AiIntelligenceModule.module, new Type[] {ApiKeysConfigOrNullType.get(), PredefinedTypes.TYPE_READONLY}, ReadonlyApiKeysConfigOrNullType.get(), 7, true), "apiKeyConfig", 274877906948L));
    }

    /**
     * Each path is stated twice: as one single-value finite type per segment, built from a segment
     * string constant, and as the plain names array. Both must keep the same order and length.
     */
    public static void $populateClient$resourceFunctions0(ResourceMethodType[] resourceMethodTypes) {
        Parameter[] embeddingsParameters = new Parameter[2];
        embeddingsParameters[0] = new Parameter("payload", false, null, EmbeddingRequest.get());
        embeddingsParameters[1] = new Parameter("headers", true, "$Client_$post$embeddings_headers", EmbeddingsCreateHeaders.get());
        BFunctionType embeddingsFunction = new BFunctionType(AiIntelligenceModule.module, embeddingsParameters, null, PostEmbeddingsReturnType.get(), 536870944L, "");
        Type[] embeddingsPathTypes = new Type[1];
        LinkedHashSet embeddingsValueSpace = new LinkedHashSet();
        embeddingsValueSpace.add(EmbeddingsSegment.value);
        embeddingsPathTypes[0] = new BFiniteType("", "", embeddingsValueSpace, 6);
        resourceMethodTypes[0] = new BResourceMethodType("$post$embeddings", AiIntelligenceModule.module, Client.clientType, embeddingsFunction, embeddingsPathTypes, 537001997L, "post", new String[] {"embeddings"});
        Parameter[] chatParameters = new Parameter[2];
        chatParameters[0] = new Parameter("payload", false, null, CreateChatCompletionRequest.get());
        chatParameters[1] = new Parameter("headers", true, "$Client_$post$chat$completions_headers", ChatCompletionsHeaders.get());
        BFunctionType chatFunction = new BFunctionType(AiIntelligenceModule.module, chatParameters, null, PostChatCompletionsReturnType.get(), 536870944L, "");
        // Two path types for chat then completions, in the same order as the names array passed to
        // the descriptor below.
        Type[] chatPathTypes = new Type[2];
        LinkedHashSet chatValueSpace = new LinkedHashSet();
        chatValueSpace.add(ChatSegment.value);
        chatPathTypes[0] = new BFiniteType("", "", chatValueSpace, 6);
        LinkedHashSet completionsValueSpace = new LinkedHashSet();
        completionsValueSpace.add(CompletionsSegment.value);
        chatPathTypes[1] = new BFiniteType("", "", completionsValueSpace, 6);
        resourceMethodTypes[1] = new BResourceMethodType("$post$chat$completions", AiIntelligenceModule.module, Client.clientType, chatFunction, chatPathTypes, 537001997L, "post", new String[] {"chat", "completions"});
    }
}
