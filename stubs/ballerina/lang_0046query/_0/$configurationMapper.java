// Stand-in for the configuration mapper of the module ballerina.lang_0046query._0, which this module's
// $configurationMapper calls first: that module declares no configurable values here, so there is
// nothing to map.
package ballerina.lang_0046query._0;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {
    private $configurationMapper() {
    }

    public static void $configureInit(Map configKeysMap, String[] args, Path[] filePaths, String runtimeModuleVersion, BalRuntime runtime) {
    }
}
