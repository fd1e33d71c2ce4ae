/*
 * Runnable-style action whose run may throw the checked exception type E.
 */
package tk.garvovo.misc4j2.java.lang;

public interface CheckedRunnable<E extends Throwable> {

    void run() throws E;
}
