/*
 * Supplies two kinds of values that the module's record types need at run time. The first kind is
 * field defaults, returned by the Strand-taking functions that the lambdas wrap. The second kind
 * is per-field annotation maps, returned by builders that take a map argument and ignore it. All
 * the annotation builders share one path: jsonName or annotation makes a frozen record holding one
 * string and wraps it in a map under its tag, and fields then files that map under a prefixed
 * field name. Several builders start from another builder's fresh map and add keys with putAll, so
 * a combined record reuses the shared entries.
 */
package ballerina.ai_0046intelligence._1.functions;

import ballerina.ai_0046intelligence.v1.constants.strings.FinishReasonKey;
import ballerina.ai_0046intelligence.v1.constants.strings.FunctionCallKey;
import ballerina.ai_0046intelligence.v1.constants.strings.JwtAssertionHeader;
import ballerina.ai_0046intelligence.v1.constants.strings.PromptTokensKey;
import ballerina.ai_0046intelligence.v1.constants.strings.ProtectedMaterialCodeKey;
import ballerina.ai_0046intelligence.v1.constants.strings.ProtectedMaterialTextKey;
import ballerina.ai_0046intelligence.v1.constants.strings.TotalTokensKey;
import ballerina.ai_0046intelligence._1.typedescs.AnonTypeDescriptor11;
import ballerina.ai_0046intelligence._1.typedescs.AnonTypeDescriptor12;
import ballerina.ai_0046intelligence._1.typedescs.AnonTypeDescriptor13;
import ballerina.ai_0046intelligence._1.typedescs.AnonTypeDescriptor14;
import ballerina.ai_0046intelligence._1.typedescs.AnonTypeDescriptor15;
import ballerina.ai_0046intelligence._1.typedescs.AnonTypeDescriptor16;
import ballerina.ai_0046intelligence._1.typedescs.AnonTypeDescriptor17;
import ballerina.ai_0046intelligence._1.typedescs.AnonTypeDescriptor18;
import ballerina.ai_0046intelligence._1.typedescs.AnonTypeDescriptor19;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.TypeDescAnonType0Global;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.TypeDescAnonType10Global;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.TypeDescAnonType1Global;
import ballerina.ai_0046intelligence._1.types.record_types.FinishReasonRecord;
import ballerina.ai_0046intelligence._1.types.record_types.FunctionCallRecord;
import ballerina.ai_0046intelligence._1.types.record_types.PromptTokensRecord;
import ballerina.ai_0046intelligence._1.types.record_types.ProtectedMaterialCodeRecord;
import ballerina.ai_0046intelligence._1.types.record_types.ProtectedMaterialTextRecord;
import ballerina.ai_0046intelligence._1.types.record_types.TotalTokensRecord;
import ballerina.ai_0046intelligence._1.types.record_types.XJwtAssertionRecord;
import ballerina.http._2.constants.type_ref_types.CacheConfig;
import ballerina.http._2.constants.type_ref_types.ClientHttp1Settings;
import ballerina.http._2.constants.type_ref_types.ClientHttp2Settings;
import ballerina.http._2.constants.type_ref_types.ClientSocketConfig;
import ballerina.http._2.constants.type_ref_types.ResponseLimitConfigs;
import ballerina.http._2.creators.objects;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.math.BigDecimal;

/**
 * The module's generated functions: the defaults of record fields, and the builders of each record
 * type's annotations. A field's annotations are stored under "$field$." and the field name; a JSON
 * name annotation holds the field's name on the wire, a header annotation the header's name.
 */
public class GeneratedFunctions {
    /**
     * Tag key of the JSON name annotation; a field ends up as "$field$.topP" mapped to this tag,
     * which in turn maps to {value: "top_p"}.
     */
    private static final BString JSON_NAME = StringUtils.fromString("ballerina/data.jsondata:1:Name");
    /**
     * Tag key of the header annotation; only the headers builders use it, with the header name in
     * the record's "name" field.
     */
    private static final BString HEADER = StringUtils.fromString("ballerina/http:2:Header");

    private GeneratedFunctions() {
    }

    // The code shows none of the ConnectionConfig defaults; each is the plainest value that lets a
    // client run against a plain HTTP service.

    public static Object connectionConfigHttpVersion(Strand strand) {
        // A fresh BString on each call; this default and the other plain defaults ignore the
        // strand.
        return StringUtils.fromString("1.1");
    }

    public static Object connectionConfigHttp1Settings(Strand strand) {
        // Each call instantiates a new empty record, so no two configs share a mutable settings
        // value.
        return emptyRecord(ClientHttp1Settings.get());
    }

    public static Object connectionConfigHttp2Settings(Strand strand) {
        return emptyRecord(ClientHttp2Settings.get());
    }

    /** Seconds. */
    public static Object connectionConfigTimeout(Strand strand) {
        // 60 is wrapped as a BigDecimal, so the field gets a Ballerina decimal and not an int or a
        // float.
        return new DecimalValue(BigDecimal.valueOf(60));
    }

