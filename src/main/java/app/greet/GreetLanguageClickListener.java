/*
 * Opens the language chooser dialog for the greet screen, with the activity as its callback and
 * the activity's currentIndex preselected.
 */
package app.greet;

import android.os.Bundle;
import android.view.View;

import com.galtavik.happy.module.dialog.LanguageChooseDialogFragment;
import com.galtavik.happy.module.greet.MiGreetActivity;

public final class GreetLanguageClickListener implements View.OnClickListener {
  public final MiGreetActivity activity;

  public GreetLanguageClickListener(final MiGreetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    LanguageChooseDialogFragment languageChooseDialogFragment = new LanguageChooseDialogFragment();
    Bundle bt = new Bundle();
    // An empty Bundle is set as the arguments before showing; the tag GreetLanguageChoseDialog
    // identifies the dialog in the fragment manager.
    languageChooseDialogFragment.setArguments(bt);
    languageChooseDialogFragment.callback = activity;
    languageChooseDialogFragment.selectedIndex = activity.currentIndex;
    languageChooseDialogFragment.show(activity.getSupportFragmentManager(), "GreetLanguageChoseDialog");
  }
}
