/*
 * Function from T to a possibly null R that may throw E.
 */
package tk.garvovo.misc4j2.java.util.function;

import javax.annotation.Nullable;

public interface CheckedFunction<T, R, E extends Throwable> {

    @Nullable
    R apply(T value) throws E;
}
