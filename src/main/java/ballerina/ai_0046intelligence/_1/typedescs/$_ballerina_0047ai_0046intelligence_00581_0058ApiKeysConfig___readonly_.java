/*
 * Runtime descriptor for the record type held by the same-named record_types class. It returns a
 * zero value from instantiate() and a filled record from instantiate(entries). Each record is an
 * instance of the same-named values-package class and is linked to this descriptor. One shared
 * descriptor sits in v, built when the class initializes.
 */
package ballerina.ai_0046intelligence._1.typedescs;

import ballerina.ai_0046intelligence._1.types.record_types._ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_ extends TypedescValueImpl implements TypedescValue {
    MapValue $annotations;
    /**
     * Evaluated once at class initialization, so the record type's get() must already work when
     * this class is first touched.
     */
    public static TypedescValue v = new $_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_(_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_.get());

    public $_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_(Type type) {
        super(type);
    }
    public $_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_(Type type, MapValue $annotations) {
        super(type, $annotations);
        this.$annotations = $annotations;
    }

    public Object instantiate() {
        // The result of get() must be a BType, or this cast throws ClassCastException.
        BType type = (BType) _ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_.get();
        return type.getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] bInitialValueEntries) {
        ballerina.ai_0046intelligence._1.values.$_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_ apiKeysConfig = new ballerina.ai_0046intelligence._1.values.$_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_<>(this);
        // Fills the new record from the entries, which must arrive as a BMapInitialValueEntry[]
        // array; the same object is then returned.
        apiKeysConfig.populateInitialValues((BMapInitialValueEntry[]) bInitialValueEntries);
        return apiKeysConfig;
    }
}
