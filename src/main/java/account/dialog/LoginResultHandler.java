package account.dialog;

import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.account.DeleteAccountUtils;
import io.reactivex.functions.Consumer;
import jobs.BlockingTask;
import app.prefs.ConfigPreferences;
import app.account2.SessionManager;
import threads.CountdownRunnable;
import com.google.android.gms.tasks.OnFailureListener;
import work.ResultHolder;
import work.TaskExecutors;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Used in two roles: the first constructor serves accept, the second onFailure. Fields hold
 * different types per constructor, so the other method's casts fail.
 */
public final class LoginResultHandler implements Consumer, OnFailureListener {
  public final Object context;
  public final Object callback;
  public final Object request;
  public final boolean flag;

  public LoginResultHandler(MiVideoChatActivity activity, ApiCallback callback,
      MigrateRequest request, boolean flag) {
    // Mapping as stored: context is the request, callback the activity, request the ApiCallback.
    this.context = request;
    this.callback = activity;
    this.request = callback;
    this.flag = flag;
  }

  public LoginResultHandler(BlockingTask task, TaskCompletionSource completionSource,
      boolean flag, ResultHolder result) {
    this.context = task;
    this.callback = completionSource;
    this.flag = flag;
    this.request = result;
  }

  @Override
  public void accept(Object o) {
    VCProto.LoginResponse data = (VCProto.LoginResponse) o;
    // completeUserInfoCheck is saved even when userInfo is missing.
    if (data != null) {
      SessionManager.getInstance().completeUserInfoCheck = data.completeUserInfoCheck;
    }
    ApiCallback apiCallback = (ApiCallback) request;
    // A null response or missing userInfo fails without writing any preferences.
    if (data == null || data.userInfo == null) {
      apiCallback.onFail("empty user info");
    } else {
      if (data.veegoTabInfo != null) {
        ConfigPreferences.getInstance().putBooleanValue("enable_match",
            data.veegoTabInfo.enableMatch);
        ConfigPreferences.getInstance().putBooleanValue("enable_discover",
            data.veegoTabInfo.enableDiscover);
      }
      ConfigPreferences.getInstance().putBooleanValue("enable_sight", data.sight);

      VCProto.UserInfo userInfo = data.userInfo;
      MigrateRequest migrateRequest = (MigrateRequest) context;
      String migrateJid = migrateRequest.jid;
      String targetJid = userInfo.jid;
      MiVideoChatActivity activity = (MiVideoChatActivity) callback;

      // Reminder only for role 3, a non-empty migrate jid, and a jid different from the
      // response's.
      boolean needReminder = userInfo.role == 3
              && !TextUtils.isEmpty(migrateJid)
              && !TextUtils.equals(userInfo.jid, migrateRequest.jid);
      if (!needReminder) {
        LoginHelper.finishLogin(activity, apiCallback,
                data.componentInfo, userInfo, flag);
      } else {
        // Loading is dismissed here only on the reminder paths.
        activity.dismissLoading();
        // A pending deletion request shows the cancel-deletion dialog instead of the plain
        // reminder.
        if (ConfigPreferences.getInstance().getBooleanValue("apply_delete_account")) {
          DeleteAccountUtils.showCancelDeletionDialog(activity,
                  new LoginReminderCallback(apiCallback, activity,
                          data, userInfo));
        } else {
          LoginHelper.showLoginReminder(activity, apiCallback, data, userInfo,
                  false);
        }
      }
    }
  }

  @Override
  public void onFailure(Exception result) {
    try {
      BlockingTask task = (BlockingTask) context;
      TaskCompletionSource completionSource = (TaskCompletionSource) callback;
      // A non-null exception completes the task exceptionally at once, with no wait.
      if (result != null) {
        completionSource.trySetException(result);
      } else {
        if (flag) {
          // With flag set, starts a worker thread and waits at most 2 s; the result is set whether
          // or not the latch reached zero.
          CountDownLatch latch = new CountDownLatch(1);
          new Thread(new CountdownRunnable(task, latch, 9)).start();
          TimeUnit unit = TimeUnit.SECONDS;
          ExecutorService executor = TaskExecutors.executor;
          boolean interrupted = false;
          try {
            // Waits up to two seconds; an interrupt is restored once the wait ends
            long remainingNanos = unit.toNanos(2);
            long end = System.nanoTime() + remainingNanos;
            while (true) {
              try {
                latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                break;
              } catch (InterruptedException expected) {
                interrupted = true;
                // Recomputed from a fixed deadline, so interrupts never stretch the total wait
                // past 2 s; a non-positive remainder returns at once.
                remainingNanos = end - System.nanoTime();
              }
            }
          } finally {
            if (interrupted) {
              Thread.currentThread().interrupt();
            }
          }
        }
        // trySetResult leaves an already completed source unchanged.
        completionSource.trySetResult((ResultHolder) request);
      }
    } catch (Throwable throwable) {
      // Rethrows checked throwables unwrapped.
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * T is inferred as unchecked, letting any Throwable escape without a throws clause; it never
   * returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
      throws T {
    throw (T) thrown;
  }
}
