package com.galtavik.happy.utility;

/**
 * A mutable slot shared between objects (e.g. a fragment manager, or a listener list); kind tells
 * the holders apart.
 */
public final class ObjectHolder {
    public final int kind;
    public Object value;

    public ObjectHolder(int kind, boolean unused) { this.kind = kind; }
}
