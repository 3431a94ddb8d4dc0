/*
 * Backward makes an ended animation show its start frame; Forward shows its end frame.
 */
package svga;

public enum FillMode {
    Backward,
    Forward,
}
