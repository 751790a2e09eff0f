// Stand-in for AndroidX core's FontResourcesParserCompat.FontFamilyFilesResourceEntry (type only)
package fontresources;

public class FontFamilyEntry {
}
