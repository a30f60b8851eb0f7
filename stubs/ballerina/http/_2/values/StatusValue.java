// Stand-in for the http module's status code objects (StatusOK and the like): each holds its int code.
package ballerina.http._2.values;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/** A status code object: its only field is {@code code}. */
public class StatusValue extends AbstractObjectValue {
    private final long code;

    public StatusValue(BObjectType type, long code) {
        super(type);
        this.code = code;
    }

    /** The code (a Long) for the field {@code code}; null for any other name. */
    @Override
    public Object get(BString fieldName) {
        return "code".equals(fieldName.getValue()) ? (Object) code : null;
    }

    /** Status objects have no methods: always an error value. */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        return new ErrorValue(StringUtils.fromString("No such method: " + funcName));
    }
}
