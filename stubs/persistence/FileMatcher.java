// Stand-in for Crashlytics' file-name filter: kind 2 matches the "aqs." session-id files
package persistence;

import java.io.File;
import java.io.FilenameFilter;

public class FileMatcher implements FilenameFilter {
    public final int kind;

    public FileMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("aqs.");
    }
}
