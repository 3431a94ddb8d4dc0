/*
 * Holds a single static, mutable field of its own type.
 */
package app.material;

public final class SingletonHolder {
    public static SingletonHolder instance;
}
