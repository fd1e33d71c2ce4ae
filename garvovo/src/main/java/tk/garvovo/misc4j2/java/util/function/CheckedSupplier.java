/*
 * Supplier of a possibly null value whose get may throw E.
 */
package tk.garvovo.misc4j2.java.util.function;

import javax.annotation.Nullable;

public interface CheckedSupplier<T, E extends Throwable> {

    @Nullable
    T get() throws E;
}
