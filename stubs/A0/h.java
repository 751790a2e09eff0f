// Stand-in for Media3's RendererCapabilities.create: the support flags combined
package A0;

public class h {
    public static int f(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareSupport;
    }
}
