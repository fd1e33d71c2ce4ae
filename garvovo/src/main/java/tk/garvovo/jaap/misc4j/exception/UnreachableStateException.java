/*
 * IllegalStateException subtype for states callers treat as impossible; the message is optional.
 */
package tk.garvovo.jaap.misc4j.exception;

public class UnreachableStateException extends IllegalStateException {

    public UnreachableStateException() {
    }

    public UnreachableStateException(String s) {
        super(s);
    }
}
