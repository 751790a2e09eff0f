// Stand-in for AndroidX core's FontsContractCompat.FontInfo: weight and italic
package fontquery;

public class FontEntry {
    public int weight;
    public boolean italic;
}
