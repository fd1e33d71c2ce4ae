/*
 * Empty marker interface that declares no methods for implementors.
 */
package tk.garvovo.misc4j2.java.lang.reflect;

public interface ProxyMarker {}
