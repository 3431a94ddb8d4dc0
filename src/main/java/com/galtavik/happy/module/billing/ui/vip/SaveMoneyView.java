/*
 * Draws a coloured diagonal corner ribbon with text running along the diagonal. init reads the
 * colour, text size and text from the DiscountCorner styleable and sets up the paints.
 * onSizeChanged rebuilds both paths from the new size. onDraw fills the background path and draws
 * the text along the text path, shifted by an offset that centres it on the diagonal.
 */
package com.galtavik.happy.module.billing.ui.vip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.galtavik.happy.AppStyleables;

public class SaveMoneyView extends View {

    private int mWidth;
    private int mHeight;
    /**
     * Without attributes, cornerColor and textSize stay 0 and text stays null.
     */
    private int cornerColor;
    private float textSize;
    private Paint backgroundPaint;
    private Paint textPaint;
    private Path backgroundPath;
    private Path textPath;
    private String saveMoney = "Save 10%";
    private String text;
    private int textOffsetX;

    public SaveMoneyView(Context context) {
        super(context);
        this.init(null);
    }

    public SaveMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs);
    }

    public SaveMoneyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The indices 0, 1 and 2 are positions within the DiscountCorner array. The finally block
        // recycles the TypedArray even if a read throws.
        TypedArray typedArray = attrs == null ? null :
                this.getContext().obtainStyledAttributes(attrs, AppStyleables.DiscountCorner);
        try {
            if (typedArray != null) {
                this.cornerColor = typedArray.getColor(0, Color.RED);
                this.textSize = typedArray.getDimension(2, 12.0F);
                this.text = typedArray.getString(1);
            }
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }

        }

        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setColor(this.cornerColor);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setStyle(Paint.Style.STROKE);
        this.textPaint.setTextSize(this.textSize);
    }

    private void initBackgroundPath() {
        this.backgroundPath = new Path();
        // For a 100x100 view the path runs (0,100) to (0,50) to (50,0) to (100,0) and closes back
        // to (0,100).
        this.backgroundPath.moveTo(0.0F, (float) this.mHeight);
        this.backgroundPath.lineTo(0.0F, (float) (this.mHeight / 2));
        this.backgroundPath.lineTo((float) (this.mWidth / 2), 0.0F);
        this.backgroundPath.lineTo((float) this.mWidth, 0.0F);
        this.backgroundPath.close();
    }

    private void initSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        this.initTextPath();
        this.initBackgroundPath();
    }

    private void initTextPath() {
        this.textPath = new Path();
        // Integer division happens first. A height of 100 gives 100/4 = 25, times 3 = 75; a height
        // of 30 gives 7 times 3 = 21.
        int startX = this.mHeight / 4 * 3;
        int textHeight = this.getTextHeight(this.textPaint);
        int textWidth = this.getTextWidth(this.textPaint, this.text);
        int offset = textHeight / 2;
        int accLen = startX + offset;
        // The diagonal from (0,accLen) to (accLen,0) is accLen times the square root of 2 long.
        // Half of it minus half the text width centres the text. Example: accLen 90 and text width
        // 40 give sqrt(16200) ≈ 127, halved to 63, minus 20 = 43.
        this.textOffsetX = (int) Math.sqrt(Math.pow(accLen, 2) * 2) / 2 - textWidth / 2;
        this.textPath.moveTo(0.0F, (float) accLen);
        this.textPath.lineTo((float) accLen, 0.0F);
        this.textPath.close();
    }

    public int getTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The full line height from top to bottom of the font metrics, truncated to an int.
        return (int) (metrics.bottom - metrics.top);
    }

    public int getTextWidth(Paint paint, String text) {
        // Null or empty text measures as 0, so the offset then centres an empty run.
        return !TextUtils.isEmpty(text) ? (int) paint.measureText(text) : 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both paths come from onSizeChanged, which a laid-out view receives before its first
        // draw.
        canvas.drawPath(this.backgroundPath, this.backgroundPaint);
        canvas.drawTextOnPath(this.text, this.textPath, (float) this.textOffsetX, 0.0F, this.textPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.initSize(w, h);
    }

    public void setText(String text) {
        // The centring offset depends on the text width, and it is computed only in initTextPath,
        // which runs from onSizeChanged.
        this.text = text;
        this.requestLayout();
    }
}
