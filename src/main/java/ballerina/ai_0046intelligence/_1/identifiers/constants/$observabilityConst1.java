/*
 * Holds one shared boolean constant, false, in field v; no instances.
 */
package ballerina.ai_0046intelligence._1.identifiers.constants;

public class $observabilityConst1 {
    public static boolean v = false;

    private $observabilityConst1() {
    }
}
