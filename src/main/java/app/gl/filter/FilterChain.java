package app.gl.filter;

import gl.framebuffer.FramebufferPool;
import gl.framebuffer.GlFrameBuffer;
import gl.framebuffer.GlTexture;
import gl.framebuffer.RenderTarget;

import java.util.ArrayList;
import java.util.Map;

/**
 * Filters drawn one after another: each enabled filter reads the previous one's output from a
 * pooled framebuffer and the last draws into the target. A filter with entries in extras hands its
 * output on to those filters (at the mapped input unit) instead, as a two-pass blur does.
 */
public class FilterChain extends GlFilter {
    public final ArrayList<GlFilter> filters = new ArrayList<>();

    public final void addFilter(GlFilter filter) {
        filters.add(filter);
    }

    public final void addFilters(GlFilter... chain) {
        for (GlFilter filter : chain) {
            filters.add(filter);
        }
    }

    /** Whether any filter of the chain would draw. */
    public final boolean isActive() {
        for (GlFilter filter : filters) {
            if (filter.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onInit() {
        super.onInit();
        for (GlFilter filter : filters) {
            initWithTargets(filter);
        }
    }

    private static void initWithTargets(GlFilter filter) {
        filter.onInit();
        for (Object next : filter.extras.keySet()) {
            initWithTargets((GlFilter) next);
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        for (GlFilter filter : filters) {
            resizeWithTargets(filter, width, height);
        }
    }

    private static void resizeWithTargets(GlFilter filter, int width, int height) {
        filter.onOutputSizeChanged(width, height);
        for (Object next : filter.extras.keySet()) {
            resizeWithTargets((GlFilter) next, width, height);
        }
    }

    @Override
    public void onDraw(RenderTarget target) {
        if (!initialized) {
            onInit();
        }
        ArrayList<GlFilter> active = new ArrayList<>();
        for (GlFilter filter : filters) {
            if (filter.isEnabled()) {
                active.add(filter);
            }
        }
        GlTexture input = inputTextures.get(0);
        for (int i = 0; i < active.size(); i++) {
            input = drawStage(active.get(i), 0, input, i == active.size() - 1 ? target : null);
        }
        FramebufferPool.getInstance().removeFilter(this);
    }

    /** Draws filter into target, or into a pooled framebuffer that is returned when target is null. */
    private GlTexture drawStage(GlFilter filter, int unit, GlTexture input, RenderTarget target) {
        filter.setInputTexture(unit, input);
        Map extras = filter.extras;
        if (extras.isEmpty() && target != null) {
            filter.onDraw(target);
            return null;
        }
        GlFrameBuffer output = FramebufferPool.getInstance().obtain(outputWidth, outputHeight);
        filter.onDraw(output);
        GlTexture result = output;
        for (Object entry : extras.entrySet()) {
            Map.Entry next = (Map.Entry) entry;
            result = drawStage((GlFilter) next.getKey(), (Integer) next.getValue(), output, target);
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (GlFilter filter : filters) {
            destroyWithTargets(filter);
        }
    }

    private static void destroyWithTargets(GlFilter filter) {
        filter.onDestroy();
        for (Object next : filter.extras.keySet()) {
            destroyWithTargets((GlFilter) next);
        }
    }
}
