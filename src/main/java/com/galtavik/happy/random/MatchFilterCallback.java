/*
 * Empty marker interface with no members.
 */
package com.galtavik.happy.random;

public interface MatchFilterCallback {
}
