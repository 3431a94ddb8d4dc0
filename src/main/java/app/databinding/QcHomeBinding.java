/*
 * Abstract binding that holds a QcBottomView and a QcHomeViewPager for subclasses. Zero observable
 * fields are registered with the base class, and no binding logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.random.QcBottomView;
import com.galtavik.happy.random.QcHomeViewPager;

public abstract class QcHomeBinding extends ViewDataBinding {
   public final QcBottomView bottomView;
   public final QcHomeViewPager homePager;

   public QcHomeBinding(DataBindingComponent bindingComponent, View view, QcBottomView bottomView, QcHomeViewPager homePager) {
      super(bindingComponent, view, 0);
      this.bottomView = bottomView;
      this.homePager = homePager;
   }
}
