/*
 * Shows a bundled PDF and keeps the reader's place between visits. A SharedPreferences file named
 * after the asset stores one savedPage value for this book. onCreate reads it and passes it as the
 * load's default page, and onPause and onStop each save the page the viewer is showing.
 */
package com.renrezo.qowaid;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import unnamed.BaseActivity;
import unnamed.PageHandle;
import unnamed.PdfLoadOptions;

public class alkitablisibawaih5 extends BaseActivity {

    public PDFView pdfView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedPage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alkitablisibawaih5);



        // Mode 0 is MODE_PRIVATE. The file name repeats the asset literal below, so both must
        // change together.
        prefs=getApplicationContext().getSharedPreferences("الكتاب كتاب سيبويه الجزء الخامس.pdf",0);
        prefsEditor=prefs.edit();

        pdfView=findViewById(R.id.alkitablisibawaih5);
        // savedPage is 0 here, so a book never saved before starts at page 0.
        savedPage=prefs.getInt("savedPage",savedPage);

        PdfLoadOptions data= pdfView.fromAsset("الكتاب كتاب سيبويه الجزء الخامس.pdf");
        data.defaultPage=0;
        data.enabled=true;
        PageHandle listener=new PageHandle(this);
        data.handle=listener;
        data.spacing=2;
        // This supersedes the defaultPage of 0 set first; load sees only the stored page.
        data.defaultPage=savedPage;
        data.load();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // apply queues the write. onStop repeats it, so the last page seen before stop is what
        // remains.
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
