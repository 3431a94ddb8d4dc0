package writer;

import java.util.ArrayList;

/** Holds the analytics loggers that EventRouter hands each event to, in order. */
public final class HeaderWriter {
    public ArrayList<Object> trackers;
}
