/*
 * Empty interface of the home package; it declares no methods.
 */
package com.galtavik.happy.module.home;

public interface HomeListener {}
