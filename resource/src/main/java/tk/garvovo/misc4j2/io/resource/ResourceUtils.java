/*
 * Finds classpath resources by name and runs callbacks on AutoCloseable resources, closing each
 * afterwards. Checked failures become RuntimeException, so callers need no throws clause; the
 * supplier variants also cover failures while creating the resource.
 */
package tk.garvovo.misc4j2.io.resource;

import java.io.IOException;
import java.net.URL;
import java.util.Objects;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import tk.garvovo.misc4j2.collectoin.StreamUtils;
import tk.garvovo.misc4j2.java.util.function.CheckedConsumer;
import tk.garvovo.misc4j2.java.util.function.CheckedFunction;
import tk.garvovo.misc4j2.java.util.function.CheckedSupplier;

public class ResourceUtils {

	public static Stream<URL> getResourceUrls(String resourceName) {
		// Uses the current thread's context class loader, so results depend on which loader the
		// calling thread has set.
		return getResourceUrls(resourceName, Thread.currentThread().getContextClassLoader());
	}

	public static Stream<URL> getResourceUrls(String resourceName, ClassLoader classLoader) {
		try {
			// Includes every match on the loader's search path.
			return StreamUtils.from(classLoader.getResources(resourceName));
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	public static <R extends AutoCloseable> void tryWithResource(
			R resource,
			CheckedConsumer<R, ? extends Exception> consumer) {
		// A null resource is passed to the consumer and not closed, since try-with-resources skips
		// close on null.
		try (AutoCloseable closeable = resource) {
			consumer.accept(resource);
		} catch (Exception ex) {
			// Catching Exception also wraps unchecked exceptions and any failure from close.
			throw new RuntimeException(ex);
		}
	}

	@Nullable
	public static <R extends AutoCloseable, T> T tryWithResource(
			R resource,
			CheckedFunction<R, T, ? extends Exception> function) {
		try (AutoCloseable closeable = resource) {
			return function.apply(resource);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static <R extends AutoCloseable> void tryWithResourceSupplier(
			CheckedSupplier<R, ? extends Exception> supplier,
			CheckedConsumer<R, ? extends Exception> consumer) {
		try {
			// A null from the supplier raises NullPointerException, which the outer catch wraps
			// too.
			R resource = Objects.requireNonNull(supplier.get(), "supplier.get()");
			try (AutoCloseable closeable = resource) {
				consumer.accept(resource);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	@Nullable
	public static <R extends AutoCloseable, T> T tryWithResourceSupplier(
			CheckedSupplier<R, ? extends Exception> supplier,
			CheckedFunction<R, T, ? extends Exception> function) {
		try {
			R resource = Objects.requireNonNull(supplier.get(), "supplier.get()");
			try (AutoCloseable closeable = resource) {
				return function.apply(resource);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