    public static Object connectionConfigForwarded(Strand strand) {
        return StringUtils.fromString("disable");
    }

    public static Object connectionConfigCache(Strand strand) {
        return emptyRecord(CacheConfig.get());
    }

    public static Object connectionConfigCompression(Strand strand) {
        return StringUtils.fromString("AUTO");
    }

    public static Object connectionConfigResponseLimits(Strand strand) {
        return emptyRecord(ResponseLimitConfigs.get());
    }

    public static Object connectionConfigSocketConfig(Strand strand) {
        return emptyRecord(ClientSocketConfig.get());
    }

    public static Object connectionConfigValidation(Strand strand) {
        return true;
    }

    public static Object connectionConfigLaxDataBinding(Strand strand) {
        return true;
    }

    /** One choice; the code shows no default. */
    public static Object createChatCompletionRequestN(Strand strand) {
        // The long literal matters, because Ballerina int values are Java longs, so this is 1L and
        // not an int 1.
        return 1L;
    }

    /** No seed; the code shows no default. */
    public static Object createChatCompletionRequestSeed(Strand strand) {
        // Null is the Ballerina nil value, so the field starts out empty.
        return null;
    }

    public static Object embeddingResponseOkStatus(Strand strand) {
        // Unlike the plain defaults above, this one uses the strand: it hands it to
        // createObjectValue to get a StatusOK object built with no arguments.
        return objects.createObjectValue("StatusOK", strand, new Object[0]);
    }

    public static Object createChatCompletionResponseOkStatus(Strand strand) {
        return objects.createObjectValue("StatusOK", strand, new Object[0]);
    }

    public static Object errorPayloadBadRequestStatus(Strand strand) {
        return objects.createObjectValue("StatusBadRequest", strand, new Object[0]);
    }

    public static Object errorPayloadInternalServerErrorStatus(Strand strand) {
        return objects.createObjectValue("StatusInternalServerError", strand, new Object[0]);
    }

    public static MapValue contentFilterResultsBaseAnnotations(MapValue unused) {
        // Gives a map with the keys "$field$.selfHarm" and "$field$.customBlocklists", each
        // holding a JSON name annotation such as {value: "self_harm"}. The argument is ignored
        // here, as in the other builders.
        return fields("selfHarm", jsonName(TypeDescAnonType0Global.v, "self_harm"),
                "customBlocklists", jsonName(TypeDescAnonType1Global.v, "custom_blocklists"));
    }

    public static MapValue contentFilterChoiceResultsAnnotations(MapValue unused) {
        // The last two entries match contentFilterResultsBaseAnnotations, so a change to either
        // wire name there needs the same change here. The protected-material wire names come from
        // the string constants.
        return fields("protectedMaterialText", jsonName(new TypedescValueImpl(ProtectedMaterialTextRecord.get()), ProtectedMaterialTextKey.value.getValue()),
                "protectedMaterialCode", jsonName(new TypedescValueImpl(ProtectedMaterialCodeRecord.get()), ProtectedMaterialCodeKey.value.getValue()),
                "selfHarm", jsonName(TypeDescAnonType0Global.v, "self_harm"),
                "customBlocklists", jsonName(TypeDescAnonType1Global.v, "custom_blocklists"));
    }

    /** The code names no other wire name for the citation's fields. */
    public static MapValue contentFilterCitationAnnotations(MapValue unused) {
        // With no pairs, fields skips its loop and returns an empty map that can still be added
        // to.
        return fields();
    }

    public static MapValue embeddingsCreateHeadersAnnotations(MapValue unused) {
        // The header record keeps the header name in a field called "name", not "value", so this
        // builder calls annotation directly rather than jsonName.
        return fields("xJwtAssertion", annotation(HEADER, new TypedescValueImpl(XJwtAssertionRecord.get()), "name", JwtAssertionHeader.value.getValue()));
    }

    public static MapValue chatCompletionsHeadersAnnotation(MapValue unused) {
        // Chat and embedding headers carry the same single annotation; delegating yields a
        // separate new map on each call, so a change to one result does not touch the other.
        return embeddingsCreateHeadersAnnotations(unused);
    }

    public static MapValue embeddingResponseUsageAnnotations(MapValue unused) {
        return fields("promptTokens", jsonName(new TypedescValueImpl(PromptTokensRecord.get()), PromptTokensKey.value.getValue()),
                "totalTokens", jsonName(new TypedescValueImpl(TotalTokensRecord.get()), TotalTokensKey.value.getValue()));
    }

    public static MapValue completionUsageAnnotation(MapValue unused) {
        // Starts from the usage map and adds completionTokens. The keys differ, so putAll adds
        // rather than replaces, giving three entries: promptTokens, totalTokens and
        // completionTokens.
        MapValue annotations = embeddingResponseUsageAnnotations(unused);
        annotations.putAll(fields("completionTokens", jsonName(AnonTypeDescriptor17.v, "completion_tokens")));
        return annotations;
    }

