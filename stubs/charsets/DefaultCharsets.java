// Stand-in for Kotlin's Charsets: UTF-8
package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class DefaultCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
