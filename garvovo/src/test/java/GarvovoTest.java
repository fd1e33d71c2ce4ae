/*
 * Checks, one JUnit test each, the naming and kind queries on classes, the cast and type-name
 * helpers, lazy reading of regex groups, the newline pattern, a merge function that refuses
 * duplicate keys, and the exception types and wrappers. Each test builds its own input, so the
 * tests share no state.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import tk.garvovo.jaap.misc4j.exception.UnreachableStateException;
import tk.garvovo.jaap.misc4j.exception.wrapping.ExceptionWrapper;
import tk.garvovo.jaap.misc4j.exception.wrapping.WrappingError;
import tk.garvovo.jaap.misc4j.exception.wrapping.WrappingRuntimeException;
import tk.garvovo.jaap.misc4j.java.lang.ClassUtils;
import tk.garvovo.misc4j2.jaap.misc4j.java.util.regex.MatcherUtils;
import tk.garvovo.misc4j2.jaap.misc4j.java.util.regex.Regexes;
import tk.garvovo.misc4j2.java.lang.reflect.TypeUtils;
import tk.garvovo.misc4j2.java.util.function.FunctionUtils;

// In the unnamed package, so that getSignature is seen to leave out the colon.
class GarvovoTest {

    /**
     * A static class holding an inner one, so that names with two enclosing classes can be
     * checked.
     */
    static class Inner {
        class Deeper {}
    }

    @Test
    void longNameJoinsEnclosingClasses() {
        // The long name joins the simple names of the enclosing classes with dots and leaves out
        // the package, so Map.Entry gives "Map.Entry", not "Entry".
        assertEquals("Map.Entry", ClassUtils.getLongName(Map.Entry.class));
        assertEquals("GarvovoTest.Inner.Deeper", ClassUtils.getLongName(Inner.Deeper.class));
    }

    @Test
    void signature() {
        // A signature is the package, a colon and the long name; each array dimension adds "[]",
        // and void has no package.
        assertEquals("java.util:Map.Entry", ClassUtils.getSignature(Map.Entry.class));
        assertEquals("java.util:Map.Entry[][]", ClassUtils.getSignature(Map.Entry[][].class));
        assertEquals("void", ClassUtils.getSignature(void.class));
        assertEquals("GarvovoTest.Inner", ClassUtils.getSignature(Inner.class));
    }

    @Test
    void kindOfClass() {
        // Each kind check answers false for null rather than throwing; isKeyword holds for int but
        // not for int[].
        assertTrue(ClassUtils.isArray(String[].class));
        assertFalse(ClassUtils.isArray(String.class));
        assertTrue(ClassUtils.isPrimitive(int.class));
        assertTrue(ClassUtils.isVoid(void.class));
        assertTrue(ClassUtils.isKeyword(int.class));
        assertFalse(ClassUtils.isKeyword(int[].class));
        assertFalse(ClassUtils.isArray(null));
        assertFalse(ClassUtils.isKeyword(null));
        assertFalse(ClassUtils.isPrimitive(null));
        assertFalse(ClassUtils.isVoid(null));
    }

    @Test
    void cast() {
        Object value = "text";
        // The target type comes from the assignment, and the same reference comes back.
        String text = TypeUtils.cast(value);
        assertSame(value, text);
        assertNull(TypeUtils.castNullable(null));
        // Unlike castNullable, cast refuses null, and the exception's message names the parameter.
        NullPointerException ex = assertThrows(NullPointerException.class, () -> TypeUtils.cast(null));
        assertEquals("value", ex.getMessage());
    }

    @Test
    void simpleNameOfType() {
        assertEquals("Entry", TypeUtils.getSimpleName(Map.Entry.class));
        // A class gives its simple name, while a parameterized type gives its full name with its
        // type variables.
        assertEquals("java.util.AbstractList<E>", TypeUtils.getSimpleName(ArrayList.class.getGenericSuperclass()));
    }

    @Test
    void groupsAreReadWhenTheStreamRuns() {
        Matcher matcher = Pattern.compile("(?<key>\\w+)=(?<value>\\w+)").matcher("size=3");
        // Both streams are made before matches() runs, and they still work because each group is
        // read only when the stream is collected; Matcher.group would throw before a match. Groups
        // come out in the order their names were given, so "value", "key" gives "3 size".
        Stream<String> byArray = MatcherUtils.getGroups(matcher, "value", "key");
        Stream<String> byStream = MatcherUtils.getGroups(matcher, Stream.of("key"));
        assertTrue(matcher.matches());
        assertEquals("3 size", byArray.collect(Collectors.joining(" ")));
        assertEquals("size", byStream.collect(Collectors.joining()));
    }

    @Test
    void newline() {
        // Accepts CRLF and a lone LF, but not a lone CR.
        assertTrue(Pattern.matches(Regexes.newline(), "\r\n"));
        assertTrue(Pattern.matches(Regexes.newline(), "\n"));
        assertFalse(Pattern.matches(Regexes.newline(), "\r"));
    }

    @Test
    void mergeOfDuplicateKeyIsRefused() {
        // As a merge function it is never called while the keys are distinct; the duplicate "a"
        // calls it, and it throws.
        assertEquals(Map.of("a", 1, "bb", 2), Stream.of("a", "bb")
                .collect(Collectors.toMap(s -> s, String::length, FunctionUtils::throwUnreachableStateException)));
        assertThrows(UnreachableStateException.class, () -> Stream.of("a", "a")
                .collect(Collectors.toMap(s -> s, String::length, FunctionUtils::throwUnreachableStateException)));
    }

    @Test
    void unreachableStateIsIllegalState() {
        // The exception is caught as an IllegalStateException and keeps its message; the
        // no-argument form has none.
        IllegalStateException ex = assertThrows(IllegalStateException.class, () -> {
            throw new UnreachableStateException("impossible");
        });
        assertEquals("impossible", ex.getMessage());
        assertNull(new UnreachableStateException().getMessage());
    }

    @Test
    void wrappersKeepTheirCause() {
        Exception exception = new Exception();
        Error error = new Error();
        ExceptionWrapper runtime = new WrappingRuntimeException(exception);
        ExceptionWrapper wrappingError = new WrappingError(error);
        // The cast to Throwable is needed because ExceptionWrapper declares no methods; each
        // wrapper returns the very cause it was given.
        assertSame(exception, ((Throwable) runtime).getCause());
        assertSame(error, ((Throwable) wrappingError).getCause());
        // Both constructors refuse a null cause, with "cause" as the message.
        assertEquals("cause", assertThrows(NullPointerException.class,
                () -> new WrappingRuntimeException(null)).getMessage());
        assertEquals("cause", assertThrows(NullPointerException.class,
                () -> new WrappingError(null)).getMessage());
    }
}
