package com.galtavik.happy.ui.widgets;

/**
 * Abstract class with no members; subclasses inherit only its type from it.
 */
public abstract class BaseWidget {

}
