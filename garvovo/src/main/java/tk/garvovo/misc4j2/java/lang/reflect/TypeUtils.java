/*
 * Unchecked casts whose target type is inferred at the call site, so a mismatch surfaces there as
 * ClassCastException, plus naming of reflective types.
 */
package tk.garvovo.misc4j2.java.lang.reflect;

import java.lang.reflect.Type;
import java.util.Objects;

import javax.annotation.Nullable;

public class TypeUtils {

    /**
     * Unchecked cast of a value that must not be null.
     */
    public static <T> T cast(Object value) {
        return castNullable(Objects.requireNonNull(value, "value"));
    }

    @Nullable
    public static <T> T castNullable(@Nullable Object value) {
        //noinspection unchecked
        return (T) value;
    }

    public static String getSimpleName(Type type) {
        String result;
        if (type instanceof Class) {
            result = ((Class<?>) type).getSimpleName();
        } else {
            // Parameterized and other non-Class types use toString, for example
            // "java.util.List<java.lang.String>".
            result = type.toString();
        }
        return result;
    }
}
