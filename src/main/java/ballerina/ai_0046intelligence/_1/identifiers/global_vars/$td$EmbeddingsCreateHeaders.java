package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingsCreateHeaders;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc of the EmbeddingsCreateHeaders record; its instantiate makes new headers records.
 */
public class $td$EmbeddingsCreateHeaders {
    /**
     * Created when this class is first loaded, which resolves the EmbeddingsCreateHeaders record
     * type at that point.
     */
    public static TypedescValue embeddingsCreateHeadersTypedesc = new TypedescValueImpl(EmbeddingsCreateHeaders.get());

    private $td$EmbeddingsCreateHeaders() {
    }
}
