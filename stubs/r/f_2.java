// Stand-in for the (unidentified) FastAdapter-side object whose count x the item predicate of ElementHandler reads: x holds that count.
package r;

public class f_2 {
    public int x;
}
