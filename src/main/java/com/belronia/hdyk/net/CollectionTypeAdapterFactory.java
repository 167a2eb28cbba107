/*
 * Gson factory that reads collection types leniently. Where a list is expected but the JSON holds
 * null, an object, a number, a string, a name or a boolean, the value is consumed and an empty
 * collection is returned instead of failing. create declines a fixed set of scalar and value
 * classes, arrays, and any type that is not a Collection. For a collection type it resolves the
 * element type and builds an Adapter that delegates each element to Gson's adapter for that type.
 * Collections are created through the supplied ConstructorConstructor.
 */
package com.belronia.hdyk.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Supplies the constructor for the concrete collection class. For example, a List field gets
     * an ArrayList via get(typeToken).
     */
    private final ConstructorConstructor constructorConstructor;

    private static final class Adapter<E> extends TypeAdapter<Collection<E>> {
        private final TypeAdapter<E> elementTypeAdapter;
        private final ObjectConstructor<? extends Collection<E>> constructor;

        public Adapter(Gson context, Type elementType, TypeAdapter<E> elementTypeAdapter, ObjectConstructor<? extends Collection<E>> constructor) {
            this.elementTypeAdapter = new TypeAdapterRuntimeTypeWrapper(context, elementTypeAdapter, elementType);
            this.constructor = constructor;
        }

        public Collection<E> read(JsonReader in) throws IOException {
            // Any non-array value is consumed and replaced by an empty collection
            if (in.peek() == JsonToken.NULL) {
                // A JSON null yields an empty collection rather than null, so the caller never
                // sees null from this adapter.
                in.nextNull();
                return this.constructor.construct();
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                // The whole object must be skipped so the reader ends up after it; otherwise the
                // enclosing read would resume inside the object.
                GsonTools.skipValue(in);
                return this.constructor.construct();
            } else if (in.peek() == JsonToken.NUMBER) {
                // nextDouble consumes any number, whole or fractional, such as 3 or 2.5, and the
                // value is discarded.
                in.nextDouble();
                return this.constructor.construct();
            } else if (in.peek() == JsonToken.STRING) {
                in.nextString();
                return this.constructor.construct();
            } else if (in.peek() == JsonToken.NAME) {
                in.nextName();
                return this.constructor.construct();
            } else if (in.peek() == JsonToken.BOOLEAN) {
                in.nextBoolean();
                return this.constructor.construct();
            } else {
                // The remaining tokens are read as an array. For an int element type, [1,2] yields
                // a collection of two elements, each read by the element adapter.
                Collection<E> collection = this.constructor.construct();
                in.beginArray();
                while (in.hasNext()) {
                    collection.add(this.elementTypeAdapter.read(in));
                }
                in.endArray();
                return collection;
            }
        }

        public void write(JsonWriter out, Collection<E> collection) throws IOException {
            // Writing is stricter than reading: a null collection is written as JSON null, not as
            // an empty array.
            if (collection == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (E element : collection) {
                this.elementTypeAdapter.write(out, element);
            }
            out.endArray();
        }
    }

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    /**
     * Returning null tells Gson this factory does not handle the type, so Gson asks its other
     * factories.
     */
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        List<Class> nonCollectionTypes = new ArrayList();
        nonCollectionTypes.add(String.class);
        nonCollectionTypes.add(Integer.class);
        nonCollectionTypes.add(Boolean.class);
        nonCollectionTypes.add(Byte.class);
        nonCollectionTypes.add(Short.class);
        nonCollectionTypes.add(Long.class);
        nonCollectionTypes.add(Double.class);
        nonCollectionTypes.add(Float.class);
        nonCollectionTypes.add(Number.class);
        nonCollectionTypes.add(AtomicInteger.class);
        nonCollectionTypes.add(AtomicBoolean.class);
        nonCollectionTypes.add(AtomicLong.class);
        nonCollectionTypes.add(AtomicLongArray.class);
        nonCollectionTypes.add(AtomicIntegerArray.class);
        nonCollectionTypes.add(Character.class);
        nonCollectionTypes.add(StringBuilder.class);
        nonCollectionTypes.add(StringBuffer.class);
        nonCollectionTypes.add(BigDecimal.class);
        nonCollectionTypes.add(BigInteger.class);
        nonCollectionTypes.add(URL.class);
        nonCollectionTypes.add(URI.class);
        nonCollectionTypes.add(UUID.class);
        nonCollectionTypes.add(Currency.class);
        nonCollectionTypes.add(Locale.class);
        nonCollectionTypes.add(InetAddress.class);
        nonCollectionTypes.add(BitSet.class);
        nonCollectionTypes.add(Date.class);
        nonCollectionTypes.add(GregorianCalendar.class);
        nonCollectionTypes.add(Calendar.class);
        nonCollectionTypes.add(Time.class);
        nonCollectionTypes.add(java.sql.Date.class);
        nonCollectionTypes.add(Timestamp.class);
        nonCollectionTypes.add(Class.class);
        // The check uses contains, which matches exact classes only. A subclass of, for example,
        // Date is not in the list and goes on to the later checks.
        if (nonCollectionTypes.contains(rawType)) {
            return null;
        }
        // Arrays are left to other factories, whether generic such as List<String>[] or plain such
        // as int[].
        if ((typeToken.getType() instanceof GenericArrayType) || ((typeToken.getType() instanceof Class) && ((Class) typeToken.getType()).isArray())) {
            return null;
        }
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        // A raw List resolves to Object as its element type. ArrayList<Long> resolves to Long.
        Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
        // The element adapter comes from gson.getAdapter, so any adapter registered for the
        // element type, such as a custom number adapter, applies to every element.
        return new Adapter(gson, elementType, gson.getAdapter(TypeToken.get(elementType)), this.constructorConstructor.get(typeToken));
    }
}
