// Stand-in for a Cast framework option default (named ImagePicker by the decompiler; type only)
package framework;

public class ImagePicker {
}
