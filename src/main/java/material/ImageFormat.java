package material;

/** File formats of downloaded materials, with their file suffix. */
public enum ImageFormat {
    PNG(".png"), SVGA(".svga"), WEBP(".webp");

    public final String suffix;

    ImageFormat(String suffix) {
        this.suffix = suffix;
    }
}
