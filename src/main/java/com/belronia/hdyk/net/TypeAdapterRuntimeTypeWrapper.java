/*
 * Wraps the adapter of a field's declared type for ReflectiveTypeAdapterFactory.BoundField. Reads
 * pass straight through, while write picks at call time between the declared adapter and one
 * looked up from the value's class.
 */
package com.belronia.hdyk.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * 读取用声明类型的 adapter；写出时若值的运行时类型比声明类型更具体，改用运行时类型的 adapter
 * （声明类型有自定义 adapter 而运行时类型只有反射 adapter 时仍用声明类型的）。
 */
public class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
    private final Gson context;
    private final TypeAdapter<T> delegate;
    private final Type type;

    public TypeAdapterRuntimeTypeWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter chosen = delegate;
        // Example: a field declared as Object that holds a String is written by Gson's String
        // adapter instead of the Object adapter; a value whose class equals the declared type
        // keeps the declared adapter.
        if (value != null && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)
                && value.getClass() != type) {
            TypeAdapter runtimeAdapter = context.getAdapter(TypeToken.get(value.getClass()));
            // The runtime adapter is used unless it is reflective while the declared one is not;
            // isReflective recognises both this project's reflective adapter and Gson's built-in
            // one.
            if (!isReflective(runtimeAdapter) || isReflective(delegate)) {
                chosen = runtimeAdapter;
            }
        }
        chosen.write(out, value);
    }

    private static boolean isReflective(TypeAdapter<?> adapter) {
        return adapter instanceof ReflectiveTypeAdapterFactory.Adapter
                || adapter instanceof com.google.gson.internal.bind.ReflectiveTypeAdapterFactory.Adapter;
    }
}
