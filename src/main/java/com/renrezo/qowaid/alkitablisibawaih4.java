/*
 * Displays a bundled PDF and resumes at the last page viewed. The page number is stored as
 * savedPage in a SharedPreferences file whose name is the asset name, giving this book its own
 * store. onCreate reads it into the load options, and onPause and onStop save the current page.
 */
package com.renrezo.qowaid;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import unnamed.BaseActivity;
import unnamed.PageHandle;
import unnamed.PdfLoadOptions;

public class alkitablisibawaih4 extends BaseActivity {

    public PDFView pdfView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedPage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alkitablisibawaih4);



        // Mode 0 is MODE_PRIVATE. This literal has a space before .pdf, and it matches the asset
        // name below exactly, space included.
        prefs=getApplicationContext().getSharedPreferences("الكتاب كتاب سيبويه الجزء الرابع .pdf",0);
        prefsEditor=prefs.edit();

        pdfView=findViewById(R.id.alkitablisibawaih4);
        // With nothing stored, the fallback is the field's initial 0.
        savedPage=prefs.getInt("savedPage",savedPage);

        PdfLoadOptions data= pdfView.fromAsset("الكتاب كتاب سيبويه الجزء الرابع .pdf");
        data.defaultPage=0;
        data.enabled=true;
        PageHandle listener=new PageHandle(this);
        data.handle=listener;
        data.spacing=2;
        // This overrides the 0 assigned above, so the stored page is used for load.
        data.defaultPage=savedPage;
        data.load();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // apply writes in the background. onStop saves again, so the newest page is the one left
        // stored.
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
