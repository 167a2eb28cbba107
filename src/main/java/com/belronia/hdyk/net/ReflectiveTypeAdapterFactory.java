/*
 * Builds one adapter per class that maps a JSON object's names onto the declared fields of an app
 * data class and its superclasses, and it tolerates badly typed input. create declines platform,
 * library, collection and other non-bean types by returning null, so Gson moves on to the next
 * factory. For any other class it pairs an ObjectConstructor with the name-to-field map from
 * getBoundFields. Each BoundField carries the field's own adapter for reading and a runtime-type
 * wrapper for writing. Adapter.read walks the JSON object and hands each known name to its
 * BoundField, and write walks the same map in insertion order.
 */
package com.belronia.hdyk.net;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按字段反射读写项目里的数据类（不需要 @Expose）。注册在 Gson 自带的 adapter 之前，所以 JDK 和
 * Android 的类、集合、Map、数组、枚举都交还给后面的 factory。
 * 宽松读取：需要对象的地方若是空串、数字、数组等，整个跳过并读作 null；未知字段跳过；
 * 基本类型字段读到 null 时保持默认值。
 */
public class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingPolicy, Excluder excluder) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        String name = raw.getName();
        // Returning null is how a Gson factory declines a type; the name-prefix checks catch JDK,
        // javax, Android and Gson classes that the other tests let through.
        if (raw.isPrimitive() || raw.isArray() || raw.isEnum() || raw.isInterface()
                || Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)
                || name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("com.google.gson.") || excluder.excludeClass(raw, false)) {
            return null;
        }
        // The field map is built once here, when the adapter is created, not on every read.
        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        return new Adapter<>(constructor, getBoundFields(gson, type, raw));
    }

    private String fieldName(Field f) {
        SerializedName annotation = f.getAnnotation(SerializedName.class);
        // @SerializedName overrides the naming policy, so a field annotated "user_name" is matched
        // only by that key.
        return annotation != null ? annotation.value() : fieldNamingPolicy.translateName(f);
    }

    private Map<String, BoundField> getBoundFields(Gson gson, TypeToken<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        Type declaredType = type.getType();
        // 子类在前，父类（如 BaseResponseBean 的 code、msg）在后；同名时子类的字段优先
        while (raw != Object.class && raw != null) {
            for (Field field : raw.getDeclaredFields()) {
                // A field is dropped only when the excluder rejects it for both serialization and
                // deserialization; if just one direction is excluded, the field stays bound for
                // both.
                if (excluder.excludeField(field, true) && excluder.excludeField(field, false)) {
                    continue;
                }
                String name = fieldName(field);
                // The first name wins: the subclass is walked first, so a parent field with the
                // same JSON name is skipped.
                if (result.containsKey(name)) {
                    continue;
                }
                // Lets private fields be read and set by reflection.
                field.setAccessible(true);
                // Resolves type variables against the concrete type, so a field declared as T in a
                // generic base gets the subclass's actual type argument.
                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                result.put(name, new BoundField(field, gson.getAdapter(TypeToken.get(fieldType)), fieldType, gson));
            }
            // Moves to the superclass with its generic arguments resolved from the current type;
            // the loop ends at Object, or at null when there is no superclass.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    static final class BoundField {
        final Field field;
        final TypeAdapter<Object> typeAdapter;
        final TypeAdapter<Object> writeAdapter;

        @SuppressWarnings("unchecked")
        BoundField(Field field, TypeAdapter<?> typeAdapter, Type fieldType, Gson gson) {
            this.field = field;
            this.typeAdapter = (TypeAdapter<Object>) typeAdapter;
            this.writeAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, this.typeAdapter, fieldType);
        }

        void read(JsonReader in, Object target) throws IOException, IllegalAccessException {
            Object value = typeAdapter.read(in);
            // Leaving a primitive field alone on null keeps its default, because Field.set with
            // null on a primitive field throws IllegalArgumentException.
            if (value != null || !field.getType().isPrimitive()) {
                field.set(target, value);
            }
        }
    }

    public static final class Adapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            // A JSON null gives a null object, not an empty instance.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (in.peek() != JsonToken.BEGIN_OBJECT) {
                GsonTools.skipValue(in);
                return null;
            }
            // The instance exists before any field is read, so fields absent from the JSON keep
            // whatever the constructor set.
            T instance = constructor.construct();
            try {
                in.beginObject();
                while (in.hasNext()) {
                    // Names not in boundFields are skipped along with their whole value; when a
                    // name is repeated, the last value read stays in the field.
                    BoundField field = boundFields.get(in.nextName());
                    if (field == null) {
                        in.skipValue();
                    } else {
                        field.read(in, instance);
                    }
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException from the reader means an unexpected token and is
                // reported as JsonSyntaxException; IllegalAccessException is not expected after
                // setAccessible, so it becomes an AssertionError.
                throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            // Consumes the closing brace so the caller's reader continues after this object.
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            try {
                for (Map.Entry<String, BoundField> entry : boundFields.entrySet()) {
                    // Every bound field is written, including nulls, which the writer emits or
                    // drops depending on its serializeNulls setting.
                    out.name(entry.getKey());
                    entry.getValue().writeAdapter.write(out, entry.getValue().field.get(value));
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }
}
