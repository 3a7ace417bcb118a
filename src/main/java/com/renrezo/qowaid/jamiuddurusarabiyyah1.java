/*
 * Displays a bundled PDF and returns to the last page read. savedPage lives in a SharedPreferences
 * file named after the asset, so this book's position is kept apart from the others. The stored
 * page is read in onCreate and used as the load's default page, and onPause and onStop write back
 * the page on screen.
 */
package com.renrezo.qowaid;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import unnamed.BaseActivity;
import unnamed.PageHandle;
import unnamed.PdfLoadOptions;

public class jamiuddurusarabiyyah1 extends BaseActivity {


    public PDFView pdfView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedPage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jamiuddurusarabiyyah1);



        // Mode 0 is MODE_PRIVATE. The name ends with a space before .pdf and must match the asset
        // literal below exactly.
        prefs=getApplicationContext().getSharedPreferences("جامع الدروس العربية الجزء الأول .pdf",0);
        prefsEditor=prefs.edit();

        pdfView=findViewById(R.id.jamiuddurusarabiyyah1);
        // The field holds 0 here, so a first open falls back to page 0.
        savedPage=prefs.getInt("savedPage",savedPage);

        PdfLoadOptions data= pdfView.fromAsset("جامع الدروس العربية الجزء الأول .pdf");
        data.defaultPage=0;
        data.enabled=true;
        PageHandle listener=new PageHandle(this);
        data.handle=listener;
        data.spacing=2;
        // This overwrites the earlier 0, so load opens at the stored page.
        data.defaultPage=savedPage;
        data.load();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // apply writes without blocking. The second write in onStop keeps any page change after
        // pause.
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
