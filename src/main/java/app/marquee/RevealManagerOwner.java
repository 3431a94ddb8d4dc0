/*
 * Gives access to an object's CircularRevealManager.
 */
package app.marquee;

public interface RevealManagerOwner {

    CircularRevealManager getViewRevealManager();
}
