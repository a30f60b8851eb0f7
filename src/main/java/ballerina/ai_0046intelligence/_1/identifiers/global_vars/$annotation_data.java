/*
 * Holds one shared map whose values are typed any. The map starts with no entries.
 */
package ballerina.ai_0046intelligence._1.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $annotation_data {
    /**
     * Made by instantiating a typedesc for a map of any with an empty initial-entry array, then
     * cast to MapValue.
     */
    public static MapValue value = (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false)).instantiate(new BMapInitialValueEntry[0]);

    private $annotation_data() {
    }
}
