/*
 * Screen for a prize draw wheel. initViews gets a PrizeViewModel, starts the prize list request
 * once per view model, and observes the prize list, the draw result and one more LiveData through
 * LuckDrawObserver instances told apart by an index. The draw and close buttons share
 * LuckDrawClickListener in the same way. onActivityResult can close the screen, and onStop makes a
 * final call before the screen goes to the background.
 */
package com.galtavik.happy.module.billing.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import app.binder.MultiTypeAdapter;
import app.databinding.LuckyWheelBindingBase;

import com.bumptech.glide.g;
import com.google.firebase.messaging.q_2;
import com.google.protobuf.a_2;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.PrizeViewModel;
import com.galtavik.happy.module.dialog.RechargePrizeConsumer;
import com.galtavik.happy.utility.TaskDispatcher;

import luckdraw.LuckDrawClickListener;
import luckdraw.LuckDrawObserver;
import luckdraw.RechargePrizeBinder;

public class MiLuckDrawActivity extends MiVideoChatActivity<LuckyWheelBindingBase> {
    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity; the extras
     * carry the source, the open index and TYPE_DEFAULT as the type.
     */
    public static void launch(Context c, String source, String openIndex) {
        Intent intent = new Intent(c, MiLuckDrawActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("source", source);
        intent.putExtra("EXTRA_OPEN_INDEX", openIndex);
        intent.putExtra("type", TYPE_DEFAULT);
        c.startActivity(intent);
    }
    public static final int TYPE_DEFAULT = 0;
    public PrizeViewModel viewModel;
    public ValueAnimator animator;
    public MultiTypeAdapter adapter;
    public VCProto.DrawPrizeResponse prizeResponse;
    /**
     * Built with no Looper argument, so it uses the looper of the thread creating the activity,
     * which for an Activity is the main thread.
     */
    public final Handler handler = new Handler();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_luck_draw;
    }

    @Override
    public final void initViews() {
        // The provider returns the same view model across configuration changes, so the null check
        // below stops a second prize request after a rotation.
        viewModel = new ViewModelProvider(this).get(PrizeViewModel.class);
        // Request the prize list only once per view model.
        if (viewModel.rechargePrize == null) {
            viewModel.rechargePrize = new MutableLiveData<>();
            viewModel.rechargeDisposable = g.j(ApiProvider.requestDrawPrize(), new RechargePrizeConsumer(viewModel),
                    new TaskDispatcher(viewModel,10));
        }
        // The index tells the shared observer class which stream it handles: 0 the prize list, 1
        // the draw result, 2 the LiveData observed further down.
        viewModel.rechargePrize.observe(this, new LuckDrawObserver(this,0));
        viewModel.drawPrize.observe(this, new LuckDrawObserver(this,1));
        adapter = new MultiTypeAdapter();
        // Only RechargePrize rows are registered, so the list shows items of that type.
        adapter.register(VCProto.RechargePrize.class, new RechargePrizeBinder());
        binding.luckList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.luckList.setAdapter(adapter);
        // Click listeners also share one class, with 0 for the draw button and 1 for the close
        // button.
        binding.luckGo.setOnClickListener(new LuckDrawClickListener(this,0));
        binding.ivClose.setOnClickListener(new LuckDrawClickListener(this,1));
        ((MutableLiveData) q_2.s().d).observe(this, new LuckDrawObserver(this,2));
        // The root is made visible only after the list, observers and buttons are all set up.
        binding.getRoot().setVisibility(View.VISIBLE);
        a_2.s("source", getIntent().getStringExtra("source"), "event_draw_dialog_show");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK closes the screen; any other result leaves it open.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) finish();
    }

    @Override
    public final void onStop() {
        super.onStop();

        q_2.s().w(null, false, null);
    }
}
