/*
 * Get and set view over a single value of type T.
 */
package tk.garvovo.misc4j2.lang;

public interface Accessor<T> {

    T get();

    T set(T replacement);
}
