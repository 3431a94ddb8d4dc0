/*
 * Abstract binding for a settings screen. It holds a toolbar, a RecyclerView list and an
 * empty-state text view, plus the activity that a subclass binds through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.module.setting.MiSettingActivity;
import com.galtavik.happy.ui.widgets.Toolbar;

public abstract class SettingBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final TextView emptyText;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final Toolbar toolbar;

	/**
	 * Set through setActivity, whose parameter is nullable, so this reference may be null.
	 */
	public MiSettingActivity activity;

	public SettingBinding(DataBindingComponent bindingComponent, View root, TextView emptyText, RecyclerView list, Toolbar toolbar) {
		super(bindingComponent, root, 0);
		this.emptyText = emptyText;
		this.list = list;
		this.toolbar = toolbar;
	}

	public abstract void setActivity(@Nullable MiSettingActivity miSettingActivity);

}
