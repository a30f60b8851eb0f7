// Stand-in for the data.jsondata module's JSON conversions (value to JSON text and JSON text to a typed value), built on Jackson.
package ballerina.data_0046jsondata._1;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts values to JSON text and binds JSON text to types. Record fields may carry the
 * annotation {@code ballerina/data.jsondata:1:Name}, which gives the field another JSON name.
 */
public class jsondata {
    /** The key of the name annotation in a field's annotation map. */
    private static final BString NAME_ANNOTATION = StringUtils.fromString("ballerina/data.jsondata:1:Name");
    private static final BString NAME_VALUE = StringUtils.fromString("value");
    private static final String FIELD_PREFIX = "$field$.";

    /** Flag bit of a field that must be given a value. */
    private static final long REQUIRED_FLAG = 256L;
    /** Flag bit of a field that may be left out. */
    private static final long OPTIONAL_FLAG = 4096L;

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
            .enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS);
    private static final JsonFactory FACTORY = MAPPER.getFactory();

    private jsondata() {
    }

    /**
     * The JSON text of a value: strings, ints, floats, decimals, booleans, nil, arrays and maps
     * (record fields go out under their annotated JSON names). Throws an error value for anything
     * else.
     */
    public static String toJsonString(Object value) {
        StringWriter out = new StringWriter();
        try (JsonGenerator generator = FACTORY.createGenerator(out)) {
            write(generator, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toString();
    }

    /** The JSON text bound to the type, or an error value when it is not JSON or does not fit. */
    public static Object parseAsType(String jsonText, Type targetType) {
        JsonNode node;
        try {
            node = MAPPER.readTree(jsonText == null ? "" : jsonText);
        } catch (JsonProcessingException e) {
            return error("invalid JSON: " + e.getOriginalMessage());
        }
        if (node == null || node.isMissingNode()) {
            return error("invalid JSON: no content");
        }
        try {
            return bind(node, targetType);
        } catch (BindingException e) {
            return error(e.getMessage());
        }
    }

    private static void write(JsonGenerator generator, Object value) throws IOException {
        if (value == null) {
            generator.writeNull();
        } else if (value instanceof BString) {
            generator.writeString(((BString) value).getValue());
        } else if (value instanceof Long || value instanceof Integer) {
            generator.writeNumber(((Number) value).longValue());
        } else if (value instanceof Double) {
            generator.writeNumber((Double) value);
        } else if (value instanceof DecimalValue) {
            generator.writeNumber(((DecimalValue) value).value());
        } else if (value instanceof Boolean) {
            generator.writeBoolean((Boolean) value);
        } else if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            generator.writeStartArray();
            for (int i = 0; i < array.size(); i++) {
                write(generator, array.get(i));
            }
            generator.writeEndArray();
        } else if (value instanceof Map) {
            writeObject(generator, (Map<?, ?>) value);
        } else {
            throw new ErrorValue(StringUtils.fromString(
                    "cannot convert a value of " + value.getClass().getSimpleName() + " to JSON"));
        }
    }

    private static void writeObject(JsonGenerator generator, Map<?, ?> map) throws IOException {
        MapValue<?, ?> annotations = null;
        if (map instanceof MapValue) {
            annotations = annotationsOf(((MapValue<?, ?>) map).getType());
        }
        generator.writeStartObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = entry.getKey() instanceof BString
                    ? ((BString) entry.getKey()).getValue() : String.valueOf(entry.getKey());
            String jsonName = jsonNameOf(annotations, key);
            generator.writeFieldName(jsonName == null ? key : jsonName);
            write(generator, entry.getValue());
        }
        generator.writeEndObject();
    }

    private static Object bind(JsonNode node, Type type) {
        Type target = BType.impliedType(type);
        if (target == PredefinedTypes.TYPE_ANYDATA || target == PredefinedTypes.TYPE_ANY
                || target == PredefinedTypes.TYPE_READONLY) {
            return natural(node);
        }
        if (target == PredefinedTypes.TYPE_STRING) {
            expect(node.isTextual(), node, target);
            return StringUtils.fromString(node.textValue());
        }
        if (target == PredefinedTypes.TYPE_INT) {
            expect(node.isIntegralNumber() && node.canConvertToLong(), node, target);
            return node.longValue();
        }
        if (target == PredefinedTypes.TYPE_FLOAT) {
            expect(node.isNumber(), node, target);
            return node.doubleValue();
        }
        if (target == PredefinedTypes.TYPE_DECIMAL) {
            expect(node.isNumber(), node, target);
            return new DecimalValue(node.decimalValue());
        }
        if (target == PredefinedTypes.TYPE_BOOLEAN) {
            expect(node.isBoolean(), node, target);
            return node.booleanValue();
        }
        if (target == PredefinedTypes.TYPE_NULL) {
            expect(node.isNull(), node, target);
            return null;
        }
        if (target instanceof BFiniteType) {
            return bindFinite(node, (BFiniteType) target);
        }
        if (target instanceof BUnionType) {
            return bindUnion(node, (BUnionType) target);
        }
        if (target instanceof BArrayType) {
            return bindArray(node, (BArrayType) target);
        }
        if (target instanceof BMapType) {
            return bindMap(node, (BMapType) target);
        }
        if (target instanceof BRecordType) {
            return bindRecord(node, (BRecordType) target);
        }
        // A type with no branch above, such as a tuple type, fails here, while data.jsondata binds
        // JSON arrays to tuples.
        throw new BindingException("cannot bind JSON to type '" + nameOf(target) + "'");
    }

    /** The JSON value as anydata: maps, arrays, ints, floats, strings, booleans and nil. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object natural(JsonNode node) {
        if (node.isObject()) {
            MapValueImpl map = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
            for (Map.Entry<String, JsonNode> member : node.properties()) {
                map.put(StringUtils.fromString(member.getKey()), natural(member.getValue()));
            }
            return map;
        }
        if (node.isArray()) {
            List<Object> elements = new ArrayList<>();
            for (JsonNode element : node) {
                elements.add(natural(element));
            }
            return new ArrayValue(new BArrayType(PredefinedTypes.TYPE_ANYDATA, -1, false, 0), elements);
        }
        if (node.isIntegralNumber() && node.canConvertToLong()) {
            return node.longValue();
        }
        if (node.isNumber()) {
            return node.doubleValue();
        }
        if (node.isTextual()) {
            return StringUtils.fromString(node.textValue());
        }
        if (node.isBoolean()) {
            return node.booleanValue();
        }
        return null;
    }

    /**
     * Only string members of the value space are matched, and only against a JSON string, so in
     * this stub a JSON number or boolean never binds to a finite type; data.jsondata also matches
     * numeric and boolean singleton members.
     */
    private static Object bindFinite(JsonNode node, BFiniteType type) {
        if (node.isTextual()) {
            for (Object member : type.getValueSpace()) {
                if (member instanceof BString && ((BString) member).getValue().equals(node.textValue())) {
                    return member;
                }
            }
        }
        throw new BindingException("value " + node + " is not one of the values of type '" + nameOf(type) + "'");
    }

    private static Object bindUnion(JsonNode node, BUnionType type) {
        for (Type member : type.getMemberTypes()) {
            try {
                return bind(node, member);
            } catch (BindingException e) {
                // The next member may fit.
            }
        }
        throw new BindingException("value " + shortText(node) + " fits no member of type '" + nameOf(type) + "'");
    }

    private static Object bindArray(JsonNode node, BArrayType type) {
        expect(node.isArray(), node, type);
        List<Object> elements = new ArrayList<>();
        int index = 0;
        for (JsonNode element : node) {
            try {
                elements.add(bind(element, type.getElementType()));
            } catch (BindingException e) {
                throw new BindingException("element " + index + ": " + e.getMessage());
            }
            index++;
        }
        return new ArrayValue(type, elements);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object bindMap(JsonNode node, BMapType type) {
        expect(node.isObject(), node, type);
        MapValueImpl map = new MapValueImpl<>(type);
        for (Map.Entry<String, JsonNode> member : node.properties()) {
            Object value;
            try {
                value = bind(member.getValue(), type.getConstrainedType());
            } catch (BindingException e) {
                throw new BindingException("key '" + member.getKey() + "': " + e.getMessage());
            }
            map.put(StringUtils.fromString(member.getKey()), value);
        }
        return map;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object bindRecord(JsonNode node, BRecordType type) {
        expect(node.isObject(), node, type);
        Map<String, Field> fields = type.getFields();
        MapValue<?, ?> annotations = type.getAnnotations();

        // JSON name to field name, for every declared field; a required field must be there.
        Map<String, String> fieldByJsonName = new HashMap<>();
        for (Field field : fields.values()) {
            String fieldName = field.getFieldName();
            String jsonName = jsonNameOf(annotations, fieldName);
            if (jsonName == null) {
                jsonName = fieldName;
            }
            fieldByJsonName.put(jsonName, fieldName);
            long flags = field.getFlags();
            boolean required = (flags & REQUIRED_FLAG) != 0 && (flags & OPTIONAL_FLAG) == 0;
            if (required && !node.has(jsonName)) {
                throw new BindingException("required field '" + fieldName + "' of '" + nameOf(type) + "' is missing");
            }
        }

        MapValueImpl record = (MapValueImpl) type.getZeroValue();
        for (Map.Entry<String, JsonNode> member : node.properties()) {
            String fieldName = fieldByJsonName.get(member.getKey());
            Type valueType;
            String key;
            if (fieldName != null) {
                valueType = fields.get(fieldName).getFieldType();
                key = fieldName;
            } else if (type.restFieldType != null) {
                valueType = type.restFieldType;
                key = member.getKey();
            } else {
                continue;
            }
            Object value;
            try {
                value = bind(member.getValue(), valueType);
            } catch (BindingException e) {
                throw new BindingException("field '" + key + "' of '" + nameOf(type) + "': " + e.getMessage());
            }
            try {
                record.put(StringUtils.fromString(key), value);
            } catch (BError | ClassCastException e) {
                throw new BindingException("field '" + key + "' of '" + nameOf(type) + "': " + e.getMessage());
            }
        }

        return record;
    }

    /** The JSON name the annotations give the field, or null. */
    private static String jsonNameOf(MapValue<?, ?> annotations, String fieldName) {
        if (annotations == null) {
            return null;
        }
        Object fieldAnnotations = annotations.get(StringUtils.fromString(FIELD_PREFIX + fieldName));
        if (!(fieldAnnotations instanceof MapValue)) {
            return null;
        }
        Object name = ((MapValue<?, ?>) fieldAnnotations).get(NAME_ANNOTATION);
        if (!(name instanceof MapValue)) {
            return null;
        }
        Object value = ((MapValue<?, ?>) name).get(NAME_VALUE);
        return value instanceof BString ? ((BString) value).getValue() : null;
    }

    private static MapValue<?, ?> annotationsOf(Type type) {
        Type resolved = BType.impliedType(type);
        return resolved instanceof BType ? ((BType) resolved).getAnnotations() : null;
    }


    private static void expect(boolean fits, JsonNode node, Type type) {
        if (!fits) {
            throw new BindingException("value " + shortText(node) + " cannot be bound to type '" + nameOf(type) + "'");
        }
    }

    private static String nameOf(Type type) {
        return type == null ? "null" : type.getName();
    }

    private static String shortText(JsonNode node) {
        String text = node.toString();
        return text.length() > 60 ? text.substring(0, 57) + "..." : text;
    }

    private static ErrorValue error(String message) {
        return new ErrorValue(StringUtils.fromString(message));
    }

    /** A mismatch between JSON and a type; turned into an error value at the top. */
    private static final class BindingException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BindingException(String message) {
            super(message, null, false, false);
        }
    }
}
