/*
 * Shows one bundled PDF and resumes where the reader stopped. A SharedPreferences file with the
 * same name as the asset keeps a single savedPage value for this book. onCreate loads the PDF at
 * that page, and onPause and onStop store the viewer's current page again so the next open starts
 * there.
 */
package com.renrezo.qowaid;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import unnamed.BaseActivity;
import unnamed.PageHandle;
import unnamed.PdfLoadOptions;

public class jamiuddurusarabiyyah2 extends BaseActivity {


    public PDFView pdfView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedPage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jamiuddurusarabiyyah2);



        // Mode 0 is MODE_PRIVATE. This name and the asset literal below are identical, so the
        // stored page stays tied to this book only if both change together.
        prefs=getApplicationContext().getSharedPreferences("جامع الدروس العربية الجزء الثاني.pdf",0);
        prefsEditor=prefs.edit();

        pdfView=findViewById(R.id.jamiuddurusarabiyyah2);
        // savedPage starts at 0, which becomes the page when nothing is stored.
        savedPage=prefs.getInt("savedPage",savedPage);

        PdfLoadOptions data= pdfView.fromAsset("جامع الدروس العربية الجزء الثاني.pdf");
        data.defaultPage=0;
        data.enabled=true;
        PageHandle listener=new PageHandle(this);
        data.handle=listener;
        data.spacing=2;
        // Replaces the 0 set first, so the stored page is what load uses.
        data.defaultPage=savedPage;
        data.load();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // apply writes asynchronously. onStop saves again, so the latest page before stop is the
        // one kept.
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