    public static MapValue createChatCompletionChoiceCommonAnnotation(MapValue unused) {
        return fields("finishReason", jsonName(new TypedescValueImpl(FinishReasonRecord.get()), FinishReasonKey.value.getValue()));
    }

    /** The annotations of the record of an element of choices. */
    public static MapValue chatCompletionChoiceRecordAnnotations(MapValue unused) {
        MapValue annotations = createChatCompletionChoiceCommonAnnotation(unused);
        // Adds contentFilterResults on top of the shared finishReason entry; the same descriptor
        // and wire name also appear in promptFilterResultAnnotations.
        annotations.putAll(fields("contentFilterResults", jsonName(AnonTypeDescriptor19.v, "content_filter_results")));
        return annotations;
    }

    public static MapValue chatCompletionResponseMessageAnnotation(MapValue unused) {
        return fields("functionCall", jsonName(new TypedescValueImpl(FunctionCallRecord.get()), FunctionCallKey.value.getValue()));
    }

    public static MapValue chatCompletionsRequestCommonAnnotation(MapValue unused) {
        // Five entries, each mapping a camelCase field to its snake_case wire name, for example
        // maxTokens to max_tokens.
        return fields("topP", jsonName(AnonTypeDescriptor12.v, "top_p"),
                "frequencyPenalty", jsonName(AnonTypeDescriptor13.v, "frequency_penalty"),
                "logitBias", jsonName(AnonTypeDescriptor14.v, "logit_bias"),
                "maxTokens", jsonName(AnonTypeDescriptor15.v, "max_tokens"),
                "presencePenalty", jsonName(AnonTypeDescriptor16.v, "presence_penalty"));
    }

    public static MapValue createChatCompletionRequestAnnotations(MapValue unused) {
        // Merges three sources in order: the five request entries, then functionCall, then
        // toolChoice. With no shared keys the order does not change the result, which has seven
        // entries.
        MapValue annotations = chatCompletionsRequestCommonAnnotation(unused);
        annotations.putAll(chatCompletionResponseMessageAnnotation(unused));
        annotations.putAll(fields("toolChoice", jsonName(TypeDescAnonType10Global.v, "tool_choice")));
        return annotations;
    }

    public static MapValue chatCompletionsResponseCommonAnnotation(MapValue unused) {
        return fields("systemFingerprint", jsonName(AnonTypeDescriptor11.v, "system_fingerprint"));
    }

    public static MapValue createChatCompletionResponseAnnotations(MapValue unused) {
        // Adds promptFilterResults to systemFingerprint, giving two entries.
        MapValue annotations = chatCompletionsResponseCommonAnnotation(unused);
        annotations.putAll(fields("promptFilterResults", jsonName(AnonTypeDescriptor18.v, "prompt_filter_results")));
        return annotations;
    }

    /** The annotations of PromptFilterResult. */
    public static MapValue<BString, Object> promptFilterResultAnnotations(MapValue<BString, Object> unused) {
        return fields("contentFilterResults", jsonName(AnonTypeDescriptor19.v, "content_filter_results"));
    }

    private static Object emptyRecord(Type type) {
        // The typedesc is built only to instantiate the type with no initial entries, which gives
        // a fresh value of that type.
        return new TypedescValueImpl(type).instantiate(new BMapInitialValueEntry[0]);
    }

    /** A map of field annotations, from pairs of a field name and its annotations. */
    @SuppressWarnings("unchecked")
    private static MapValue<BString, Object> fields(Object... namesAndAnnotations) {
        // A fresh map of any on each call, so callers can putAll into the result without affecting
        // one another.
        MapValue<BString, Object> annotations = (MapValue<BString, Object>) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false)).instantiate(new BMapInitialValueEntry[0]);
        // Reads the arguments two at a time, name then annotations; an odd count throws
        // ArrayIndexOutOfBoundsException at i + 1.
        for (int i = 0; i < namesAndAnnotations.length; i += 2) {
            // Only field names get the "$field$." prefix; for example "topP" becomes
            // "$field$.topP".
            annotations.put(StringUtils.fromString("$field$." + namesAndAnnotations[i]), namesAndAnnotations[i + 1]);
        }
        return annotations;
    }

    private static MapValue jsonName(TypedescValue annotationType, String name) {
        return annotation(JSON_NAME, annotationType, "value", name);
    }

    /** One annotation tag whose value is a read-only record with one string field. */
    private static MapValue annotation(BString tag, TypedescValue annotationType, String field, String text) {
        // The annotation type is instantiated with its one string field already set, for example
        // value = "top_p" for a JSON name.
        MapValue value = (MapValue) annotationType.instantiate(new BMapInitialValueEntry[] {
                BMapInitialValueEntry.of(StringUtils.fromString(field), StringUtils.fromString(text))});
        // Frozen in place, so the annotation record is read-only before it is shared.
        value.freezeDirect();
        // Called with no pairs, fields only supplies an empty map here. The tag goes in without a
        // prefix, because it names the annotation and not a field.
        MapValue<BString, Object> tags = fields();
        tags.put(tag, value);
        return tags;
    }
}
