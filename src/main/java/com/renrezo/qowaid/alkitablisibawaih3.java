/*
 * Displays one PDF from the app's assets and restores the last page read. A SharedPreferences file
 * named after the asset holds a single savedPage value for this book alone. It is read once in
 * onCreate and written in both onPause and onStop from the viewer's current page.
 */
package com.renrezo.qowaid;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import unnamed.BaseActivity;
import unnamed.PageHandle;
import unnamed.PdfLoadOptions;

public class alkitablisibawaih3 extends BaseActivity {

    public PDFView pdfView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedPage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alkitablisibawaih3);



        // Mode 0 is MODE_PRIVATE. Keep this name equal to the asset literal below so the stored
        // page stays tied to this book.
        prefs=getApplicationContext().getSharedPreferences("الكتاب كتاب سيبويه الجزء الثالث.pdf",0);
        prefsEditor=prefs.edit();

        pdfView=findViewById(R.id.alkitablisibawaih3);
        // The field default of 0 is the fallback, so a first open lands on page 0.
        savedPage=prefs.getInt("savedPage",savedPage);

        PdfLoadOptions data= pdfView.fromAsset("الكتاب كتاب سيبويه الجزء الثالث.pdf");
        data.defaultPage=0;
        data.enabled=true;
        PageHandle listener=new PageHandle(this);
        data.handle=listener;
        data.spacing=2;
        // Replaces the earlier 0, so the stored page decides where load opens.
        data.defaultPage=savedPage;
        data.load();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // apply does not block the UI thread. The same write in onStop records any page change
        // after pause.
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
