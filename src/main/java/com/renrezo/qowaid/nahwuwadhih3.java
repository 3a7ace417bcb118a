package com.renrezo.qowaid;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import unnamed.a40;
import unnamed.kh;
import unnamed.r4;

/**
 * Shows one bundled PDF and reopens it at the page last read.
 */
public class nahwuwadhih3 extends r4 {
    public PDFView pdfView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedPage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nahwuwadhih3);
        // Mode 0 is MODE_PRIVATE; one preferences file per document keeps each book's "savedPage"
        // apart.
        prefs = getApplicationContext().getSharedPreferences("النحو الواضح الجزء الثالث.pdf", 0);
        prefsEditor = prefs.edit();

        pdfView = findViewById(R.id.nahwuwadhih3);

        // The fallback is the field's initial 0, so a first visit opens page 0.
        savedPage = prefs.getInt("savedPage", savedPage);

        // set up the viewer and open it at the saved page
        a40 configurator = pdfView.l("النحو الواضح الجزء الثالث.pdf");
        configurator.c = 0;
        configurator.d = true;
        configurator.e = new kh(this);
        configurator.g = 2;
        configurator.c = savedPage;
        configurator.a();

    }


    @Override
    public final void onPause() {
        super.onPause();
        // Saved on both pause and stop; apply() writes asynchronously and the later value wins.
        savedPage = pdfView.getCurrentPage();
        prefsEditor.putInt("savedPage", savedPage);
        prefsEditor.apply();
    }

    @Override
    public final void onStop() {
        super.onStop();
        savedPage = pdfView.getCurrentPage();
        prefsEditor.putInt("savedPage", savedPage);
        prefsEditor.apply();
    }
}
