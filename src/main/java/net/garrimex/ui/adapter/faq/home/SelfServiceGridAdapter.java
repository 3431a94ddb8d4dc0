/*
 * RecyclerView adapter that shows self-service entries as tiles, with width and height in grid
 * units read from each item and reported to the flow layout manager. update replaces the whole
 * list and rebinds every tile. setItemStyle stores a shared JSON style and a text color, and every
 * bind reads them. Each bind applies padding, shadow and a color or gradient background, then may
 * start an image load that replaces that background. The image load is matched to the holder
 * through the face view's tag. Tapping a tile forwards its item to the listener current at click
 * time.
 */
package net.garrimex.ui.adapter.faq.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import e0.h_2;
import e0.i_2;

import java.util.ArrayList;
import java.util.List;

import net.garrimex.common.SdkState;
import net.garrimex.core.ui.glide.Glide;
import net.garrimex.core.ui.glide.request.animation.GlideAnimation;
import net.garrimex.core.ui.glide.request.target.SimpleTarget;
import net.garrimex.ui.widget.HelpCenterCardShell;
import net.garrimex.ui.widget.SelfServiceFlowLayoutManager;
import net.garrimex.utils.DomainSupportHelper;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

import org.json.JSONObject;

public class SelfServiceGridAdapter extends RecyclerView.Adapter<SelfServiceGridAdapter.SelfServiceViewHolder>
        implements SelfServiceFlowLayoutManager.SpanSizeProvider {

    /**
     * Fallbacks used when the shared style is absent or holds an out-of-range value.
     */
    private static final int DEFAULT_ITEM_SPACE_DP = 12;
    private static final int DEFAULT_BORDER_RADIUS_DP = 12;
    private static final int DEFAULT_TITLE_LINE_COUNT = 2;
    /**
     * Values of the imageTitleLayout style key, and only 2 selects the side-by-side arrangement.
     */
    private static final int LAYOUT_VERTICAL = 1;
    private static final int LAYOUT_HORIZONTAL = 2;
    /**
     * Gap in dp between icon and title, applied as a start margin or a top margin depending on the
     * arrangement.
     */
    private static final float INNER_SPACING_DP = 4f;

    public interface OnSelfServiceItemClickListener {
        void onSelfServiceItemClick(SelfServiceModuleItem item);
    }

    public static class SelfServiceViewHolder extends RecyclerView.ViewHolder {

        final ViewGroup itemContainer;
        final ViewGroup itemFace;
        final LinearLayout contentLayout;
        final ImageView iconView;
        final TextView textView;

        /**
         * View ids are looked up by resource name at runtime, so each field is null if the
         * inflated layout lacks that id.
         */
        public SelfServiceViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(
                    ResResolver.getViewId("garrimex_ll_self_service_item"));
            itemFace = itemView.findViewById(
                    ResResolver.getViewId("garrimex_fl_self_service_item_face"));
            contentLayout = itemView.findViewById(
                    ResResolver.getViewId("garrimex_ll_self_service_content"));
            iconView = itemView.findViewById(
                    ResResolver.getViewId("garrimex_iv_self_service_icon"));
            textView = itemView.findViewById(
                    ResResolver.getViewId("garrimex_tv_self_service_title"));
        }
    }

    /**
     * Owned by the adapter: update clears it and adds the caller's elements, so later edits to the
     * caller's list do not reach it.
     */
    private final List<SelfServiceModuleItem> items = new ArrayList<>();
    private final Context context;
    private OnSelfServiceItemClickListener clickListener;
    /**
     * May be null, and every resolve method then returns its default.
     */
    private JSONObject sharedItemStyle;
    private int entryTextColor;

    public SelfServiceGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SelfServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(ResResolver.getLayoutId("garrimex_ada_faq_self_service_item"),
                        parent, false);
        return new SelfServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelfServiceViewHolder holder, int position) {
        // Steps run in a fixed order: the icon is bound before applyContentLayout because the
        // arrangement depends on whether an icon is actually shown.
        final SelfServiceModuleItem item = items.get(position);
        int spacingPadding = Styles.dpToPx(context, resolveItemSpaceDp());
        int itemBorderRadius = Styles.dpToPx(context, resolveItemBorderRadiusDp());
        int titleLineCount = resolveTitleLineCount();
        holder.contentLayout.setPadding(spacingPadding, spacingPadding, spacingPadding, spacingPadding);
        // The shadow takes the radius in dp inside a JSON object, while the background below gets
        // the same radius converted to pixels.
        applyItemShadow(holder.itemContainer, resolveItemBorderRadiusDp());
        bindItemBackground(holder, item, itemBorderRadius);

        boolean hasIcon = bindSelfServiceIcon(holder.iconView, item.icon);
        boolean hasTitle = !TextUtils.isEmpty(item.title);

        applyContentLayout(holder, hasIcon, hasTitle);

        // The line limit is set even when the title is hidden, so a recycled view never keeps
        // another item's limit.
        holder.textView.setMaxLines(titleLineCount);
        holder.textView.setEllipsize(TextUtils.TruncateAt.END);
        if (hasTitle) {
            holder.textView.setVisibility(View.VISIBLE);
            Styles.reRenderTextView(
                    holder.textView,
                    item.title,
                    entryTextColor,
                    true,
                    14
            );
        } else {
            holder.textView.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so the click reports the item now shown, not one
        // from an earlier bind of this holder.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onSelfServiceItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemWidthUnits(int position) {
        if (position < 0 || position >= items.size()) {
            return 1;
        }
        return items.get(position).widthUnits;
    }

    @Override
    public int getItemHeightUnits(int position) {
        if (position < 0 || position >= items.size()) {
            return 1;
        }
        return items.get(position).heightUnits;
    }

    /**
     * Does not notify the adapter, so the new style and color only show on tiles bound afterwards.
     */
    public void setItemStyle(JSONObject itemStyle, int entryTextColor) {
        this.sharedItemStyle = itemStyle;
        this.entryTextColor = entryTextColor;
    }

    public void setOnSelfServiceItemClickListener(OnSelfServiceItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * A null list leaves the adapter empty, and the full-data notify makes every visible tile
     * rebind.
     */
    public void update(List<SelfServiceModuleItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a style with only a shadow entry and the radius. When the shared style has no shadow
     * object, optJSONObject gives null and JSONObject.put drops the key. If building the JSON
     * throws, applyShadow is called with null instead.
     */
    private void applyItemShadow(ViewGroup container, int borderRadiusDp) {
        try {
            JSONObject shadowStyle = new JSONObject();
            if (sharedItemStyle != null) {
                shadowStyle.put("shadow", sharedItemStyle.optJSONObject("shadow"));
            }
            shadowStyle.put("borderRadius", borderRadiusDp);
            HelpCenterCardShell.applyShadow(container, shadowStyle);
        } catch (Exception e) {
            HelpCenterCardShell.applyShadow(container, null);
        }
    }

    /**
     * Returns true only when the icon view exists and the name is non-empty, and this result
     * decides the content arrangement.
     */
    private boolean bindSelfServiceIcon(ImageView iconView, String icon) {
        if (iconView == null) return false;
        if (TextUtils.isEmpty(icon)) {
            iconView.setVisibility(View.GONE);
            iconView.setImageDrawable(null);
            return false;
        }

        iconView.setVisibility(View.VISIBLE);
        // Names with the garrimex_svg_ prefix are tinted with the entry text color. Every other icon
        // goes through loadIcon with a placeholder.
        if (icon.startsWith("garrimex_svg_")) {
            Styles.reRenderImageView(iconView, icon, entryTextColor, false);
            return true;
        }

        Styles.loadIcon(
                iconView,
                icon,
                true,
                "garrimex_svg_ic_placeholder",
                false,
                false,
                true
        );
        // Removes any tint left on this recycled view by an earlier garrimex_svg_ icon.
        iconView.clearColorFilter();
        return true;
    }

    private void bindItemBackground(final SelfServiceViewHolder holder, final SelfServiceModuleItem item,
                                    final int cornerRadiusPx) {
        // The color or gradient is always applied first, so it stays visible while an image loads
        // and when the image fails.
        applyColorPathBackground(holder, item, cornerRadiusPx);

        if (!SelfServiceItemBackgroundResolver.shouldLoadImage(item)) {
            // Clearing the tag also makes any still-pending load from an earlier item on this
            // holder ignore its result.
            holder.itemFace.setTag(null);
            return;
        }

        final String imageUrl = DomainSupportHelper.getAdjustedUrl(item.bgImage);
        // The tag guards against a recycled holder receiving an image meant for an earlier item.
        holder.itemFace.setTag(imageUrl);

        Glide.with(holder.itemView.getContext())
                .load(imageUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Example: the holder requests URL A and is then rebound to an item
                        // without an image, which sets the tag to null. A's late result then sees
                        // a null tag and leaves the background alone.
                        Object tag = holder.itemFace.getTag();
                        if (tag instanceof String
                                && TextUtils.equals(imageUrl, (String) tag)) {
                            holder.itemFace.setBackground(createRoundedBitmapBackground(resource, cornerRadiusPx));
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        Object tag = holder.itemFace.getTag();
                        if (tag instanceof String
                                && TextUtils.equals(imageUrl, (String) tag)) {
                            // On failure only the tag is cleared, and the color background set
                            // earlier remains.
                            holder.itemFace.setTag(null);
                        }
                    }
                });
    }

    private void applyColorPathBackground(SelfServiceViewHolder holder, SelfServiceModuleItem item,
                                          int cornerRadiusPx) {
        SelfServiceItemBackgroundResolver.ColorFill colorFill =
                SelfServiceItemBackgroundResolver.resolveColorFill(item);
        if (colorFill == SelfServiceItemBackgroundResolver.ColorFill.GRADIENT) {
            // A negative bgAlpha means unset and takes the default; other values are clamped, so
            // 1.5 becomes 1.0.
            double gradientAlpha = item != null && item.bgAlpha >= 0f
                    ? Math.max(0d, Math.min(1d, item.bgAlpha))
                    : SdkState.Defaults.backgroundAlpha;
            int[] gradientColors = HelpCenterCardShell.resolveGradientColorInts(
                    item.gradient,
                    gradientAlpha
            );
            GradientDrawable drawable = new GradientDrawable(
                    HelpCenterCardShell.resolveGradientOrientation(item.gradient),
                    gradientColors
            );
            drawable.setCornerRadius(cornerRadiusPx);
            holder.itemFace.setBackground(drawable);
            return;
        }

        // Any other fill result uses a solid rounded color from resolveItemBgColor.
        int bgColor = resolveItemBgColor(item);
        holder.itemFace.setBackground(Styles.getDrawable(bgColor, cornerRadiusPx));
    }

    // Sets the corner radius on the rounded bitmap drawable, enabling the bitmap shader only for a visible radius.
    private i_2 createRoundedBitmapBackground(Bitmap resource, int cornerRadiusPx) {
        Resources resources = context.getResources();
        h_2 drawable = new h_2(resources, resource);
        // When the stored radius already equals the requested one, the drawable is returned
        // untouched.
        if (drawable.g != cornerRadiusPx) {
            // The radius is an int, so 0 turns the shader off and any radius of 1 px or more turns
            // it on.
            boolean shouldRoundCorners = cornerRadiusPx > 0.05f;
            if (shouldRoundCorners) {
                drawable.d.setShader(drawable.e);
            } else {
                drawable.d.setShader(null);
            }
            drawable.g = cornerRadiusPx;
            drawable.invalidateSelf();
        }
        return drawable;
    }

    private void applyContentLayout(SelfServiceViewHolder holder, boolean hasIcon, boolean hasTitle) {
        LinearLayout contentLayout = holder.contentLayout;
        TextView textView = holder.textView;
        View iconView = holder.iconView;
        int spacing = Styles.dpToPx(context, INNER_SPACING_DP);

        // Margins are reset first because a recycled view keeps the margins set by its previous
        // arrangement.
        ViewGroup.MarginLayoutParams iconParams = getMarginLayoutParams(iconView);
        ViewGroup.MarginLayoutParams textParams = getMarginLayoutParams(textView);
        if (iconParams != null) {
            iconParams.setMargins(0, 0, 0, 0);
            iconView.setLayoutParams(iconParams);
        }
        if (textParams != null) {
            textParams.setMargins(0, 0, 0, 0);
            textParams.setMarginStart(0);
            textParams.setMarginEnd(0);
            textView.setLayoutParams(textParams);
        }

        // The imageTitleLayout key is consulted only when both icon and title are shown, and a
        // missing key or null style means vertical.
        if (hasIcon && hasTitle) {
            int imageTitleLayout = sharedItemStyle != null
                    ? sharedItemStyle.optInt("imageTitleLayout", LAYOUT_VERTICAL)
                    : LAYOUT_VERTICAL;
            if (imageTitleLayout == LAYOUT_HORIZONTAL) {
                contentLayout.setOrientation(LinearLayout.HORIZONTAL);
                contentLayout.setGravity(Gravity.CENTER_VERTICAL);
                if (textParams != null) {
                    textParams.setMarginStart(spacing);
                    textView.setLayoutParams(textParams);
                }
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                return;
            }

            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setGravity(Gravity.CENTER);
            if (textParams != null) {
                textParams.topMargin = spacing;
                textView.setLayoutParams(textParams);
            }
            textView.setGravity(Gravity.CENTER);
        } else {
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setGravity(Gravity.CENTER);
            textView.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Returns null when the view is null or its params carry no margins, and callers then skip the
     * margin changes.
     */
    private android.view.ViewGroup.MarginLayoutParams getMarginLayoutParams(View view) {
        if (view == null) return null;
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof android.view.ViewGroup.MarginLayoutParams) {
            return (android.view.ViewGroup.MarginLayoutParams) params;
        }
        return null;
    }

    private int resolveItemSpaceDp() {
        if (sharedItemStyle == null) {
            return DEFAULT_ITEM_SPACE_DP;
        }
        int space = sharedItemStyle.optInt("space", DEFAULT_ITEM_SPACE_DP);
        // Zero or negative spacing falls back to 12 dp, so a tile always has some padding.
        return space > 0 ? space : DEFAULT_ITEM_SPACE_DP;
    }

    private int resolveTitleLineCount() {
        if (sharedItemStyle == null) {
            return DEFAULT_TITLE_LINE_COUNT;
        }
        int lineCount = sharedItemStyle.optInt("titleLineCount", DEFAULT_TITLE_LINE_COUNT);
        // A count of zero or less falls back to 2 lines.
        return lineCount > 0 ? lineCount : DEFAULT_TITLE_LINE_COUNT;
    }

    private int resolveItemBgColor(SelfServiceModuleItem item) {
        // An empty item color or a negative alpha falls back to the SDK defaults, and a given
        // alpha is clamped to 0..1.
        String bgColor = item != null && !TextUtils.isEmpty(item.bgColor)
                ? item.bgColor
                : SdkState.Defaults.backgroundColor;
        float bgAlpha = item != null && item.bgAlpha >= 0f
                ? Math.max(0f, Math.min(1f, item.bgAlpha))
                : (float) SdkState.Defaults.backgroundAlpha;

        // If parsing throws, the SDK default color and alpha are tried next, and then a fixed hex
        // color at full opacity.
        try {
            return Styles.getColorWithAlpha(bgColor, bgAlpha);
        } catch (Exception e) {
            try {
                return Styles.getColorWithAlpha(SdkState.Defaults.backgroundColor, SdkState.Defaults.backgroundAlpha);
            } catch (Exception ignored) {
                return Styles.getColorWithAlpha("#F2F3F4", 1.0f);
            }
        }
    }

    private int resolveItemBorderRadiusDp() {
        if (sharedItemStyle == null) {
            return DEFAULT_BORDER_RADIUS_DP;
        }
        int borderRadius = sharedItemStyle.optInt("borderRadius", DEFAULT_BORDER_RADIUS_DP);
        // Zero is kept and gives square corners; only a negative radius falls back to 12 dp.
        return borderRadius >= 0 ? borderRadius : DEFAULT_BORDER_RADIUS_DP;
    }
}
