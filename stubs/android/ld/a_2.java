/* Stand-in for the Luban image compressor (not served): the file extensions it compresses. */
package ld;

import java.util.Arrays;
import java.util.List;

public final class a_2 {
    public static final List<String> a = Arrays.asList("jpg", "jpeg", "png", "webp", "gif");
}
