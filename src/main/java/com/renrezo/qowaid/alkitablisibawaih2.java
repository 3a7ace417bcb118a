/*
 * Shows one bundled PDF at the page last read. The page is kept under savedPage in a
 * SharedPreferences file named like the asset, so every book has a separate store. onCreate feeds
 * the stored page to the load options, and onPause and onStop save the viewer's current page back.
 */
package com.renrezo.qowaid;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import unnamed.BaseActivity;
import unnamed.PageHandle;
import unnamed.PdfLoadOptions;

public class alkitablisibawaih2 extends BaseActivity {

    public PDFView pdfView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedPage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alkitablisibawaih2);


        // Mode 0 is MODE_PRIVATE. The file name matches the asset literal below, and the two must
        // change together.
        prefs=getApplicationContext().getSharedPreferences("الكتاب كتاب سيبويه الجزء الثاني.pdf",0);
        prefsEditor=prefs.edit();

        pdfView=findViewById(R.id.alkitablisibawaih2);
        // savedPage is 0 at this point, so with nothing stored the default is page 0.
        savedPage=prefs.getInt("savedPage",savedPage);

        PdfLoadOptions data= pdfView.fromAsset("الكتاب كتاب سيبويه الجزء الثاني.pdf");
        data.defaultPage=0;
        data.enabled=true;
        PageHandle listener=new PageHandle(this);
        data.handle=listener;
        data.spacing=2;
        // Overwrites the defaultPage of 0 set earlier, so the stored page is the one load uses.
        data.defaultPage=savedPage;
        data.load();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // apply writes asynchronously. onStop repeats the write, so a page change between pause
        // and stop is kept.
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
