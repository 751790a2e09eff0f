// Stand-in for AndroidX core's ContentInfoCompat: wraps its platform implementation
package content;

public class ContentInfoHolder {
    public final O.f_2 compat;

    public ContentInfoHolder(O.f_2 compat) {
        this.compat = compat;
    }
}
