// Stand-in for Media3's SequenceableLoader.Callback
package O0;

public interface c0_2 {
    void D(d0_2 source);
}
