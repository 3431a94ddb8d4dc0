/*
 * Edits a piece of text under a length limit for a caller that waits for a result. launch packs
 * the title, limit, original text, hint and request code into extras and starts the activity for a
 * result. initViews reads those extras back, cuts the original text to the limit, fills the input
 * field and attaches TextEditSaveListener to the toolbar's confirm button.
 */
package com.galtavik.happy.module.mine.edit;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.dialog.InputWatcher;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.ToolbarInputBinding;
import app.profile.edit.TextEditSaveListener;

public class MiTextEditActivity extends MiVideoChatActivity<ToolbarInputBinding> {


    public int limit;
    public int requestCode;
    public String originalText;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_text_edit;
    }

    @Override
    public final void initViews() {
        //适配头部点
        UIHelper.fixStatusBar(binding.toolbar);
        // A missing "titleRes" extra passes -1 to setTbTitle.
        int titleRes = getIntent().getIntExtra("titleRes", -1);
        binding.toolbar.setTbTitle(titleRes);
        // Defaults to 10 characters when the extra is absent.
        limit = getIntent().getIntExtra("limit", 10);
        requestCode = getIntent().getIntExtra("requestCode", 0);
        int dp = DpUtil.dpToPx(100.0F);
        // Limits above 22 get a 100dp minimum height, so longer texts start in a taller field.
        if (limit > 22) binding.inputField.setMinHeight(dp);
        binding.inputField.addTextChangedListener(new InputWatcher(this, 6));
        String hint = getIntent().getStringExtra("hint");
        if (!TextUtils.isEmpty(hint)) {
            binding.inputField.setHint(hint);
        }
        String text = getIntent().getStringExtra("originText");
        originalText = text;
        // A null original becomes "", and a longer one is cut to the limit; for example, with
        // limit 10 a 14-character text keeps only its first 10 characters.
        if (text == null) {
            originalText = "";
        }
        else if (text.length() > limit) {
            originalText = originalText.substring(0, limit);
        }
        setInitialText(originalText);
        binding.toolbar.setOnConfirmClickListener(new TextEditSaveListener(this));
    }

    public static final int DEFAULT_VALUE = 0;

    public static void launch(FragmentActivity ctx, int requestCode, int titleResId, int limit, String originText, String hint) {
        Intent intent = new Intent(ctx, MiTextEditActivity.class);
        intent.putExtra("titleRes", titleResId);
        intent.putExtra("limit", limit);
        intent.putExtra("originText", originText);
        intent.putExtra("hint", hint);
        // The request code travels both as the result request code and as an extra, which
        // initViews stores in requestCode.
        intent.putExtra("requestCode", requestCode);
        ctx.startActivityForResult(intent, requestCode);
    }

    public final void setInitialText(String text) {
        binding.inputField.setText(text);
        // Moves the cursor to the end of the inserted text.
        binding.inputField.setSelection(binding.inputField.length());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UIHelper.fixInputMethodManagerLeak(this);
    }
}
