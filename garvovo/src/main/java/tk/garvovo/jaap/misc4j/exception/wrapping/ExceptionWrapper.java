package tk.garvovo.jaap.misc4j.exception.wrapping;

/**
 * Declares no methods, so implementing it only tags a throwable that wraps its cause.
 */
public interface ExceptionWrapper {}
