/*
 * Provides an empty loadDebugVariables method whose call has no effect.
 */
package ballerina.ai_0046intelligence._1;

public class $global_vars {
    public static void loadDebugVariables() {
    }
}
