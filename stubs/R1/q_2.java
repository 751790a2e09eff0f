// Stand-in for AndroidX's GridLayoutManager.SpanSizeLookup (also named recycler.ActivityHolder): how many columns an item takes.
package R1;

public abstract class q_2 {
    public abstract int getSpanSize(int position);
}
