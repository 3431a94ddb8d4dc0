/*
 * Lays out the help-center title area from a JSON config and also exposes, as static methods, the
 * rules it uses, so other code can reach the same decisions without a view. The constructors
 * inflate the layout and look up the row, icon, title and divider views. bind then hides the whole
 * bar for a blank title or mode 0. Otherwise it sets the title's text, color and weight, loads the
 * icon, aligns the row and picks a background by mode. The static helpers read root.titleBar, and
 * root.card or the root background for fill colors, and hand color and gradient details to
 * HelpCenterCardShell.
 */
package net.garrimex.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.garrimex.common.SdkState.DefaultUiValuePool;
import net.garrimex.core.net.json.JsonHelper;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

import org.json.JSONObject;

/**
 * Help Center 标题区域的技术总控件：view + 纯静态工具方法。一处完成「显隐判定、mode 解析、颜色解析、容器与子控件应用」。
 * <p>
 * view 行为（{@link #bind}）：
 * <ul>
 *     <li>整块：传 {@code title == null} 或 {@code title.trim().isEmpty()} → {@code setVisibility(GONE)}；</li>
 *     <li>{@link #MODE_NONE}（显式 {@code titleBar.mode = 0}）→ {@code setVisibility(GONE)}；</li>
 *     <li>{@link #MODE_SEPARATED} → 显示标题栏背景（优先 {@code titleBar.gradient}，再 titleBar / card 的填充色，
 *         未配置时回退 {@link DefaultUiValuePool#defaultFillColor}），无底部内分隔线</li>
 *     <li>{@link #MODE_INTEGRATED}（{@code 2}）→ 显示标题栏，<b>背景始终 {@code transparent}</b>，内容居中。</li>
 * </ul>
 * 标题字色由 {@link HelpCenterCardShell#resolveTitleColorHex} 解析，回退 {@link DefaultUiValuePool#defaultTitleColor}。
 * <p>
 * 对外 API：{@link #shouldHideEntireBar}, {@link #isTitleBold}, {@link #resolveMode}（唯一 mode 解析）,
 * {@link #resolveTitleBarBackgroundColorInt} / {@link #resolveTitleBarBackgroundHex}（标题栏底色）,
 * {@link #resolveIconUrl}, {@link #isContentCentered}, {@link #shouldShowDivider}。
 */
public class HelpCenterTitleBar extends LinearLayout {
    /**
     * Child views found in init by resource names resolved through ResResolver; bind uses
     * contentRow, ivIcon and tvTitle without a null check, while divider is checked before use.
     */
    private LinearLayout contentRow;
    private ImageView ivIcon;
    private TextView tvTitle;
    private View divider;

    public HelpCenterTitleBar(Context context) {
        this(context, null);
    }

    public HelpCenterTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpCenterTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The inflate call must come first, because the findViewById lookups below search the views it
     * has just added to this layout; the bar itself is set to take neither clicks nor focus.
     */
    private void init(Context context) {
        View.inflate(context, ResResolver.getLayoutId("garrimex_layout_help_center_title_bar"), this);
        setOrientation(LinearLayout.VERTICAL);
        setClickable(false);
        setFocusable(false);
        contentRow = findViewById(ResResolver.getViewId("garrimex_title_bar_content_row"));
        ivIcon = findViewById(ResResolver.getViewId("garrimex_iv_title_bar_icon"));
        tvTitle = findViewById(ResResolver.getViewId("garrimex_tv_title_bar_title"));
        divider = findViewById(ResResolver.getViewId("garrimex_title_bar_divider"));
    }

