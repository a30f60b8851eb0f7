/*
 * Holds one shared function value with no parameters that returns the http StatusBadRequest object
 * type. It is backed by the $1ai$$$intelligence method ...status$lambda0$.
 */
package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import ballerina.ai_0046intelligence.v1.constants.modules.AiIntelligenceModule;
import ballerina.ai_0046intelligence._1.lambdas.$1ai$$$intelligence;
import ballerina.http._2.types.object_types.StatusBadRequest;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ErrorPayloadBadRequest$r$status {
    /**
     * The function type is built inline, so AiIntelligenceModule and StatusBadRequest initialize
     * when this class loads.
     */
    public static FPValue value = new FPValue($1ai$$$intelligence::$r$ErrorPayloadBadRequest$r$status$lambda0$, new BFunctionType(AiIntelligenceModule.module, new Parameter[0], null, StatusBadRequest.get(), 32L, "$r$ErrorPayloadBadRequest$r$status"), null, true);

    private $r$ErrorPayloadBadRequest$r$status() {
    }
}
