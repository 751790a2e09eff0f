// Stand-in for Media3's Loader: the RETRY and DONT_RETRY actions
package S0;

public class n_2 {
    public static final E1.f_2 d = new E1.f_2(true);
    public static final E1.f_2 e = new E1.f_2(false);
}
