/*
 * Maps named capturing groups of a matcher to their captured text, in the order of the names; the
 * varargs overload only streams its names.
 */
package tk.garvovo.misc4j2.jaap.misc4j.java.util.regex;

import java.util.regex.Matcher;
import java.util.stream.Stream;

public class MatcherUtils {

    public static Stream<String> getGroups(Matcher matcher, Stream<String> groupNameStream) {
        return groupNameStream.map(matcher::group);
    }

    public static Stream<String> getGroups(Matcher matcher, String... groupNames) {
        return getGroups(matcher, Stream.of(groupNames));
    }
}
