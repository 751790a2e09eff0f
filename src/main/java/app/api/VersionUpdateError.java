package app.api;

public final class VersionUpdateError extends s2.o_2 {
    public VersionUpdateError(int i) {
        super(i);
    }
}
