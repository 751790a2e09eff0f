// Stand-in for FastAdapter's DefaultItemListImpl: the items of an ItemAdapter and the FastAdapter they belong to.
package lists;

import adapter.SelectionStore;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public List items = new ArrayList();
    public SelectionStore host;
}
