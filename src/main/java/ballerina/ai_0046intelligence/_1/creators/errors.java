/*
 * Error factory that recognizes no error names: every call to createErrorValue throws a runtime
 * error naming the requested error and ignores message, cause and details.
 */
package ballerina.ai_0046intelligence._1.creators;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class errors {
    public static BError createErrorValue(String errorName, BString message, BError cause, Object details) {
        throw new ErrorValue(StringUtils.fromString("No such error: " + errorName));
    }
}
