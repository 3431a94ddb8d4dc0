/*
 * Abstract view holder for a screen built around a WebView. It keeps typed, final references to
 * the web view, a SwipeRefreshLayout, a header, a progress bar, an image, an empty-state view and
 * two Space views. A subclass supplies the binding behaviour.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtavik.happy.module.chat.header.ActivityViewHeader;
import com.galtavik.happy.ui.widgets.EmptyView;

public abstract class ActivityWebBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final Space spacer;
	@NonNull
	public final WebView webView;
	@NonNull
	public final Space bottomSpacer;
	@NonNull
	public final ActivityViewHeader header;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final ImageView image;
	@NonNull
	public final EmptyView emptyView;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	public ActivityWebBinding(DataBindingComponent bindingComponent, View root, Space spacer, WebView webView, Space bottomSpacer, ActivityViewHeader header,
								 ProgressBar progressBar, ImageView image, EmptyView emptyView, SwipeRefreshLayout refreshLayout) {
		// Passes 0 as the local field count, so this binding observes no observable fields of its
		// own. The view references below are assigned once and never replaced.
		super(bindingComponent, root, 0);
		this.spacer = spacer;
		this.webView = webView;
		this.bottomSpacer = bottomSpacer;
		this.header = header;
		this.progressBar = progressBar;
		this.image = image;
		this.emptyView = emptyView;
		this.refreshLayout = refreshLayout;
	}

}
