/*
 * Opens the bundled asset "tathbiqirabi.pdf" in a PDF viewer at the page stored for it. onCreate
 * reads that page index from a private preferences file of the same name and sets it as the
 * viewer's start page. onPause and onStop save the current page back.
 */
package com.renrezo.qowaid;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import unnamed.PdfLoadOptions;
import unnamed.PageHandle;
import unnamed.BaseActivity;

public class syarahibnuaqilalaalfiyahibnumalik extends BaseActivity {
    public PDFView pdfView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedPage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syarahibnuaqilalaalfiyahibnumalik);
        prefs = getApplicationContext().getSharedPreferences("tathbiqirabi.pdf", 0);
        prefsEditor = prefs.edit();

        pdfView = findViewById(R.id.syarahibnuaqilalaalfiyahibnumalik);

        // With no stored value this yields the field's default 0, so reading starts at page 0.
        savedPage = prefs.getInt("savedPage", savedPage);

        // set up the viewer and open it at the saved page
        PdfLoadOptions configurator = pdfView.fromAsset("tathbiqirabi.pdf");
        configurator.defaultPage = 0;
        configurator.enabled = true;
        configurator.handle = new PageHandle(this);
        configurator.spacing = 2;
        configurator.defaultPage = savedPage;
        configurator.load();

    }


    @Override
    public final void onPause() {
        super.onPause();
        savedPage = pdfView.getCurrentPage();
        prefsEditor.putInt("savedPage", savedPage);
        prefsEditor.apply();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Android calls onStop after onPause, so this repeats that write. apply() updates the
        // in-memory preferences at once and saves to disk in the background.
        savedPage = pdfView.getCurrentPage();
        prefsEditor.putInt("savedPage", savedPage);
        prefsEditor.apply();
    }
}
