// Stand-in for FastAdapter's ItemAdapter: the drawer's item list (itemList), its FastAdapter (host), its order (child) and id assignment settings.
package adapters;

import adapter.SelectionStore;

import app.media2.ElementHandler;

import lists.ItemList;

public final class ItemAdapter {
    public boolean assignIds = true;
    public ElementHandler idDistributor;
    public SelectionStore host;
    public final ItemList itemList = new ItemList();
    public int child;
}
