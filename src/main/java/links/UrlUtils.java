/*
 * Finds the first web link in free text with one precompiled pattern shared by all calls.
 */
package links;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlUtils {
    private static final Pattern URL = Pattern.compile("https?://[^\\s\"'<>]+");

    private UrlUtils() {
    }

    /** The first http(s) URL in the text, or "" when it has none. */
    public static String extractUrl(String text) {
        Matcher matcher = URL.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}
