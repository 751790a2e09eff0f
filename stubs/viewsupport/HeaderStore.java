// Stand-in for Guava's ImmutableListMultimap.Builder: the header map being built
package viewsupport;

public class HeaderStore {
    public Object headers;

    public HeaderStore(int kind) {
    }
}
