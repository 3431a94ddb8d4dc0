/*
 * Styleable table for SVGAImageView: each index constant gives the position, in the array, of that
 * attribute's resource id; e.g. fillMode is index 3.
 */
package svga;

public abstract class SvgaAttributes {
    public static final int[] SVGAImageView = {
        2130968698, 2130968706, 2130968850, 2130969063, 2130969316, 2130969575
    };
    public static final int SVGAImageView_antiAlias = 0;
    public static final int SVGAImageView_autoPlay = 1;
    public static final int SVGAImageView_clearsAfterStop = 2;
    public static final int SVGAImageView_fillMode = 3;
    public static final int SVGAImageView_loopCount = 4;
    public static final int SVGAImageView_source = 5;
}
