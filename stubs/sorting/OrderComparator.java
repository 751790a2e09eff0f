// Stand-in for Crashlytics' file comparator: kind 21 puts the newest file first
package sorting;

import java.io.File;
import java.util.Comparator;

public class OrderComparator implements Comparator<File> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
