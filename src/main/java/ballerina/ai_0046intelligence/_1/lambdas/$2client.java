/*
 * Adapts four functions of client to a single Object[] argument form. Each method casts index 0 to
 * a Strand and index 1 to a MapValueImpl, passes both unchanged to the matching client function
 * and returns its result as is.
 */
package ballerina.ai_0046intelligence._1.lambdas;

import ballerina.ai_0046intelligence._1.client;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $2client {

    /**
     * The class holds only static adapters, so it is never instantiated.
     */
    private $2client() {}

    public static Object $Client_Client_init_serviceUrl$lambda0$(Object[] $paramArray) {
        // A shorter array throws ArrayIndexOutOfBoundsException, and an element of the wrong type
        // throws ClassCastException, both before client is reached.
        Strand $strand = (Strand) $paramArray[0];
        MapValueImpl $connectionConfig = (MapValueImpl) $paramArray[1];

        return client.$Client_Client_init_serviceUrl($strand, $connectionConfig);
    }

    public static Object $Client_$init$_serviceUrl$lambda1$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];
        MapValueImpl $connectionConfig = (MapValueImpl) $paramArray[1];

        return client.$Client_$init$_serviceUrl($strand, $connectionConfig);
    }

    public static Object $Client_$post$chat$completions_headers$lambda2$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];
        // The map here holds call parameters and goes unchanged to the header builder for the chat
        // completions call.
        MapValueImpl $paramMap = (MapValueImpl) $paramArray[1];

        return client.$Client_$post$chat$completions_headers($strand, $paramMap);
    }

    public static Object $Client_$post$embeddings_headers$lambda3$(Object[] $paramArray) {
        Strand $strand = (Strand) $paramArray[0];
        MapValueImpl $paramMap = (MapValueImpl) $paramArray[1];

        return client.$Client_$post$embeddings_headers($strand, $paramMap);
    }
}
