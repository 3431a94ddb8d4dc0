/*
 * Contract for a component that is started and given an EventCallback.
 */
package app.launch;

public interface Launcher {

    void start();

    void attach(EventCallback config);
}
