/*
 * Builds object values by type name; only "Client" is known, and it is instantiated, then run
 * through its "$init$" method before being returned.
 */
package ballerina.ai_0046intelligence._1.creators;

import ballerina.ai_0046intelligence._1.types.object_types.Client;
import ballerina.ai_0046intelligence._1.values.$Client;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ErrorValue;

public class objects {
    public static BObject createObjectValue(String objectName, Strand strand, Object[] args) {
        return createObjectValue0(objectName, strand, args);
    }

    public static BObject createObjectValue0(String objectName, Strand strand, Object[] args) {
        switch (objectName) {
        case "Client":
            BObject object = new $Client(Client.get());
            // The initializer's result is checked, not returned: an error result is thrown so the
            // caller never receives an object whose init failed, and any other result is discarded
            // in favour of the new object.
            Object result = object.call(strand, "$init$", args);
            if (result instanceof BError) {
                throw (BError) result;
            }
            return object;
        }
        throw new ErrorValue(StringUtils.fromString("No such object: " + objectName));
    }
}
