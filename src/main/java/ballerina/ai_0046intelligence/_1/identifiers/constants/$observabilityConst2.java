/*
 * Holds one shared boolean constant, true, in field v; no instances.
 */
package ballerina.ai_0046intelligence._1.identifiers.constants;

public class $observabilityConst2 {
    public static boolean v = true;

    private $observabilityConst2() {
    }
}
