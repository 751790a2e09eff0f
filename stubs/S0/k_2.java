// Stand-in for Media3's Loader.Loadable
package S0;

public interface k_2 {
}
