package com.facebook.login;

import java.util.ArrayList;

/**
 * The project's multi-type registry (moved here by the shrinker): the registered classes (a),
 * their binders (b) and linkers (c).
 */
public final class k_2 {
    public ArrayList a;
    public ArrayList b;
    public ArrayList c;
}
