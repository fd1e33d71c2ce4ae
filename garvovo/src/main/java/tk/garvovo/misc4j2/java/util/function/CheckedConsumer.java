/*
 * Consumer-style callback whose accept may throw the checked exception E.
 */
package tk.garvovo.misc4j2.java.util.function;

public interface CheckedConsumer<T, E extends Throwable> {

    void accept(T value) throws E;
}
