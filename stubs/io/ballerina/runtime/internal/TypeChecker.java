// Stand-in for the language runtime (a host program), written from this module's call sites: it keeps what it is given.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.math.BigDecimal;

public class TypeChecker {
    private TypeChecker() {
    }

    public static long anyToInt(Object value) {
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            // Math.round in this stub sends halves upward (2.5 gives 3) and NaN to 0, unlike
            // Ballerina, which rounds ties to even and gives an error for NaN or out-of-range
            // floats.
            return Math.round(((Number) value).doubleValue());
        }
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value().setScale(0, java.math.RoundingMode.HALF_EVEN).longValueExact();
        }
        throw incompatible(value, "int");
    }

    public static DecimalValue anyToDecimal(Object value) {
        if (value instanceof DecimalValue) {
            return (DecimalValue) value;
        }
        if (value instanceof Long || value instanceof Integer) {
            return new DecimalValue(BigDecimal.valueOf(((Number) value).longValue()));
        }
        if (value instanceof Double || value instanceof Float) {
            return new DecimalValue(BigDecimal.valueOf(((Number) value).doubleValue()));
        }
        throw incompatible(value, "decimal");
    }

    private static ErrorValue incompatible(Object value, String target) {
        String from = value == null ? "()" : value.getClass().getSimpleName();
        return new ErrorValue(StringUtils.fromString("incompatible types: '" + from + "' cannot be cast to '" + target + "'"));
    }
}
