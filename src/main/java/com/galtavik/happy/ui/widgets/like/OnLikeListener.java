package com.galtavik.happy.ui.widgets.like;

/**
 * Told when the user likes or unlikes a LikeButton.
 */
public interface OnLikeListener {
    void onLiked(LikeButton likeButton);

    void onUnliked(LikeButton likeButton);
}
