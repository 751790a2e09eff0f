// Stand-in for a page-change style callback interface
package m5;

public interface a_2 {
    void c(int state);

    void p(int position);

    void r(int position, float offset);
}
