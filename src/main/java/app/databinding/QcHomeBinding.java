package app.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.random.QcBottomView;
import com.galtavik.happy.random.QcHomeViewPager;

/**
 * Pairs the bottom view with the home pager; both are final and set only by the constructor.
 */
public abstract class QcHomeBinding extends m_2 {
   public final QcBottomView bottomView;
   public final QcHomeViewPager homePager;

   public QcHomeBinding(d_2 bindingComponent, View view, QcBottomView bottomView, QcHomeViewPager homePager) {
      super(view, 0, bindingComponent);
      this.bottomView = bottomView;
      this.homePager = homePager;
   }
}