    /**
     * 技术总方法：把 root 内的 titleBar 字段全部应用到当前 view。
     *
     * @param root        配置 root（可 null）
     * @param rawTitle    页面标题原文；空白时整块隐藏
     * @param defaultMode 当 root 未带 titleBar.mode 时使用的客户端默认 mode
     */
    public void bind(JSONObject root, String rawTitle, int defaultMode) {
        // A blank title wins over any mode: with a title of "   " the bar is GONE even when
        // titleBar.mode is 1 or 2.
        if (shouldHideEntireBar(rawTitle)) {
            setVisibility(GONE);
            return;
        }
        int mode = resolveMode(root, defaultMode);
        if (mode == MODE_NONE) {
            setVisibility(GONE);
            return;
        }
        // Visibility is set back explicitly because an earlier bind on the same view may have left
        // it GONE.
        setVisibility(VISIBLE);

        JSONObject titleBar = root != null ? root.optJSONObject("titleBar") : null;
        boolean bold = isTitleBold(titleBar);
        // The shell resolver's hex is tried first; if it is not a #RRGGBB or #AARRGGBB string, the
        // default title color is parsed instead, and white is used if that fails too.
        int titleColor = safeGetColor(HelpCenterCardShell.resolveTitleColorHex(root, DefaultUiValuePool.defaultTitleColor, DefaultUiValuePool.defaultFillColor),
                DefaultUiValuePool.defaultTitleColor);
        // The typeface is reset before rendering so that a bold face from an earlier bind does not
        // carry over when titleBold is false.
        tvTitle.setTypeface(Typeface.DEFAULT);
        Styles.reRenderTextView(tvTitle, rawTitle, titleColor, true, 14);
        if (bold) {
            Styles.applyBoldTypeface(tvTitle);
        }

        // resolveIconUrl gives an empty string when there is no titleBar, and a trimmed URL
        // otherwise.
        Styles.loadIconOrHide(ivIcon, resolveIconUrl(root));

        // Only mode 2 centers the row horizontally; mode 1 keeps the content at the start edge,
        // centered vertically.
        contentRow.setGravity(isContentCentered(mode) ? Gravity.CENTER_HORIZONTAL : (Gravity.CENTER_VERTICAL | Gravity.START));

        // Modes 0 and blank titles returned earlier, so only 1 and 2 are expected here; a
        // defaultMode outside 0..2 reaches this point without setting any background.
        if (mode == MODE_INTEGRATED) {
            setBackgroundColor(Color.TRANSPARENT);
        } else if (mode == MODE_SEPARATED) {
            applySeparatedBackground(root, titleBar);
        }
        // The divider is hidden in every mode, which matches shouldShowDivider returning false.
        if (divider != null) {
            divider.setVisibility(GONE);
        }
    }

    /**
     * 优先 ``titleBar.gradient``，再 titleBar / card 纯色兜底。
     */
    private void applySeparatedBackground(JSONObject root, JSONObject titleBar) {
        JSONObject gradient = titleBar == null ? null : titleBar.optJSONObject("gradient");
        // A gradient is used only if the shell reports it enabled and yields at least two colors;
        // otherwise the bar falls through to a solid fill chosen like
        // resolveTitleBarBackgroundColorInt.
        if (HelpCenterCardShell.isGradientEnabled(gradient)) {
            int[] colors = HelpCenterCardShell.resolveGradientColorInts(gradient, titleBar);
            if (colors != null && colors.length >= 2) {
                GradientDrawable drawable = new GradientDrawable(
                        HelpCenterCardShell.resolveGradientOrientation(gradient), colors);
                setBackground(drawable);
                return;
            }
        }
        setBackgroundColor(resolveTitleBarBackgroundColorInt(root, DefaultUiValuePool.defaultFillColor));
    }

    /**
     * Tries primary, then fallback, then white: for ("red", "#333333") the first fails the hex
     * check, so #333333 is returned.
     */
    private static int safeGetColor(String primary, String fallback) {
        Integer color = tryParseColor(primary);
        if (color != null) {
            return color;
        }
        color = tryParseColor(fallback);
        if (color != null) {
            return color;
        }
        return Color.WHITE;
    }

