// Stand-in for the language runtime (a host program), written from this module's call sites: it keeps what it is given.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.configurable.VariableKey;

import java.util.Map;

public class LaunchUtils {
    private LaunchUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void addModuleConfigData(Map configKeysMap, Module module, VariableKey[] keys) {
        configKeysMap.put(module, keys);
    }
}
