/*
 * Declares one method that picks a Class for a given model object.
 */
package app.binder;

public interface ClassResolver {
    public Class resolveClass(Object model);
}
