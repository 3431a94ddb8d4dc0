/*
 * Drives the loading screen's floating avatars through two message loops that share the
 * LoadingView's point list, circle list and isOver flag. Other modes run on a background handler:
 * 1005 picks up to three idle points every second and schedules 1001 for each, 1001 puts a point
 * at a random spot on a random circle and posts 2001 to the UI, 1004 does the same for the matched
 * user and posts 2002, and 1006 merges incoming users with a file cache and may post 2004. Mode 0
 * runs on the UI handler, attaching or moving the point views, starting their animators and
 * starting async loading.
 */
package com.galtavik.happy.random;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadingMessageHandler implements Handler.Callback {
    public final int mode;
    public final LoadingView loadingView;

    public LoadingMessageHandler(LoadingView loadingView, int mode) {
        this.mode = mode;
        this.loadingView = loadingView;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Mode 0 returns false for every message and the other modes return true.
        switch (mode) {
            case 0:
                // A point may already be attached from an earlier round, so its existing layout
                // params are reused; otherwise it gets new 24 dp square params.
                if (message.what == 2001) {
                    final BitmapPoint point = (BitmapPoint) message.obj;

                    final FrameLayout.LayoutParams layoutParams;
                    if (point.view.getParent() != null) {
                        layoutParams = (FrameLayout.LayoutParams) point.view.getLayoutParams();
                    } else {
                        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // 24 dp is twice the 12 dp bitmapRadius that 1001 subtracts, so left and
                        // top put the view's centre on the chosen spot on the circle.
                        layoutParams.width =  AppUtils.dpToPx(loadingView.getContext(), 24);
                        layoutParams.height = AppUtils.dpToPx(loadingView.getContext(), 24);
                    }
                    layoutParams.setMarginStart(point.left);
                    layoutParams.topMargin = point.top;
                    if (point.view.getParent() != null) {
                        point.view.setLayoutParams(layoutParams);
                    } else {
                        loadingView.addView(point.view, layoutParams);
                    }
                    // The animator was set in message 1001 before this message was sent.
                    point.animator.start();
                } else if (message.what == 2002) {
                    final BitmapPoint point = (BitmapPoint) message.obj;

                    // The matched user's view is always added fresh, so point.view must have no
                    // parent here, since addView throws on a view that already has one.
                    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.width =  AppUtils.dpToPx(loadingView.getContext(), 24);
                    layoutParams.height = AppUtils.dpToPx(loadingView.getContext(), 24);
                    layoutParams.setMarginStart(point.left);
                    layoutParams.topMargin = point.top;
                    loadingView.addView(point.view, layoutParams);
                    point.animator.start();
                } else if (message.what == 2003) {
                    // A switch animation is not started once the view is stopped.
                    if (!LoadingView.isStop(loadingView)) {
                        final BitmapPoint point = (BitmapPoint) message.obj;
                        LoadingView.invokeCreateSwitchAnimator(loadingView, point);
                    }
                } else if (message.what == 2004) {
                    // Cached users are dropped if loading is over or stopped.
                    if (loadingView.isOver || LoadingView.isStop(loadingView)) {
                        return false;
                    }
                    final List<co.weldania.core.types.LoadingUser> cacheUserList = (List<co.weldania.core.types.LoadingUser>) message.obj;
                    loadingView.startAsyncLoading(cacheUserList);
                }
                return false;

            default:
                if (message.what == 1001) {
                    // Nothing is placed while the circle list is null or empty, or once loading is
                    // over.
                    if (LoadingView.getCircleList(loadingView) != null && LoadingView.getCircleList(loadingView).size() > 0
                            && !loadingView.isOver) {
                        try {
                            final BitmapPoint point = (BitmapPoint) message.obj;
                            // Picks 0 to 2 and falls back to 0 when fewer circles exist; with two
                            // circles a pick of 2 becomes 0.
                            int randomIndex = (int) (Math.random() * 3);
                            if (randomIndex >= LoadingView.getCircleList(loadingView).size()) randomIndex = 0;
                            final int radius = (Integer) LoadingView.getCircleList(loadingView).get(randomIndex);
                            final int bitmapRadius = AppUtils.dpToPx(loadingView.getContext(), 12);
                            //随机位置
                            final double positionRadians = Math.random() * 2 * Math.PI;
                            // Example: if the centre x is 300, the radius 100, the angle 0 and
                            // bitmapRadius 36 px, then left = 300 + 100 - 36 = 364, the view's
                            // left edge.
                            point.left = (int) (LoadingView.getCenterWidth(loadingView) + radius * Math.cos(positionRadians)) - bitmapRadius;
                            point.top = (int) (LoadingView.getCenterHeight(loadingView) + radius * Math.sin(positionRadians)) - bitmapRadius;
                            // The head animator is built once per point and reused on later
                            // rounds.
                            if (point.animator == null) {
                                point.animator = LoadingView.invokeCreateHeadAnimator(loadingView, point);
                            }
                            LoadingView.invokeSendUIMessage(loadingView, 2001, 0L, point);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (message.what == 1004) {
                    try {
                        final BitmapPoint point = (BitmapPoint) message.obj;
                        // There is no fallback to 0 here, so the circle list must hold at least
                        // three radii; otherwise get throws, the error is logged and the matched
                        // user is not shown.
                        final int randomIndex = (int) (Math.random() * 3);
                        final int radius = (Integer) LoadingView.getCircleList(loadingView).get(randomIndex);
                        final int bitmapRadius = AppUtils.dpToPx(loadingView.getContext(), 12);
                        //随机位置
                        final double positionRadians = Math.random() * 2 * Math.PI;
                        point.left = (int) (LoadingView.getCenterWidth(loadingView) + radius * Math.cos(positionRadians)) - bitmapRadius;
                        point.top = (int) (LoadingView.getCenterHeight(loadingView) + radius * Math.sin(positionRadians)) - bitmapRadius;
                        // A new match-user animator is built on every 1004, replacing any earlier
                        // one.
                        point.animator = LoadingView.invokeCreateMatchUserAnimator(loadingView, point);
                        LoadingView.invokeSendUIMessage(loadingView, 2002, 0L, point);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (message.what == 1005) {
                    try {
                        if (LoadingView.getBitmapPointList(loadingView) != null && LoadingView.getBitmapPointList(loadingView).size() > 0
                                && !loadingView.isOver) {
                            // Sorting decides which points are first in line to appear this round.
                            Collections.sort(LoadingView.getBitmapPointList(loadingView));
                            // Between 0 and 3 candidates; if the list is shorter, get throws for
                            // the extra indexes and the catch only skips those.
                            int count = (int) (Math.random() * 4);
                            for (int i = 0; i < count; i++) {
                                try {
                                    BitmapPoint point = (BitmapPoint) LoadingView.getBitmapPointList(loadingView).get(i);
                                    // Points already animating are skipped, so one point is never
                                    // scheduled twice while its animation runs.
                                    if (point == null || point.isAnimator) {
                                        continue;
                                    }

                                    point.isAnimator = true;
                                    point.animatorCount++;

                                    // A delay of 0 to 1199 ms staggers the avatars so they don't
                                    // appear together.
                                    long startDelayDuration = (long) (Math.random() * 1200);
                                    LoadingView.invokeSendAsyncMessage(loadingView, 1001, startDelayDuration, point);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Reschedules itself every second; the loop ends on the first run that
                            // finds the list null, empty or isOver set.
                            LoadingView.invokeSendAsyncMessage(loadingView, 1005, 1000L, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (message.what == 1006) {
                    // A null payload is treated as no new users.
                    final List<co.weldania.core.types.LoadingUser> userList = message.obj != null ? (List<co.weldania.core.types.LoadingUser>) message.obj : new ArrayList<>();

                    byte[] byteArray = null;
                    FileInputStream inputStream = null;
                    try {
                        // Reads the whole private cache file; if it is missing or unreadable the
                        // error is logged, byteArray stays null and the merge is skipped.
                        inputStream = MiApp.instance.openFileInput("loadingCache");
                        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        final byte[] buffer = new byte[4096];
                        int read;
                        while (-1 != (read = inputStream.read(buffer))) {
                            baos.write(buffer, 0, read);
                        }
                        byteArray = baos.toByteArray();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (inputStream != null) {
                            AppUtils.closeInputStream(inputStream);
                        }
                    }
                    if (byteArray != null) {
                        // Decoded with the platform default charset, the same one getBytes uses
                        // when the file is written below.
                        final String localResult = new String(byteArray);
                        List<co.weldania.core.types.LoadingUser> localList;
                        try {
                            localList = JSON.parseArray(localResult, co.weldania.core.types.LoadingUser.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            localList = null;
                        }
                        if (localList == null) {
                            localList = new ArrayList<>();
                        }
                        // Drops from the cached list any user whose id matches a new one, so new
                        // entries take precedence; new [A, B] with cache [B, C] gives [A, B, C].
                        for (co.weldania.core.types.LoadingUser user : userList) {
                            co.weldania.core.types.LoadingUser delUser = null;
                            for (co.weldania.core.types.LoadingUser localUser: localList) {
                                if (TextUtils.equals(user.id, localUser.id)) {
                                    delUser = localUser;
                                    break;
                                }
                            }
                            if (delUser != null) {
                                localList.remove(delUser);
                            }
                        }
                        if (localList != null && localList.size() > 0) {
                            // Cached users go after the new ones, so the newest stay at the front.
                            userList.addAll(localList);
                        }
                    }

                    //只缓存新的15条数据
                    final List<co.weldania.core.types.LoadingUser> cacheUserList;
                    // Only the first 15 are kept; with 20 users, users 16 to 20 are neither
                    // written nor shown.
                    if (userList.size() > 15) {
                        cacheUserList = userList.subList(0, 15);
                    } else {
                        cacheUserList = userList;
                    }
                    final String json = JSON.toJSONString(cacheUserList);

                    FileOutputStream outputStream = null;
                    try {
                        // MODE_PRIVATE overwrites the file, so the cache holds only this latest
                        // list.
                        outputStream = MiApp.instance.openFileOutput("loadingCache", Context.MODE_PRIVATE);
                        outputStream.write(json.getBytes());
                        outputStream.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            AppUtils.closeQuietly(outputStream);
                        }
                    }
                    // The cached users are shown only while no points exist yet and loading is not
                    // over; a null point list posts nothing.
                    if (!loadingView.isOver && LoadingView.getBitmapPointList(loadingView) != null
                            && LoadingView.getBitmapPointList(loadingView).size() <= 0) {
                        LoadingView.invokeSendUIMessage(loadingView, 2004, 0L, cacheUserList);
                    }
                }
                return true;
        }
    }
}