    /**
     * Only strings that pass looksLikeColorHex reach Color.parseColor, so color names such as
     * "red", which parseColor would accept, are turned away here; the catch handles any parse
     * failure left over.
     */
    private static Integer tryParseColor(String token) {
        if (TextUtils.isEmpty(token) || !looksLikeColorHex(token)) {
            return null;
        }
        try {
            return Color.parseColor(token.trim());
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    // ---------------------------------------------------------------------
    // 静态工具（无 view 依赖）
    // ---------------------------------------------------------------------

    public static final int MODE_NONE = 0;
    /**
     * These values are the ones read from titleBar.mode and the ones bind compares against.
     */
    public static final int MODE_SEPARATED = 1;
    public static final int MODE_INTEGRATED = 2;
    /**
     * 是否整块隐藏 TitleBar：当前端拿不到有效页面标题（null/空白）时，直接不渲染。
     */
    public static boolean shouldHideEntireBar(String rawTitle) {
        // Both null and whitespace-only titles count as missing; "  Help " is kept.
        return rawTitle == null || rawTitle.trim().isEmpty();
    }

    /**
     * 标题加粗与否。默认 true（titleBar 为 null 或未返回 {@code titleBold} 时）。
     */
    public static boolean isTitleBold(JSONObject titleBar) {
        if (titleBar == null) {
            return true;
        }
        return titleBar.optBoolean("titleBold", true);
    }

    /**
     * 判断字符串是否像 {@code #RRGGBB} 或 {@code #AARRGGBB}。
     */
    public static boolean looksLikeColorHex(String token) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        String s = token.trim();
        // The whole trimmed string must match: " #FF0000 " and "#80FF0000" pass, while "#F00" and
        // "FF0000" fail.
        return s.matches("#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})");
    }

    /**
     * mode 唯一解析点：仅在显式返回 {@code titleBar.mode} 且取值为 0/1/2 时采用，其余全部回退到调用方传入的默认 mode。
     */
    public static int resolveMode(JSONObject root, int defaultMode) {
        JSONObject titleBar = root != null ? root.optJSONObject("titleBar") : null;
        // A missing titleBar or mode key gives the caller's default. A present mode of 3 is also
        // rejected, so it gives defaultMode, and so does a non-numeric mode through optInt's
        // fallback.
        if (titleBar == null || !titleBar.has("mode")) {
            return defaultMode;
        }
        int mode = titleBar.optInt("mode", defaultMode);
        if (mode != MODE_NONE && mode != MODE_SEPARATED && mode != MODE_INTEGRATED) {
            return defaultMode;
        }
        return mode;
    }

    /**
     * 是否整块内容居中（仅 mode=2 居中；mode=1 / mode=0 默认左对齐）。
     */
    public static boolean isContentCentered(int mode) {
        return mode == MODE_INTEGRATED;
    }

    /**
     * 是否在 TitleBar 下方显示分隔线。当前所有 mode 都不显示。
     */
    public static boolean shouldShowDivider(int mode, boolean hasAnyTitleBarField) {
        // Returns false for every mode and flag; the arguments do not affect the result.
        return false;
    }

    /**
     * @return 标题栏底色：titleBar 配置了合法填充色时取 titleBar，否则取 card，与 {@link #bind} 中 {@code setBackgroundColor} 所用一致
     */
    public static int resolveTitleBarBackgroundColorInt(JSONObject root, String fallback) {
        // Opacity is always the pool default here. The titleBar fill is used only when its hex
        // passes looksLikeColorHex; otherwise the card's fill is resolved with the same fallback.
        double opacity = DefaultUiValuePool.defaultOpacity;
        JSONObject titleBar = root != null ? root.optJSONObject("titleBar") : null;
        String tbHex = HelpCenterCardShell.resolveFillColorHex(titleBar);
        if (looksLikeColorHex(tbHex)) {
            return HelpCenterCardShell.resolveFillColorInt(titleBar, fallback, opacity);
        }
        JSONObject card = root != null ? root.optJSONObject("card") : null;
        return HelpCenterCardShell.resolveFillColorInt(card, fallback, opacity);
    }

    /**
     * @return 十六进制主题色：优先 {@code titleBar} 的填充色，否则取 root 的背景色；无则空串
     */
    public static String resolveTitleBarBackgroundHex(JSONObject root) {
        JSONObject titleBar = root != null ? root.optJSONObject("titleBar") : null;
        String c = HelpCenterCardShell.resolveFillColorHex(titleBar);
        if (looksLikeColorHex(c)) {
            return c;
        }
        // The second choice is the root background hex, not titleBar or card. A null is mapped to
        // "", so this method never returns null.
        String fromCard = HelpCenterCardShell.resolveBackgroundHex(root);
        return fromCard == null ? "" : fromCard;
    }

    /**
     * 是否启用渐变背景（读取 {@code titleBar.gradient}）。
     */
    public static boolean isTitleBarGradientEnabled(JSONObject root) {
        // Same null-safe lookup of titleBar.gradient that applySeparatedBackground uses, so both
        // agree on whether a gradient applies.
        JSONObject titleBar = root != null ? root.optJSONObject("titleBar") : null;
        JSONObject gradient = titleBar != null ? titleBar.optJSONObject("gradient") : null;
        return HelpCenterCardShell.isGradientEnabled(gradient);
    }

    /**
     * 提取 titleBar.icon 原始 URL；缺省/空白时返回空串。
     */
    public static String resolveIconUrl(JSONObject root) {
        JSONObject titleBar = root != null ? root.optJSONObject("titleBar") : null;
        if (titleBar == null) {
            return "";
        }
        // Trimming makes an icon value of only spaces give an empty string.
        return JsonHelper.optString(titleBar, "icon").trim();
    }

}
