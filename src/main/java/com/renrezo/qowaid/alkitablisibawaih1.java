/*
 * Shows one bundled PDF and reopens it at the page the reader left. The page lives in a
 * SharedPreferences file named after the asset, so each book keeps its own savedPage key. onCreate
 * reads the value into the load options, and onPause and onStop write the current page back
 * through the same editor.
 */
package com.renrezo.qowaid;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import unnamed.BaseActivity;
import unnamed.PageHandle;
import unnamed.PdfLoadOptions;

public class alkitablisibawaih1 extends BaseActivity {


    public PDFView pdfView;
    public SharedPreferences.Editor prefsEditor;
    public int savedPage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alkitablisibawaih1);




        // Mode 0 is MODE_PRIVATE. The preferences name and the asset name are the same literal, so
        // renaming the asset means renaming both.
        SharedPreferences prefs=getApplicationContext().getSharedPreferences("الكتاب كتاب سيبويه الجزء الأول.pdf",0);
        prefsEditor=prefs.edit();

        pdfView=findViewById(R.id.alkitablisibawaih1);
        // The field is still 0 here, so a book with no stored page opens at page 0.
        savedPage=prefs.getInt("savedPage",savedPage);

        PdfLoadOptions data= pdfView.fromAsset("الكتاب كتاب سيبويه الجزء الأول.pdf");
        data.defaultPage=0;
        data.enabled=true;
        PageHandle listener=new PageHandle(this);
        data.handle=listener;
        data.spacing=2;
        // This replaces the 0 set above; only the last value before load counts.
        data.defaultPage=savedPage;
        data.load();


    }


    @Override
    public final void onPause() {
        super.onPause();
        // apply queues the write without blocking. Saving again in onStop stores whatever page is
        // current by then.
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
