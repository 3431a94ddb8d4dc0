/*
 * ViewModel with no fields or methods of its own; UpiPayFragment obtains an instance of it.
 */
package com.galtavik.happy.module.billing.ui.intent;

import androidx.lifecycle.ViewModel;

public class UpiPayViewModel extends ViewModel {
}
