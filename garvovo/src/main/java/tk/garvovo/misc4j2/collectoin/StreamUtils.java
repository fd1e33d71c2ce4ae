package tk.garvovo.misc4j2.collectoin;

import java.util.Collections;
import java.util.Enumeration;
import java.util.stream.Stream;

public class StreamUtils {

    /**
     * A stream of every element of the enumeration, in its order.
     */
    public static <T> Stream<T> from(Enumeration<T> enumeration) {
        return Collections.list(enumeration).stream();
    }
}
