/*
 * Turns any value into its string form and URL-encodes that string with the module's UTF-8 charset
 * constant through url.encode.
 */
package ballerina.ai_0046intelligence._1;

import ballerina.ai_0046intelligence.v1.constants.strings.Utf8Charset;
import ballerina.lang_0046value._0.value;
import ballerina.url._2.url;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

public class utils {
    public static BString getEncodedUri(Strand strand, Object input) {
        // url.encode returns either an encoded string or an error, so its result is held as Object
        // and checked before use.
        Object encoded = url.encode(strand, value.toString(strand, input), Utf8Charset.value);
        // Falls back to the plain string form when encoding fails
        if (encoded instanceof BError) {
            return value.toString(strand, input);
        } else {
            // Any result that is not a BError is cast to BString, and a value of another type
            // would throw ClassCastException.
            return (BString) encoded;
        }
    }
}
