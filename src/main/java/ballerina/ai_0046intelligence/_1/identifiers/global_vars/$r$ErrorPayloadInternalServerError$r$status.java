/*
 * Holds one shared function value with no parameters that returns the http
 * StatusInternalServerError object type. It is backed by the $1ai$$$intelligence method
 * ...status$lambda16$.
 */
package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.lambdas.$1ai$$$intelligence;
import ballerina.http._2.types.object_types.StatusInternalServerError;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ErrorPayloadInternalServerError$r$status {
    /**
     * The function type is built inline, so AiIntelligenceModule and StatusInternalServerError
     * initialize when this class loads.
     */
    public static FPValue value = new FPValue($1ai$$$intelligence::$r$ErrorPayloadInternalServerError$r$status$lambda16$, new BFunctionType(AiIntelligenceModule.module, new Parameter[0], null, StatusInternalServerError.get(), 32L, "$r$ErrorPayloadInternalServerError$r$status"), null, true);

    private $r$ErrorPayloadInternalServerError$r$status() {
    }
}
