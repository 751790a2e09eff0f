// Stand-in for FastAdapter's ExpandableExtension: reset = collapse(false); the drawer's items have no sub-items, so there is nothing to collapse.
package expand;

public final class ExpandableExtension {
    public void reset() {
    }
}
