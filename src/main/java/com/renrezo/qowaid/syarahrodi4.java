package com.renrezo.qowaid;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import unnamed.PdfLoadOptions;
import unnamed.PageHandle;
import unnamed.BaseActivity;

/**
 * Opens a bundled PDF asset in a PDF viewer and remembers where reading stopped. onCreate reads
 * the page index under "savedPage" from a private preferences file bearing the asset's name and
 * sets it as the viewer's start page. onPause and onStop record the viewer's current page there.
 */
public class syarahrodi4 extends BaseActivity {
    public PDFView pdfView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedPage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syarahrodi4);
        // The escaped name ends in "4.pdf" and is reused verbatim for fromAsset. As the
        // preferences file name it gives this book its own "savedPage" entry.
        prefs = getApplicationContext().getSharedPreferences("\u0634\u0631\u062d \u0627\u0644\u0631\u0636\u064a\u0651 \u0639\u0644\u0649 \u0627\u0644\u0643\u0627\u0641\u064a\u0629 \u0627\u0644\u062c\u0632\u0621 4.pdf", 0);
        prefsEditor = prefs.edit();

        pdfView = findViewById(R.id.syarahrodi4);

        savedPage = prefs.getInt("savedPage", savedPage);

        // set up the viewer and open it at the saved page
        PdfLoadOptions configurator = pdfView.fromAsset("\u0634\u0631\u062d \u0627\u0644\u0631\u0636\u064a\u0651 \u0639\u0644\u0649 \u0627\u0644\u0643\u0627\u0641\u064a\u0629 \u0627\u0644\u062c\u0632\u0621 4.pdf");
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
        // Runs after onPause and writes the page again. apply() changes the in-memory value at
        // once and persists it in the background.
        savedPage = pdfView.getCurrentPage();
        prefsEditor.putInt("savedPage", savedPage);
        prefsEditor.apply();
    }
}
