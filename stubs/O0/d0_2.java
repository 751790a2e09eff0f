// Stand-in for Media3's SequenceableLoader
package O0;

public interface d0_2 {
}
