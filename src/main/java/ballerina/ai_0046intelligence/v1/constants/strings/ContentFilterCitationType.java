/*
 * Holds the longer text "ContentFilterDetectedWithCitationResult_citation" in a single static
 * BString, built when the class loads and shared thereafter.
 */
package ballerina.ai_0046intelligence.v1.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Annotation key: the record type's name.
 */
public class ContentFilterCitationType {
    public static final BString value = new BmpStringValue("ContentFilterDetectedWithCitationResult_citation");

    private ContentFilterCitationType() {
    }
}
