/*
 * Tests ResourceUtils: finding every URL of a resource through a given class loader or the
 * thread's context loader, and running a body on an AutoCloseable that is then closed, with its
 * failures coming out as RuntimeException.
 */
package tk.garvovo.misc4j2.io.resource;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResourceUtilsTest {

	/**
	 * Records that close ran and can throw a set failure from it, so the tests can see when
	 * closing happens and how its failure is reported.
	 */
	static class Resource implements AutoCloseable {
		boolean closed;
		Exception closeFailure;

		@Override
		public void close() throws Exception {
			closed = true;
			if (closeFailure != null) {
				throw closeFailure;
			}
		}
	}

	@Test
	void findsEveryUrlOfAResource(@TempDir Path first, @TempDir Path second) throws Exception {
		Files.writeString(first.resolve("r.txt"), "1");
		Files.writeString(second.resolve("r.txt"), "2");
		List<URL> expected = List.of(first.resolve("r.txt").toUri().toURL(), second.resolve("r.txt").toUri().toURL());
		// The null parent keeps the system class path out of the search, so only the two folders
		// are found, in their listed order.
		try (URLClassLoader loader = new URLClassLoader(new URL[] {first.toUri().toURL(), second.toUri().toURL()}, null)) {
			assertEquals(expected, ResourceUtils.getResourceUrls("r.txt", loader).collect(Collectors.toList()));
			Thread thread = Thread.currentThread();
			ClassLoader context = thread.getContextClassLoader();
			// The overload without a loader uses the context loader; the old loader is put back in
			// finally so later code on this thread is unaffected.
			thread.setContextClassLoader(loader);
			try {
				assertEquals(expected, ResourceUtils.getResourceUrls("r.txt").collect(Collectors.toList()));
			} finally {
				thread.setContextClassLoader(context);
			}
		}
	}

	@Test
	void ioExceptionComesOutUnchecked() {
		IOException failure = new IOException();
		ClassLoader loader = new ClassLoader(null) {
			@Override
			public Enumeration<URL> getResources(String name) throws IOException {
				throw failure;
			}
		};
		// The IOException comes out as the cause at call time, before the stream is used.
		assertSame(failure, assertThrows(RuntimeException.class, () -> ResourceUtils.getResourceUrls("r.txt", loader)).getCause());
	}

	@Test
	void tryWithResourceClosesIt() {
		Resource resource = new Resource();
		List<Resource> seen = new ArrayList<>();
		ResourceUtils.tryWithResource(resource, r -> {
			seen.add(r);
		});
		assertEquals(List.of(resource), seen);
		assertTrue(resource.closed);

		Resource other = new Resource();
		// The body sees the resource still open, so closing comes after it, and the body's result
		// is returned.
		assertEquals("value", ResourceUtils.tryWithResource(other, r -> r.closed ? "closed" : "value"));
		assertTrue(other.closed);

		// A null resource is handed to the body and raises nothing.
		ResourceUtils.tryWithResource((Resource) null, r -> {
			assertNull(r);
		});
	}

	@Test
	void failuresComeOutWrapped() {
		Resource resource = new Resource();
		resource.closeFailure = new Exception("close");
		IllegalStateException failure = new IllegalStateException("body");
		// Even an unchecked body failure is wrapped, and the close failure is added to it as
		// suppressed.
		RuntimeException ex = assertThrows(RuntimeException.class, () -> ResourceUtils.<Resource>tryWithResource(resource, r -> {
			throw failure;
		}));
		assertSame(failure, ex.getCause());
		assertArrayEquals(new Throwable[] {resource.closeFailure}, failure.getSuppressed());

		Resource closing = new Resource();
		closing.closeFailure = new Exception("close");
		// When only close fails, its checked exception is the cause.
		assertSame(closing.closeFailure, assertThrows(RuntimeException.class,
				() -> ResourceUtils.tryWithResource(closing, r -> "value")).getCause());
	}

	@Test
	void tryWithResourceSupplierOpensUsesAndCloses() {
		Resource resource = new Resource();
		List<Resource> seen = new ArrayList<>();
		ResourceUtils.tryWithResourceSupplier(() -> resource, r -> {
			seen.add(r);
		});
		assertEquals(List.of(resource), seen);
		assertTrue(resource.closed);

		Resource other = new Resource();
		assertEquals("value", ResourceUtils.tryWithResourceSupplier(() -> other, r -> r.closed ? "closed" : "value"));
		assertTrue(other.closed);
	}

	@Test
	void nullFromSupplierComesOutWrapped() {
		RuntimeException ex = assertThrows(RuntimeException.class,
				() -> ResourceUtils.tryWithResourceSupplier(() -> (Resource) null, r -> "value"));
		assertInstanceOf(NullPointerException.class, ex.getCause());
	}
}
