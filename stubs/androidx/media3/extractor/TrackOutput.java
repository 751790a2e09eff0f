// Stand-in for Media3's TrackOutput: its CryptoData
package androidx.media3.extractor;

public interface TrackOutput {
    final class CryptoData {
        public final int cryptoMode;
        public final byte[] encryptionKey;
        public final int encryptedBlocks;
        public final int clearBlocks;

        /**
         * The key comes last here; the library takes it second.
         */
        public CryptoData(int cryptoMode, int encryptedBlocks, int clearBlocks, byte[] encryptionKey) {
            this.cryptoMode = cryptoMode;
            this.encryptedBlocks = encryptedBlocks;
            this.clearBlocks = clearBlocks;
            this.encryptionKey = encryptionKey;
        }
    }
}
