// Stand-in for SVGAPlayer's SVGADynamicEntity (the library is not served): the per-play
// replacements of a movie; this build replaces nothing, so it holds none.
package com.opensource.svgaplayer;

public class SVGADynamicEntity {
}
