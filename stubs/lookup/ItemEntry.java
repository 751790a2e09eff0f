// Stand-in for the (item, position) pair FastAdapter's getItemById returns; the code reads only the item.
package lookup;

public final class ItemEntry {
    public final Object item;

    public ItemEntry(Object item) {
        this.item = item;
    }
}
