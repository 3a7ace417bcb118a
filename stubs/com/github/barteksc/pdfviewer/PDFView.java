// Stand-in for the PDF viewer library's view: counts the pages with PDFBox, draws a plain white page and turns pages on vertical swipes.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import unnamed.PdfLoadOptions;

public class PDFView extends RelativeLayout {
    private PdfLoadOptions options;
    private int pages, page;
    private float downX, downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a white background is ever drawn; the library renders each page's content.
        setBackgroundColor(Color.WHITE);
    }

    public PdfLoadOptions fromAsset(String name) {
        return new PdfLoadOptions(this, name);
    }

    public void load(String name, PdfLoadOptions o) {
        options = o;
        try (InputStream in = getContext().getAssets().open(name); PDDocument doc = Loader.loadPDF(in.readAllBytes())) {
            pages = doc.getNumberOfPages();
        } catch (IOException e) {
            Log.e("PDFView", "load pdf error", e);
        }
        if (o.handle != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_RIGHT);
            addView(o.handle, lp);
        }
        show(o.defaultPage);
    }

    public int getCurrentPage() {
        return page;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (options == null || !options.enabled) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = e.getY() - downY;
            boolean vertical = Math.abs(dy) > Math.abs(e.getX() - downX);
            // One swipe steps one page, clamped to the document; the library scrolls and zooms
            // instead.
            if (vertical && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                show(page + (dy < 0 ? 1 : -1));
            }
        }
        return true;
    }

    private void show(int p) {
        page = Math.max(0, Math.min(p, pages - 1));
        if (options.handle != null) options.handle.setText(String.valueOf(page + 1));
    }
}
