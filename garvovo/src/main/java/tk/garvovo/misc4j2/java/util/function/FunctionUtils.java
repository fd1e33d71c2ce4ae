/*
 * Its method reference fits any (T, R) -> R slot that must never be invoked; both arguments are
 * ignored.
 */
package tk.garvovo.misc4j2.java.util.function;

import tk.garvovo.jaap.misc4j.exception.UnreachableStateException;

public class FunctionUtils {

    /**
     * Always throws {@link UnreachableStateException}.
     */
    public static <T, R> R throwUnreachableStateException(T first, R second) {
        throw new UnreachableStateException();
    }
}
