/*
 * Resolves a function type from its name. It does this with one string switch, and each case
 * returns the shared v field of a matching class in the function_types constants package. There
 * are 24 keys: 11 for ConnectionConfig fields, 4 for Client members, 2 for
 * CreateChatCompletionRequest fields, 3 module-level entries, 3 with the $gen$ prefix, and
 * getEncodedUri. Nothing is cached or built here; each call just picks a field. An unknown name
 * fails with an ErrorValue instead of returning null.
 */
package ballerina.ai_0046intelligence._1.types;

import ballerina.ai_0046intelligence._1.constants.function_types.$Client_$init$_serviceUrl;
import ballerina.ai_0046intelligence._1.constants.function_types.$Client_$post$chat$completions_headers;
import ballerina.ai_0046intelligence._1.constants.function_types.$Client_$post$embeddings_headers;
import ballerina.ai_0046intelligence._1.constants.function_types.$Client_Client_init_serviceUrl;
import ballerina.ai_0046intelligence._1.constants.function_types.$ConnectionConfig_$r$ConnectionConfig$r$cache;
import ballerina.ai_0046intelligence._1.constants.function_types.$ConnectionConfig_$r$ConnectionConfig$r$compression;
import ballerina.ai_0046intelligence._1.constants.function_types.$ConnectionConfig_$r$ConnectionConfig$r$forwarded;
import ballerina.ai_0046intelligence._1.constants.function_types.$ConnectionConfig_$r$ConnectionConfig$r$http1Settings;
import ballerina.ai_0046intelligence._1.constants.function_types.$ConnectionConfig_$r$ConnectionConfig$r$http2Settings;
import ballerina.ai_0046intelligence._1.constants.function_types.$ConnectionConfig_$r$ConnectionConfig$r$httpVersion;
import ballerina.ai_0046intelligence._1.constants.function_types.$ConnectionConfig_$r$ConnectionConfig$r$laxDataBinding;
import ballerina.ai_0046intelligence._1.constants.function_types.$ConnectionConfig_$r$ConnectionConfig$r$responseLimits;
import ballerina.ai_0046intelligence._1.constants.function_types.$ConnectionConfig_$r$ConnectionConfig$r$socketConfig;
import ballerina.ai_0046intelligence._1.constants.function_types.$ConnectionConfig_$r$ConnectionConfig$r$timeout;
import ballerina.ai_0046intelligence._1.constants.function_types.$ConnectionConfig_$r$ConnectionConfig$r$validation;
import ballerina.ai_0046intelligence._1.constants.function_types.CreateChatRequestNFunctionType;
import ballerina.ai_0046intelligence._1.constants.function_types.$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$seed;
import ballerina.ai_0046intelligence._1.constants.function_types.$gen$_0046_0060init_0062;
import ballerina.ai_0046intelligence._1.constants.function_types.$gen$_0046_0060start_0062;
import ballerina.ai_0046intelligence._1.constants.function_types.$gen$_0046_0060stop_0062;
import ballerina.ai_0046intelligence._1.constants.function_types.$moduleExecute;
import ballerina.ai_0046intelligence._1.constants.function_types.$moduleInit;
import ballerina.ai_0046intelligence._1.constants.function_types.$moduleStart;
import ballerina.ai_0046intelligence._1.constants.function_types.getEncodedUri;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class function_types {

    /**
     * Public entry point; it forwards to getFunctionType0 unchanged, so the lookup rules below
     * apply to every caller.
     */
    public static FunctionType getFunctionType(String functionTypeName) {
        return getFunctionType0(functionTypeName);
    }
    
    private static FunctionType getFunctionType0(String functionTypeName) {
        // A Java switch on String compares whole strings exactly and case-sensitively, so a key
        // with extra spaces or other casing goes to default. A null functionTypeName throws
        // NullPointerException here, before default is reached.
        switch (functionTypeName) {
            // The key text uses '&' where the class name uses '_'. Lookups must pass the string
            // exactly as written in the case label, not the Java class name.
            case "$gen$&0046&0060start&0062":
                return $gen$_0046_0060start_0062.v;
            case "$ConnectionConfig_$r$ConnectionConfig$r$forwarded":
                return $ConnectionConfig_$r$ConnectionConfig$r$forwarded.v;
            case "$ConnectionConfig_$r$ConnectionConfig$r$http1Settings":
                return $ConnectionConfig_$r$ConnectionConfig$r$http1Settings.v;
            case "$ConnectionConfig_$r$ConnectionConfig$r$validation":
                return $ConnectionConfig_$r$ConnectionConfig$r$validation.v;
            // Both $Client_Client_init_serviceUrl and $Client_$init$_serviceUrl are separate keys
            // with separate classes; renaming one does not affect the other.
            case "$Client_Client_init_serviceUrl":
                return $Client_Client_init_serviceUrl.v;
            case "$moduleInit":
                return $moduleInit.v;
            case "$Client_$init$_serviceUrl":
                return $Client_$init$_serviceUrl.v;
            // The key ends in $r$n but returns CreateChatRequestNFunctionType, whose name does not
            // follow the key. Anyone renaming must change the key and the class independently.
            case "$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$n":
                return CreateChatRequestNFunctionType.v;
            case "$moduleStart":
                return $moduleStart.v;
            case "getEncodedUri":
                return getEncodedUri.v;
            case "$gen$&0046&0060stop&0062":
                return $gen$_0046_0060stop_0062.v;
            // The sibling field key for the same record; it maps to the class whose name matches
            // the key word for word.
            case "$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$seed":
                return $CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$seed.v;
            case "$ConnectionConfig_$r$ConnectionConfig$r$responseLimits":
                return $ConnectionConfig_$r$ConnectionConfig$r$responseLimits.v;
            // Each Client header key returns its own class, so the embeddings and chat-completions
            // headers never share a function type.
            case "$Client_$post$embeddings_headers":
                return $Client_$post$embeddings_headers.v;
            case "$ConnectionConfig_$r$ConnectionConfig$r$cache":
                return $ConnectionConfig_$r$ConnectionConfig$r$cache.v;
            case "$moduleExecute":
                return $moduleExecute.v;
            case "$ConnectionConfig_$r$ConnectionConfig$r$http2Settings":
                return $ConnectionConfig_$r$ConnectionConfig$r$http2Settings.v;
            case "$ConnectionConfig_$r$ConnectionConfig$r$socketConfig":
                return $ConnectionConfig_$r$ConnectionConfig$r$socketConfig.v;
            case "$ConnectionConfig_$r$ConnectionConfig$r$timeout":
                return $ConnectionConfig_$r$ConnectionConfig$r$timeout.v;
            // The third of the $gen$ keys, spelled in the same '&' form as the start and stop keys
            // above.
            case "$gen$&0046&0060init&0062":
                return $gen$_0046_0060init_0062.v;
            case "$Client_$post$chat$completions_headers":
                return $Client_$post$chat$completions_headers.v;
            case "$ConnectionConfig_$r$ConnectionConfig$r$laxDataBinding":
                return $ConnectionConfig_$r$ConnectionConfig$r$laxDataBinding.v;
            case "$ConnectionConfig_$r$ConnectionConfig$r$httpVersion":
                return $ConnectionConfig_$r$ConnectionConfig$r$httpVersion.v;
            case "$ConnectionConfig_$r$ConnectionConfig$r$compression":
                return $ConnectionConfig_$r$ConnectionConfig$r$compression.v;
            // The message includes the name exactly as passed, which helps to spot a
            // '_'-versus-'&' mismatch. The ErrorValue is thrown, so callers never receive null for
            // an unknown name.
            default:
                throw new ErrorValue(StringUtils.fromString("No such function type: " + functionTypeName));
        }
        
    }
}
