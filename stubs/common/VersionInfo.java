// Stand-in for Media3's MediaLibraryInfo: the registered library modules
package common;

import java.util.Arrays;
import java.util.HashSet;

public class VersionInfo {
    public static final HashSet registeredModules = new HashSet(Arrays.asList("media3.common", "media3.exoplayer"));
    public static String registeredModulesString = "media3.common, media3.exoplayer";
}
