/*
 * Error that wraps any Throwable as its cause, rejecting null with NullPointerException.
 */
package tk.garvovo.jaap.misc4j.exception.wrapping;

import java.util.Objects;

public class WrappingError extends Error implements ExceptionWrapper {

    public WrappingError(Throwable cause) {
        super(Objects.requireNonNull(cause, "cause"));
    }
}
