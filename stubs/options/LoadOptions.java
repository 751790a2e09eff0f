// Stand-in for MaterialDrawer's Drawer.OnDrawerItemLongClickListener (held and swapped with the profile list, never called here).
package options;

public interface LoadOptions {
}
