import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import tk.garvovo.jaap.misc4j.java.lang.ClassUtils;
import tk.garvovo.misc4j2.io.resource.ResourceUtils;
import tk.garvovo.misc4j2.jaap.misc4j.java.util.regex.MatcherUtils;
import tk.garvovo.misc4j2.jaap.misc4j.java.util.regex.Regexes;

/**
 * Calls a few of the library's helpers on its own input and prints what they give.
 */
public class Example {

	public static void main(String[] args) {
		// The package folder stands in both parts' classes, so two URLs are found.
		ResourceUtils.getResourceUrls("tk/garvovo/misc4j2").forEach(url -> System.out.println("found: " + url));

		String text = "name=misc4j2\r\nversion=1.0\n";
		String firstLine = ResourceUtils.tryWithResource(
				new BufferedReader(new StringReader(text)),
				BufferedReader::readLine);
		System.out.println("first line: " + firstLine);

		System.out.println("signature: " + ClassUtils.getSignature(Map.Entry[][].class));

		Matcher matcher = Pattern.compile("(?<key>\\w+)=(?<value>[\\w.]+)").matcher(text.split(Regexes.newline())[1]);
		if (matcher.matches()) {
			System.out.println("groups: " + MatcherUtils.getGroups(matcher, "key", "value").collect(Collectors.joining(", ")));
		}
	}
}
