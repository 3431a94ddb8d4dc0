/*
 * Abstract base that marks its subclasses Cloneable, so Object.clone does not throw for them.
 */
package app.base;

public abstract class CloneableBase implements Cloneable {
}
