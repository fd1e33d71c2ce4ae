/*
 * Unchecked exception wrapping an Exception as its cause; a null cause throws
 * NullPointerException.
 */
package tk.garvovo.jaap.misc4j.exception.wrapping;

import java.util.Objects;

public class WrappingRuntimeException extends RuntimeException implements ExceptionWrapper {

    public WrappingRuntimeException(Exception cause) {
        super(Objects.requireNonNull(cause, "cause"));
    }
}
