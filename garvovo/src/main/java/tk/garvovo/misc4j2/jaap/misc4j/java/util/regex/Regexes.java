package tk.garvovo.misc4j2.jaap.misc4j.java.util.regex;

public class Regexes {

    /**
     * @return a more flexible newline regex, matching both "\r\n" and "\n".
     */
    public static String newline() {
        // The optional carriage return also matches Windows line endings, but a lone "\r" is not
        // matched.
        return "\r?\n";
    }
}
