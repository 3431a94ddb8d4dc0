/*
 * Holds a mutable items list, null until assigned.
 */
package app.image;

import java.util.ArrayList;

public final class ItemHolder
{
    public ArrayList items;
    
    public ItemHolder() {
    }
}
