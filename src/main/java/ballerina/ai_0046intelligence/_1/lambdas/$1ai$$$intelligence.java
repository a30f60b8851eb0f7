/*
 * Adapts each generated default function to the array-argument form that function values call.
 * Every lambda takes the strand from slot 0 of its argument array, casts it and forwards it to the
 * matching GeneratedFunctions method, returning that method's result unchanged. The lambdas hold
 * no state, so they can be invoked any number of times, and each call yields whatever the target
 * builds. A lambda is reached through a function value, such as the seed default held in
 * CreateChatRequestSeedGlobal.
 */
package ballerina.ai_0046intelligence._1.lambdas;

import ballerina.ai_0046intelligence._1.functions.GeneratedFunctions;

import io.ballerina.runtime.internal.scheduling.Strand;

public class $1ai$$$intelligence {

    private $1ai$$$intelligence() {}

    public static Object $r$ErrorPayloadBadRequest$r$status$lambda0$(Object[] $paramArray) {
        // Slot 0 must hold the strand: an empty array throws ArrayIndexOutOfBoundsException, and
        // any other object there throws ClassCastException. Other slots are never read.
        Strand $strand = (Strand) $paramArray[0];

        // The status lambdas are the ones whose target uses the strand, which it passes on to get
        // a status object.
        return GeneratedFunctions.errorPayloadBadRequestStatus($strand);
    }

    public static Object $CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$n$lambda1$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        // Returns the boxed long 1, the default of the request's n field.
        return GeneratedFunctions.createChatCompletionRequestN($strand);
    }

    public static Object $CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$seed$lambda2$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        // Yields null, the nil default of seed; CreateChatRequestSeedGlobal holds this lambda as a
        // function value.
        return GeneratedFunctions.createChatCompletionRequestSeed($strand);
    }

    public static Object $r$CreateChatCompletionResponseOk$r$status$lambda3$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        return GeneratedFunctions.createChatCompletionResponseOkStatus($strand);
    }

    public static Object $r$EmbeddingResponseOk$r$status$lambda4$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        return GeneratedFunctions.embeddingResponseOkStatus($strand);
    }

    public static Object $ConnectionConfig_$r$ConnectionConfig$r$laxDataBinding$lambda5$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        // Lambdas 5 to 15 each serve one ConnectionConfig field and forward the strand, which
        // their targets ignore.
        return GeneratedFunctions.connectionConfigLaxDataBinding($strand);
    }

    public static Object $ConnectionConfig_$r$ConnectionConfig$r$validation$lambda6$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        return GeneratedFunctions.connectionConfigValidation($strand);
    }

    public static Object $ConnectionConfig_$r$ConnectionConfig$r$socketConfig$lambda7$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        return GeneratedFunctions.connectionConfigSocketConfig($strand);
    }

    public static Object $ConnectionConfig_$r$ConnectionConfig$r$responseLimits$lambda8$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        return GeneratedFunctions.connectionConfigResponseLimits($strand);
    }

    public static Object $ConnectionConfig_$r$ConnectionConfig$r$compression$lambda9$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        return GeneratedFunctions.connectionConfigCompression($strand);
    }

    public static Object $ConnectionConfig_$r$ConnectionConfig$r$cache$lambda10$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        return GeneratedFunctions.connectionConfigCache($strand);
    }

    public static Object $ConnectionConfig_$r$ConnectionConfig$r$forwarded$lambda11$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        return GeneratedFunctions.connectionConfigForwarded($strand);
    }

    public static Object $ConnectionConfig_$r$ConnectionConfig$r$timeout$lambda12$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        // Gives a decimal 60, not an int or a float.
        return GeneratedFunctions.connectionConfigTimeout($strand);
    }

    public static Object $ConnectionConfig_$r$ConnectionConfig$r$http2Settings$lambda13$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        return GeneratedFunctions.connectionConfigHttp2Settings($strand);
    }

    public static Object $ConnectionConfig_$r$ConnectionConfig$r$http1Settings$lambda14$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        return GeneratedFunctions.connectionConfigHttp1Settings($strand);
    }

    public static Object $ConnectionConfig_$r$ConnectionConfig$r$httpVersion$lambda15$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        // Gives the string "1.1" as the httpVersion default.
        return GeneratedFunctions.connectionConfigHttpVersion($strand);
    }

    public static Object $r$ErrorPayloadInternalServerError$r$status$lambda16$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];

        // As with lambda0, the target passes the strand to createObjectValue.
        return GeneratedFunctions.errorPayloadInternalServerErrorStatus($strand);
    }
}
