package app.chat.thread;

/** A section row in a conversation list (JalteViaData, the recent-pay row, is one): KeyedComparator mode 0 sorts it before every thread. */
public class ThreadSection {
}
