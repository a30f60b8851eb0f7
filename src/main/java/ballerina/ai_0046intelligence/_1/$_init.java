package ballerina.ai_0046intelligence._1;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.types.object_types.Client;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * The module's lifecycle as the host runs it: configure (through $configurationMapper), init,
 * start, and at the end stop. The module has no init body, no listeners and no main, so past
 * loading its types each step succeeds with nil.
 */
public class $_init {
    /**
     * This stays null until $currentModuleInit runs, and it is set to the shared module object
     * rather than a new one.
     */
    public static Module $currentModule;

    private $_init() {
    }

    /** Names this module for the host before its configuration keys are collected. */
    public static void $currentModuleInit(BalRuntime runtime) {
        $currentModule = AiIntelligenceModule.module;
    }

    /** Loads the module's types, and with them its annotation data, then runs its init. */
    public static Object $moduleInit(Strand strand) {
        $constants.loadDebugVariables();
        $global_vars.loadDebugVariables();
        // Calling Client.get() here forces the Client type, and its annotation data, to load
        // before init returns. Without it, loading would wait for first use.
        Client.get();
        // Returns whatever the init body returns, which is nil, so init always reports success.
        return $gen$_0046_0060init_0062_2(strand);
    }

    public static Object $moduleStart(Strand strand) {
        return $gen$_0046_0060start_0062_2(strand);
    }

    /** The module has no main function. */
    public static Object $moduleExecute(Strand strand) {
        return null;
    }

    /** The module's init function: it has no body. */
    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        return null;
    }

    /** Starts the module's listeners: it has none. */
    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        return null;
    }

    /** Stops the module's listeners: it has none. */
    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }
}
