// Stand-in for a Firebase success listener holder: the completion source it completes
package Z4;

public class c_2 {
    public Object w;
}
