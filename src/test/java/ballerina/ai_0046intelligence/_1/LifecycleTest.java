/*
 * Runs the module's lifecycle in order: configuration mapping first, then the generated init,
 * start, execute and stop functions called by name, each of which must return nil. It also checks
 * that configuration happens only once. It does this by clearing $_init.$currentModule and
 * expecting a second $configureInit to leave it null. The module must declare no configurable
 * keys, so the key map stays empty.
 */
package ballerina.ai_0046intelligence._1;

import ballerina.ai_0046intelligence._1.creators.function_calls;
import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;

import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LifecycleTest {

    @Test
    void configuresInitsStartsAndStopsTheModule() {
        Strand strand = new Strand();
        Map<Object, Object> configKeys = new HashMap<>();
        $configurationMapper.$configureInit(configKeys, new String[0], new Path[0], "1.16.0", new BalRuntime());
        assertTrue($configurationMapper.$configureInitAttempted);
        assertSame(AiIntelligenceModule.module, $_init.$currentModule);
        assertTrue(configKeys.isEmpty(), "the module declares no configurable keys");

        // The field is cleared only to see whether the second call sets it again, and then
        // restored so the calls below run with the module in place.
        $_init.$currentModule = null;
        $configurationMapper.$configureInit(configKeys, new String[0], new Path[0], "1.16.0", new BalRuntime());
        assertNull($_init.$currentModule, "a second configure changes nothing");
        $_init.$currentModule = AiIntelligenceModule.module;

        assertNull(function_calls.call(strand, "$moduleInit", new Object[0]));
        assertNull(function_calls.call(strand, "$moduleStart", new Object[0]));
        assertNull(function_calls.call(strand, "$moduleExecute", new Object[0]));
        assertNull(function_calls.call(strand, "$gen$&0046&0060stop&0062", new Object[0]));
        assertEquals("ai.intelligence", AiIntelligenceModule.module.getName());
    }
}
