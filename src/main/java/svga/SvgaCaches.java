/*
 * Groups seven untyped HashMaps, one per named kind of data, each created empty with every new
 * instance.
 */
package svga;

import java.util.HashMap;

public final class SvgaCaches {

    public final HashMap animations = new HashMap<>();
    public final HashMap layouts = new HashMap<>();
    public final HashMap bitmaps = new HashMap<>();
    public final HashMap sounds = new HashMap<>();

    public final HashMap texts = new HashMap<>();
    public final HashMap sprites = new HashMap<>();
    public final HashMap drawables = new HashMap<>();
}
