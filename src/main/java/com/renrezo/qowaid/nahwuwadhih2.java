/*
 * Opens one PDF asset at the last saved page and saves the current page on pause and stop. The
 * position lives in a private preference file named after the asset.
 */
package com.renrezo.qowaid;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import unnamed.BaseActivity;
import unnamed.PageHandle;
import unnamed.PdfLoadOptions;

public class nahwuwadhih2 extends BaseActivity {
    public PDFView pdfView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedPage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nahwuwadhih2);
        // A separate file per book is what lets the screen tests move this book and nahwuwadhih3
        // to different pages without one overwriting the other.
        prefs=getApplicationContext().getSharedPreferences("nahwuwadhih2.pdf",0);
        prefsEditor=prefs.edit();
        pdfView=findViewById(R.id.nahwuwadhih2);
        savedPage=prefs.getInt("savedPage",savedPage);
        PdfLoadOptions data=pdfView.fromAsset("nahwuwadhih2.pdf");
        data.enabled=true;
        data.handle=new PageHandle(this);
        data.spacing=2;
        data.defaultPage=savedPage;
        data.load();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The value comes straight from the view, so whatever page is visible at pause time is the
        // one restored next time.
        savedPage=pdfView.getCurrentPage();
        prefsEditor.putInt("savedPage",savedPage);
        prefsEditor.apply();
    }

    @Override
    public final void onStop() {
        super.onStop();
        savedPage=pdfView.getCurrentPage();
        prefsEditor.putInt("savedPage",savedPage);
        prefsEditor.apply();
    }
}
