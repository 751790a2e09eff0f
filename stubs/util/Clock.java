// Stand-in for Media3's Clock: the default clock
package util;

public class Clock {
    public static final Clock DEFAULT = new Clock();
}
