/*
 * An ItemListener under another name; it adds no methods.
 */
package app.messaging;

public interface ItemObserver extends ItemListener {}
