package app.chat.thread;

/** The conversation list's "recently paid users" row (drawn by JalteViaItem). */
public final class JalteViaData extends ThreadSection {
}
