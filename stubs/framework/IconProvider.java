// Stand-in for a Cast framework option default (named IconProvider by the decompiler; type only)
package framework;

public class IconProvider {
}
