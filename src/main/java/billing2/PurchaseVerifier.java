/*
 * Sends a purchase to the server for verification and judges the reply: only a non-null response
 * with status 1 counts as verified.
 */
package billing2;

import android.text.TextUtils;

import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.ResultCallback;
import com.galtavik.happy.utility.ThrowableForwarder;

import app.callback.ResultForwarder;
import io.reactivex.disposables.Disposable;

public abstract class PurchaseVerifier {

   /**
    * If the sku or the token is empty, no request is made: the callback receives null at once and
    * the method returns null, so there is nothing to dispose.
    */
   public static Disposable verifyPurchase(String sku, String purchaseToken, String type, String sourceType, String sid, ResultCallback callback) {
      if (!TextUtils.isEmpty(sku) && !TextUtils.isEmpty(purchaseToken)) {
         return com.bumptech.glide.g.j(ApiProvider.requestIabVerify(RequestParams.create().put("sku", sku)
                 .put("purchaseToken", purchaseToken).put("type", type).put("source_type", sourceType).put("sid", sid)),
                 new ResultForwarder(callback, 1), new ThrowableForwarder(callback, 2));
      }
      callback.onResult(null);
      return null;
   }

   public static boolean isVerified(VCProto.IABVerifyResponse response) {
      return response != null && response.status == 1;
   }
}
