/* Stand-in for the help-center SDK (not served): the answer handle an event listener receives. */
package net.garrimex.event;

public interface Acknowledgment {
    void acknowledge(String result);
}
