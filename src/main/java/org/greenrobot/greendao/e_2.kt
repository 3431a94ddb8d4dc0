/*
 * Adapts one object to several callback interfaces: the constructor's type picks the behaviour,
 * and value holds the object acted on, cast to whatever that path needs. On a successful result it
 * queries "subs" purchases; otherwise it notifies the loader with null. accept branches on type to
 * reset a price cache, refresh a sync manager or show a retry state. f collects product details
 * into a map for the billing client's skuListener, and upload progress goes to an edit view.
 */
package org.greenrobot.greendao

import android.os.Bundle
import app.account2.UnitPriceCache
import app.chat.ConsumerResponseListener
import app.profile.edit.UserProfileEditFragment as ChatPresenter
import app.profile.edit.UserEditFragment as UploadView
import billing.BillingResult as DataResult
import app.billing.purchase.CacheUpdater
import app.util.StringFormatter as Failures
import billing.BillingHolder as SubscriptionLoader
import app.result.ResultListener
import app.sync.SyncManager
import billing.BillingClient as BillingHelper
import com.android.billingclient.api.h_2
import com.android.billingclient.api.n_2
import com.android.billingclient.api.o_2
import com.android.billingclient.api.QueryProductDetailsResult as ProxyHandler
import io.reactivex.functions.Consumer
import java.util.AbstractCollection
import java.util.ArrayDeque
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener

class e_2(value: Any?, val type: Int) : Consumer<Any?>, ResultListener, o_2,
    UploadProgressListener {

  var value: Any? = value

  constructor(type: Int) : this(initialValue(type), type)

  override fun onResult(result: DataResult) {
    val loader = value as SubscriptionLoader
    if (result.isSuccessful()) {
      (loader.client as BillingHelper).queryPurchases("subs", ConsumerResponseListener(loader, 21))
    } else {
      SubscriptionLoader.notifyResult(loader, null)
    }
  }

  override fun accept(item: Any?) {
    when (type) {
      3 -> {
        val cache = value as UnitPriceCache
        cache.fetching.set(false)
        val iterator = cache.pending.iterator()
        if (iterator.hasNext()) {
          // Any entry still pending once fetching is reset is treated as an error and thrown.
          throw Failures.unexpectedElement(iterator)
        }
      }
      5 -> {
        (value as SyncManager).refresh()
      }
      else -> {
        val presenter = value as ChatPresenter
        presenter.hideLoading()
        presenter.showRetry()
      }
    }
  }

  override fun f(billingResult: h_2, details: ProxyHandler) {
    val updater = (value as BillingHelper).skuListener as CacheUpdater?
    if (updater != null) {
      val products = details.productDetailsList as AbstractCollection<*>?
      val map = HashMap<Any?, Any?>()
      // A null or empty list leaves the map empty, and the updater still receives a result.
      if (products != null && !(products as List<*>).isEmpty()) {
        for (item in products) {
          val product = item as n_2
          map[product.c] = product
        }
      }
      val responseCode = billingResult.a
      updater.applyCache(DataResult(map, responseCode, 17))
    }
  }

  override fun onUploadProgress(uploaded: Long, total: Long) {
    if (total > 0L) {
      // Progress is scaled to 99 rather than 100. For example, 50 of 200 gives 24, and a finished
      // upload passes 99. A total of zero or less is skipped, which avoids dividing by zero.
      val percent = (uploaded * 99L / total).toInt()
      (value as UploadView).updateProgress(percent)
    }
  }

  companion object {
    private fun initialValue(type: Int): Any? {
      // Types not listed get an empty ArrayDeque; type 8 starts null.
      return when (type) {
        4 -> Bundle()
        8 -> null
        else -> ArrayDeque<Any?>()
      }
    }
  }
}
