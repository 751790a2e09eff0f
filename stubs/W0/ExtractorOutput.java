// Stand-in for Media3's ExtractorOutput: receives the seek map
package W0;

public interface ExtractorOutput {
    void o(u_2 seekMap);
}
