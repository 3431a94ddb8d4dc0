/*
 * Lets a loader be handed a binding as its load target and report completion.
 */
package svga;

public interface SvgaLoadCallback {
    void onComplete();

    void setLoadTarget(ActivityChatTimeBinding target);
}
