// Stand-in for a Media3 text helper: the line separator
package mediautil;

public class TextUtil {
    public static final String separator = System.getProperty("line.separator");
}
