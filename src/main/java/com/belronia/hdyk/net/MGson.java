/*
 * Builds the app's Gson instance. It handles only fields marked @Expose, writes null values out,
 * and registers custom factories for strings, five number types, reflective objects and
 * collections. The builder's private instanceCreators map is read through reflection so the
 * reflective and collection factories share the builder's instance creators. If any step throws,
 * the stack trace is printed and the builder is still created, holding only the factories
 * registered before the failure.
 */
package com.belronia.hdyk.net;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

public class MGson {

    public static Gson newGson() {
        GsonBuilder builder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls();
        Class<?> builderClass = builder.getClass();
        Field field;

        try {
            // The builder's instance creators are needed to build the custom factories below
            field = builderClass.getDeclaredField("instanceCreators");
            field.setAccessible(true);
            @SuppressWarnings("unchecked")
            Map<Type, InstanceCreator<?>> instanceCreators = (Map<Type, InstanceCreator<?>>) field.get(builder);

            // Factories registered on the builder are consulted ahead of Gson's built-in String
            // and number adapters, so these replace the default handling.
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, GsonTools.stringTypeAdapter()));

            // The argument passed to numberAdapter picks the numeric target type, 0 through 4, and
            // must match the boxed class given alongside it.
            TypeAdapterFactory factory = TypeAdapters.newFactory(int.class, Integer.class, GsonTools.numberAdapter(0));
            builder.registerTypeAdapterFactory(factory);

            factory = TypeAdapters.newFactory(short.class, Short.class, GsonTools.numberAdapter(1));
            builder.registerTypeAdapterFactory(factory);

            factory = TypeAdapters.newFactory(long.class, Long.class, GsonTools.numberAdapter(2));
            builder.registerTypeAdapterFactory(factory);

            factory = TypeAdapters.newFactory(double.class, Double.class, GsonTools.numberAdapter(3));
            builder.registerTypeAdapterFactory(factory);

            factory = TypeAdapters.newFactory(float.class, Float.class, GsonTools.numberAdapter(4));
            builder.registerTypeAdapterFactory(factory);

            factory = new ReflectiveTypeAdapterFactory(new ConstructorConstructor(instanceCreators), FieldNamingPolicy.IDENTITY, Excluder.DEFAULT);
            builder.registerTypeAdapterFactory(factory);
            // Each factory gets its own ConstructorConstructor, but both wrap the same
            // instanceCreators map.
            builder.registerTypeAdapterFactory(new CollectionTypeAdapterFactory(new ConstructorConstructor(instanceCreators)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // create runs even after a failure, so callers always receive a Gson, possibly without the
        // custom factories.
        return builder.create();
    }
}
