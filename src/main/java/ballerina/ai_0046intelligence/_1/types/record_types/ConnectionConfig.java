/*
 * Lazily builds and caches the runtime type for a closed record of nineteen connection settings,
 * eleven of which have default values. Callers get it through get(), which fills the shared
 * BRecordType once under a global type-initialization lock. addFields resolves each field's type
 * by calling other generated types' get(), and addDefaultValues reads module-level globals.
 * loadAnnotations then applies the shared annotation data and marks the type ready. Two volatile
 * flags let lookups after the build skip the lock, and let nested lookups on the building thread
 * return early.
 */
package ballerina.ai_0046intelligence._1.types.record_types;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence.constants.union_types.AuthConfigUnion;
import ballerina.ai_0046intelligence.constants.union_types.HttpVersionUnion;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$ConnectionConfig_$r$ConnectionConfig$r$cache;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$ConnectionConfig_$r$ConnectionConfig$r$compression;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$ConnectionConfig_$r$ConnectionConfig$r$forwarded;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$ConnectionConfig_$r$ConnectionConfig$r$http1Settings;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$ConnectionConfig_$r$ConnectionConfig$r$http2Settings;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$ConnectionConfig_$r$ConnectionConfig$r$httpVersion;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$ConnectionConfig_$r$ConnectionConfig$r$laxDataBinding;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$ConnectionConfig_$r$ConnectionConfig$r$responseLimits;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$ConnectionConfig_$r$ConnectionConfig$r$socketConfig;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$ConnectionConfig_$r$ConnectionConfig$r$timeout;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$ConnectionConfig_$r$ConnectionConfig$r$validation;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$annotation_data;
import ballerina.http._2.constants.type_ref_types.CacheConfig;
import ballerina.http._2.constants.type_ref_types.CircuitBreakerConfig;
import ballerina.http._2.constants.type_ref_types.ClientHttp1Settings;
import ballerina.http._2.constants.type_ref_types.ClientHttp2Settings;
import ballerina.http._2.constants.type_ref_types.ClientSecureSocket;
import ballerina.http._2.constants.type_ref_types.ClientSocketConfig;
import ballerina.http._2.constants.type_ref_types.Compression;
import ballerina.http._2.constants.type_ref_types.CookieConfig;
import ballerina.http._2.constants.type_ref_types.FollowRedirects;
import ballerina.http._2.constants.type_ref_types.PoolConfiguration;
import ballerina.http._2.constants.type_ref_types.ProxyConfig;
import ballerina.http._2.constants.type_ref_types.ResponseLimitConfigs;
import ballerina.http._2.constants.type_ref_types.RetryConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ConnectionConfig {

    /**
     * Set only in loadAnnotations, after fields, defaults and annotations are in place; once true,
     * get() returns without taking the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * True while a thread is inside the build in get(). Together with the lock-owner check, it
     * tells a nested lookup on that same thread to return the partly built type instead of
     * starting a second build.
     */
    private static volatile boolean initializing = false;
    /**
     * Created at class load with no fields, and get() fills it in place, so all callers share this
     * one instance. The true argument marks the record sealed, which matches the null rest field
     * type set in get().
     */
    public static final BRecordType type = new BRecordType("ConnectionConfig", "ConnectionConfig", AiIntelligenceModule.module, 1L, true, 0);

    private ConnectionConfig() {
    }

    /**
     * Runs as the callback handed to TypeInitializer.loadTypeAnnotations. The flags change only
     * after processAnnotations returns, so the unlocked fast path in get() cannot see this type
     * before its annotations are applied.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.value, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Double-checked lazy initialization: an unlocked read of initialized, then a second read
     * under the global lock, so a thread that waited for the lock checks again before building.
     */
    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already building this type
        if (initializing) {
            // A field type resolved inside addFields may lead back to this type, and returning the
            // partly built instance here breaks that cycle. A different thread that sees
            // initializing as true fails this check and blocks on lock() below.
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                // With a null rest field type, values of this record can hold only the listed
                // fields.
                type.restFieldType = null;
                // initialized stays false until the runtime invokes loadAnnotations through this
                // callback.
                TypeInitializer.loadTypeAnnotations(ConnectionConfig::loadAnnotations);

            }
        } finally {
            // Unlocking in finally means an exception from a field type's get() does not leave the
            // global lock held against every other type's initialization.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The LinkedHashMap's insertion order becomes the record's field order. The flag arguments are
     * passed as they stand; all eleven fields that also get a default share one flag value.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("auth", new BField(AuthConfigUnion.get(), "auth", 274877907201L));
        fields.put("httpVersion", new BField(HttpVersionUnion.get(), "httpVersion", 274877906945L));
        fields.put("http1Settings", new BField(ClientHttp1Settings.get(), "http1Settings", 274877906945L) );
        fields.put("http2Settings", new BField(ClientHttp2Settings.get(), "http2Settings", 274877906945L) );
        fields.put("timeout", new BField(PredefinedTypes.TYPE_DECIMAL, "timeout", 274877906945L) );
        fields.put("forwarded", new BField(PredefinedTypes.TYPE_STRING, "forwarded", 274877906945L) );
        fields.put("followRedirects", new BField(FollowRedirects.get(), "followRedirects", 274877911041L) );
        fields.put("poolConfig", new BField(PoolConfiguration.get(), "poolConfig", 274877911041L) );
        fields.put("cache", new BField(CacheConfig.get(), "cache", 274877906945L) );
        fields.put("compression", new BField(Compression.get(), "compression", 274877906945L) );
        fields.put("circuitBreaker", new BField(CircuitBreakerConfig.get(), "circuitBreaker", 274877911041L) );
        fields.put("retryConfig", new BField(RetryConfig.get(), "retryConfig", 274877911041L) );
        fields.put("cookieConfig", new BField(CookieConfig.get(), "cookieConfig", 274877911041L) );
        fields.put("responseLimits", new BField(ResponseLimitConfigs.get(), "responseLimits", 274877906945L) );
        fields.put("secureSocket", new BField(ClientSecureSocket.get(), "secureSocket", 274877911041L) );
        fields.put("proxy", new BField(ProxyConfig.get(), "proxy", 274877911041L) );
        fields.put("socketConfig", new BField(ClientSocketConfig.get(), "socketConfig", 274877906945L) );
        fields.put("validation", new BField(PredefinedTypes.TYPE_BOOLEAN, "validation", 274877906945L) );
        fields.put("laxDataBinding", new BField(PredefinedTypes.TYPE_BOOLEAN, "laxDataBinding", 274877906945L) );
    }

    /**
     * Every key must match a field name added in addFields. Each value is read from its global at
     * the moment get() first builds the type. Fields missing here, such as auth or proxy, get no
     * default.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("laxDataBinding", $ConnectionConfig_$r$ConnectionConfig$r$laxDataBinding.value );
        defaultValues.put("socketConfig", $ConnectionConfig_$r$ConnectionConfig$r$socketConfig.value );
        defaultValues.put("responseLimits", $ConnectionConfig_$r$ConnectionConfig$r$responseLimits.value );
        defaultValues.put("cache", $ConnectionConfig_$r$ConnectionConfig$r$cache.value );
        defaultValues.put("httpVersion", $ConnectionConfig_$r$ConnectionConfig$r$httpVersion.value );
        defaultValues.put("http2Settings", $ConnectionConfig_$r$ConnectionConfig$r$http2Settings.value );
        defaultValues.put("compression", $ConnectionConfig_$r$ConnectionConfig$r$compression.value );
        defaultValues.put("validation", $ConnectionConfig_$r$ConnectionConfig$r$validation.value );
        defaultValues.put("forwarded", $ConnectionConfig_$r$ConnectionConfig$r$forwarded.value );
        defaultValues.put("timeout", $ConnectionConfig_$r$ConnectionConfig$r$timeout.value );
        defaultValues.put("http1Settings", $ConnectionConfig_$r$ConnectionConfig$r$http1Settings.value );
    }
}
