/*
 * Has no methods. QmTransition holds one, and AnimEndListener casts it to ProxyHandler.
 */
package com.galtavik.happy.random;

public interface TransitionListener {
}
