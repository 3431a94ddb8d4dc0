/*
 * Handles the say-hi button: it logs a click event, runs the adapter's items through a filter and
 * consumer on the io scheduler, then opens the home screen and finishes this activity.
 */
package app.greet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.EventTracker;
import app.checks.CheckUtils;
import app.config.MapFunction;
import app.config.NextConsumer;
import io.reactivex.schedulers.Schedulers;

import com.galtavik.happy.module.greet.MiGreetActivity;
import com.galtavik.happy.module.home.NewHomeActivity;
import io.reactivex.Observable;

import java.util.List;

public final class GreetSayHiClickListener implements View.OnClickListener {
  public final MiGreetActivity activity;

  public GreetSayHiClickListener(final MiGreetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    EventTracker.trackSimpleEvent("event_user_say_hi_click");

    if (activity.greetAdapter != null) {
      List setGreet = activity.greetAdapter.items;
      CheckUtils.checkNotNullArgument(setGreet, "source is null");
      // The stream is subscribed and not awaited, so the activity finishes while it may still be
      // running.
      Observable.fromIterable(setGreet).filter(new MapFunction(1))
              .subscribeOn(Schedulers.io())
              .subscribe(new NextConsumer(1), CheckUtils.defaultRetryPredicate, CheckUtils.notificationFactory);
    }

    Bundle bundle = null;
    if (activity.getIntent() != null) {
      Intent intent = activity.getIntent();
      int flag = MiGreetActivity.DEFAULT_FLAG;
      // bundle stays null when the activity has no intent; otherwise the pre_bundle extra is
      // forwarded to the home screen.
      bundle = intent.getBundleExtra("pre_bundle");
    }

    NewHomeActivity.startWithExtras(activity, bundle);
    activity.finish();
  }
}
