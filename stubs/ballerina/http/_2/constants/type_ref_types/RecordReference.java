// Stand-in helper for the http module's named configuration types: builds a reference to an open record.
package ballerina.http._2.constants.type_ref_types;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/** Builds the type references that the configuration type classes here hand out. */
final class RecordReference {
    private RecordReference() {
    }

    /** A reference named {@code name} to an open record of the same name with no declared fields. */
    static BTypeReferenceType of(String name) {
        // No declared fields, unlike the http module's own records.
        BRecordType record = new BRecordType(name, name, HttpModule.module, 1L, false, 0);
        record.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        BTypeReferenceType reference = new BTypeReferenceType(name, HttpModule.module, 0, false);
        reference.setReferredType(record);
        return reference;
    }
}
