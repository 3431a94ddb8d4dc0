package app.audio;

/**
 * 录音 播放 监听
 */
public interface PlaybackListener {
    // 开始
    void onPlay();

    // 播放失败
    void onPlayError();

    // 结束
    void onStop();
}
