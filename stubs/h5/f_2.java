// Stand-in for FastAdapter's item predicate interface (t = apply(adapter, item, position)).
package h5;

import adapters.ItemAdapter;

import navitems.NavItem;

public interface f_2 {
    boolean t(ItemAdapter adapter, NavItem item, int position);
}
