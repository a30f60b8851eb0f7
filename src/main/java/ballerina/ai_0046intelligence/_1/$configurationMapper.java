/*
 * Sets up configuration for this module once per class load. It first passes the same map,
 * arguments, file paths, version and runtime unchanged to the configuration mapper of each module
 * it depends on. It then runs this module's own init and, if that yields any config keys, records
 * them in configKeysMap. The static flag is what stops repeated or re-entrant calls from doing the
 * work twice.
 */
package ballerina.ai_0046intelligence._1;

import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {

    /**
     * Starts false and is set true on the first call to $configureInit, so every later call
     * returns at once.
     */
    public static boolean $configureInitAttempted = false;

    private $configurationMapper() {}

    public static void $configureInit(Map configKeysMap, String[] args, Path[] filePaths, String runtimeModuleVersion, BalRuntime runtime)
    {
        if ($configureInitAttempted)
        {
            return;
        }
        // The flag is set before any dependency mapper is called, so a call that reaches back here
        // during that chain returns early instead of recursing.
        $configureInitAttempted = true;
        // Dependencies are configured in a fixed order: first the language annotation, Java
        // interop and lang library modules, then data.jsondata, http and url, and only after them
        // this module's own keys.
        ballerina.lang_0046annotations._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.jballerina_0046java._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046__internal._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046array._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046decimal._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046value._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046error._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046float._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046function._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046future._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046int._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046map._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046object._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046stream._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046regexp._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046string._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046table._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046xml._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046typedesc._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046boolean._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046query._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.lang_0046transaction._0.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.data_0046jsondata._1.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.http._2.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        ballerina.url._2.$configurationMapper.$configureInit(configKeysMap, args, filePaths, runtimeModuleVersion, runtime);
        // The array built in $initAndPopulateConfigData always has length zero, so the check below
        // is false and addModuleConfigData is not reached.
        VariableKey[] currentModuleConfigKeys = $initAndPopulateConfigData(runtime);
        if (currentModuleConfigKeys.length != 0)
        {
            LaunchUtils.addModuleConfigData(configKeysMap, $_init.$currentModule, currentModuleConfigKeys);
        }
    }

    /**
     * Runs $_init.$currentModuleInit with the runtime, then returns a new empty VariableKey array
     * on every call.
     */
    public static VariableKey[] $initAndPopulateConfigData(BalRuntime runtime)
    {
        $_init.$currentModuleInit(runtime);
        VariableKey[] currentModuleConfigKeys = new VariableKey[0];
        return currentModuleConfigKeys;
    }
}
