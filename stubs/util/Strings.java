// Stand-in for a GMS string helper: joins a text, a number and a text
package util;

public class Strings {
    public static String concat(String before, int value, String after) {
        return before + value + after;
    }
}
