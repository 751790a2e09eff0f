// Stand-in for MaterialDrawer's DrawerBuilder item-click listener registered on the FastAdapter; w is the DrawerBuilder.
package j5;

public final class a_2 {
    public final Object w;

    public a_2(Object drawerBuilder) {
        this.w = drawerBuilder;
    }
}
