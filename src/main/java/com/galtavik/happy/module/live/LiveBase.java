/*
 * Empty abstract base with no members; it can only be extended, not instantiated.
 */
package com.galtavik.happy.module.live;

public abstract class LiveBase {
}
