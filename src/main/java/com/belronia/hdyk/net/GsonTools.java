/*
 * Supplies lenient Gson adapters, so a badly typed server field is read and replaced by a default
 * instead of failing the whole parse. stringTypeAdapter and numberAdapter each peek at the next
 * token. They read it if it is a usable scalar and otherwise hand it to skipValue, which leaves
 * the reader at the next field. Writing is not changed, and null is written as JSON null. The
 * adapters hold no state beyond the type code that numberAdapter captures, so one instance can be
 * shared.
 */
package com.belronia.hdyk.net;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宽松的 Gson 读取工具：服务器返回的类型不规范时（数字写成字符串、空串、null、对象等）不抛异常，
 * 而是读完这个值并给出默认值。
 */
public class GsonTools {

    /**
     * 字符串：null 读作 ""，数字、布尔按文本读取，对象或数组整体跳过后读作 ""。
     */
    public static TypeAdapter<String> stringTypeAdapter() {
        return new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value);
                }
            }

            @Override
            public String read(JsonReader in) throws IOException {
                // Peeking first lets the kind of token pick the branch without consuming it;
                // nextString accepts both STRING and NUMBER, so a bare 12 comes back as "12".
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return "";
                } else if (token == JsonToken.BOOLEAN) {
                    return String.valueOf(in.nextBoolean());
                } else if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                    return in.nextString();
                }
                skipValue(in);
                return "";
            }
        };
    }

    /**
     * 数字：type 0=int 1=short 2=long 3=double 4=float，返回对应的包装类型。
     * null、空串、无法解析的文本以及其他类型的值都读作 0。
     */
    public static TypeAdapter<Number> numberAdapter(final int type) {
        return new TypeAdapter<Number>() {
            @Override
            public void write(JsonWriter out, Number value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value);
                }
            }

            @Override
            public Number read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                String text = null;
                // A quoted "12" and a bare 12 both arrive here as text, and trimming lets " 12 "
                // parse too.
                if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                    text = in.nextString().trim();
                } else if (token == JsonToken.NULL) {
                    in.nextNull();
                } else {
                    skipValue(in);
                }
                double value = 0;
                if (text != null && text.length() > 0) {
                    try {
                        // 整数先按 long 读，避免大数经 double 丢精度
                        if (type <= 2) {
                            return toType(Long.parseLong(text));
                        }
                        // For the double and float types the text goes straight to
                        // Double.parseDouble.
                        value = Double.parseDouble(text);
                    } catch (NumberFormatException e) {
                        // Reached when the long parse rejects text such as "3.7": the double parse
                        // gives 3.7, and toType cuts it to 3 for an int field. Text that neither
                        // parse accepts, such as "abc", leaves 0.
                        try {
                            value = Double.parseDouble(text);
                        } catch (NumberFormatException e2) {
                            value = 0;
                        }
                    }
                }
                // Null, empty, skipped and unparsable input all reach this point with value 0, so
                // the field gets a zero of the requested wrapper type rather than null.
                return toType(value);
            }

            // Narrowing follows Java casts: the fraction is dropped toward zero, so 2.9 becomes 2
            // and -2.9 becomes -2, and any type above 3 falls to float.
            private Number toType(double value) {
                switch (type) {
                    case 0:
                        return (int) value;
                    case 1:
                        return (short) value;
                    case 2:
                        return (long) value;
                    case 3:
                        return value;
                    default:
                        return (float) value;
                }
            }

            // Called only when type is at most 2. The int and short casts keep the low bits of the
            // long, so 70000 read for a short becomes 4464.
            private Number toType(long value) {
                switch (type) {
                    case 0:
                        return (int) value;
                    case 1:
                        return (short) value;
                    default:
                        return value;
                }
            }
        };
    }

    /**
     * 把当前的值（对象、数组或单值）整个读完丢弃，使读取位置对准下一个字段。
     */
    public static void skipValue(JsonReader in) throws IOException {
        // JsonReader.skipValue consumes a nested object or array together with all of its
        // contents.
        in.skipValue();
    }
}
