/*
 * Finds a model's delegate position by resolving a Class from the model, then scanning the
 * registered delegates for one whose runtime class equals it.
 */
package app.binder;

import java.util.Arrays;

import delegate.BaseItemDelegate;

public final class RegisteredBinderIndexer implements BinderIndexer {

    public final ClassResolver classResolver;

    public final BaseItemDelegate[] binderList;


    public RegisteredBinderIndexer(ClassResolver classResolver, BaseItemDelegate[] binderList) {
        this.classResolver = classResolver;
        this.binderList = binderList;
    }

    @Override
    public final int indexFor(Object model) {
        Class clz = classResolver.resolveClass(model);
        for (int i = 0; i < binderList.length; i++) {
            // This is an exact equals match, so a subclass of clz does not count, and the first of
            // any duplicate entries wins.
            if (binderList[i].getClass().equals(clz)) return i;
        }
        throw new IndexOutOfBoundsException(clz.getName() + " is out of your registered binders'(" + Arrays.toString(binderList)+ ") bounds.");
    }
}
