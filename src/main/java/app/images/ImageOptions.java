package app.images;

// An image of the image service: its id (path), the kind of picture (mode: 1 avatar, 2 cover, 3 poster or
// screenshot, 4 banner) and the width it is shown at.
public final class ImageOptions {
    public String path;
    public String format;
    public String baseUrl;
    public int mode;
    public int width;

    public String getUrl() {
        return baseUrl + "/" + path + "?w=" + width + "&t=" + mode;
    }
}
