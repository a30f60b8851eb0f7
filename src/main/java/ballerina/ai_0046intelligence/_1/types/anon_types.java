/*
 * Maps an integer type index to one of five anonymous or record types by switching on the index.
 * The name argument takes no part in the lookup; it is used only to build the error message for an
 * unknown index.
 */
package ballerina.ai_0046intelligence._1.types;

import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionChoiceRecord;
import ballerina.ai_0046intelligence._1.types.record_types.FunctionCallRequestRecord;
import ballerina.ai_0046intelligence._1.types.record_types.LogitBiasRecord;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.$anonType$ChatCompletionResponseFormat$_0;
import ballerina.ai_0046intelligence._1.constants.type_ref_types.$anonType$ChatCompletionToolChoiceOption$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class anon_types {

    /**
     * Public entry point that only forwards to getAnonType0, so callers depend on this signature
     * alone.
     */
    public static Type getAnonType(int typeIndex, String typeName) {
        return getAnonType0(typeIndex,typeName);
    }
    
    private static Type getAnonType0(int typeIndex, String typeName) {
        switch (typeIndex) {
            case -107076314:
                return ChatCompletionChoiceRecord.get();
            case -1401739674:
                return $anonType$ChatCompletionToolChoiceOption$_0.get();
            case -1089688369:
                return LogitBiasRecord.get();
            case 786539866:
                return FunctionCallRequestRecord.get();
            case 1083650356:
                return $anonType$ChatCompletionResponseFormat$_0.get();
            // An index matching none of the five cases is reported as an ErrorValue naming
            // typeName. A null name prints as "No such type: null", because string concatenation
            // turns null into that text.
            default:
                throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
        }
        
    }
}
