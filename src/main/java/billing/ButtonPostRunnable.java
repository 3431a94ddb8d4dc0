package billing;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.databinding.ButtonImageBinding;

/**
 * Posted once the home campaign's first-show picture has loaded (kind 14): the picture starts
 * breathing, as the compact entry's icon does.
 */
public final class ButtonPostRunnable implements Runnable {
    public final ButtonImageBinding binding;
    public final int kind;

    public ButtonPostRunnable(ButtonImageBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        ObjectAnimator breathing = ObjectAnimator.ofPropertyValuesHolder(binding.imageView,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.08f), PropertyValuesHolder.ofFloat("scaleY", 1f, 1.08f));
        breathing.setDuration(800L);
        breathing.setRepeatCount(ValueAnimator.INFINITE);
        breathing.setRepeatMode(ValueAnimator.REVERSE);
        breathing.start();
    }
}
