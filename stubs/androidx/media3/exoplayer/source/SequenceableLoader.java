// Stand-in for Media3's SequenceableLoader; its Callback
package androidx.media3.exoplayer.source;

public interface SequenceableLoader {
    interface Callback {
        void D(SequenceableLoader source);
    }
}
