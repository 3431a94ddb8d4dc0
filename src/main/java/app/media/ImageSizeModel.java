package app.media;

import java.io.File;

/** A picture file and its height-to-width ratio, measured before it is shown. */
public final class ImageSizeModel {
    public File file;
    public float ratio;
}
