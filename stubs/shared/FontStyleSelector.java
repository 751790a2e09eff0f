// Stand-in for AndroidX core TypefaceCompat's style extractor (type only)
package shared;

public class FontStyleSelector {
    public FontStyleSelector(int kind) {
    }
}
