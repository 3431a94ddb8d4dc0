/*
 * Shows a swipeable pager: an optional anchor video page, then one ImageFragment per album URL
 * from the intent. Pages are reversed for right-to-left layouts, and the pager opens on the
 * intent's index.
 */
package com.galtavik.happy.module.live;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.weldania.core.types.AnchorVideoInfo;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.live.fragment.AnchorVideoFragment;
import com.galtavik.happy.utility.AppUtils;

import app.util.StringFormatter;
import app.click.ClickHandler;
import app.databinding.PhotoPagerBinding;
import app.profile.ClickActionListener;

import java.util.ArrayList;
import java.util.Collections;

public class MiVideoPhotoActivity extends MiVideoChatActivity<PhotoPagerBinding> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled once in initViews and read live by VideoPhotoAdapter for its count and items.
     */
    public ArrayList pageFragments;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_photo;
    }

    @Override
    public final void initViews() {
        // Stays -1 without an intent, so setCurrentItem is skipped; with an intent, a missing
        // index reads as 0.
        int index = -1;
        pageFragments = new ArrayList();

        if (getIntent() != null) {
            index = getIntent().getIntExtra("index", 0);
            String targetJid= getIntent().getStringExtra("targetJid");
            AnchorVideoInfo anchorVideoInfo = getIntent().getParcelableExtra("anchorVideoInfo");
            ArrayList<String> photos = getIntent().getStringArrayListExtra("album");
            // The video page goes first, so with a video the album photo at list position k lands
            // on page k + 1 before any reversal.
            if(anchorVideoInfo!=null){
                String origin="details";
                pageFragments.add(AnchorVideoFragment.newInstance(anchorVideoInfo,targetJid,origin));
            }
            if(photos!=null){
                for (String photoUrl:photos) {
                    Bundle bundle = StringFormatter.bundleOf("imageUrl",photoUrl);
                    Fragment fragment = new ImageFragment();
                    fragment.setArguments(bundle);
                    pageFragments.add(fragment);
                }
            }
            // Wired only when an intent is present, unlike the left image below.
            binding.rightImage.setOnClickListener(new ClickActionListener(this,targetJid,7));
        }
        if (AppUtils.isRtlLayout()) {
            // Reversal happens before the adapter and index are applied, so index counts positions
            // in the reversed list; a video plus three photos puts the video on page 3 in RTL.
            Collections.reverse(pageFragments);
        }
        binding.pager.setAdapter(new VideoPhotoAdapter(getSupportFragmentManager()));
        if (index >= 0) {
            binding.pager.setCurrentItem(index);
        }
        binding.leftImage.setOnClickListener(new ClickHandler(this, 13));
    }

    /**
     * Returns the prebuilt fragment instances from pageFragments rather than creating new ones per
     * position.
     */
    public class VideoPhotoAdapter extends FragmentPagerAdapter {

        public VideoPhotoAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) pageFragments.get(position);
        }
    }
}
