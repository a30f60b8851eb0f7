package ballerina.ai_0046intelligence.v1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * This module's runtime identity, org ballerina, name ai.intelligence, major version 1, as the
 * module's type names and Java package show it.
 */
public class AiIntelligenceModule {
    /**
     * The union types above pass this one Module object as their owning module.
     */
    public static final Module module = new Module("ballerina", "ai.intelligence", "1");

    private AiIntelligenceModule() {
    }
}
