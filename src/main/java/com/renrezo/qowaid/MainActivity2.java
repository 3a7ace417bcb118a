/*
 * Book list screen. It starts loading one interstitial ad, then wires thirty buttons to
 * BookClickListener and four to SibawaihClickListener, each given this activity and an integer
 * code. The BookClickListener codes cover 0 to 29 with each used once, but not in the order the
 * buttons appear. SibawaihClickListener uses 0 to 3. Since every button of a class shares one
 * listener type, the code is all that tells them apart, so a new book needs an unused code for its
 * listener class.
 */
package com.renrezo.qowaid;

import android.os.Bundle;
import android.widget.Button;

import unnamed.BaseActivity;
import unnamed.BookClickListener;
import unnamed.InterstitialLoadCallback;
import unnamed.InterstitialLoader;
import unnamed.LoadRequest;
import unnamed.LoadedInterstitial;
import unnamed.RequestBuilder;
import unnamed.SibawaihClickListener;

public class MainActivity2 extends BaseActivity {

    /**
     * Typed for a loaded interstitial. Nothing in this class assigns it; the
     * InterstitialLoadCallback built in loadAd is handed this activity.
     */
    public LoadedInterstitial adHolder;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);

        // loadAd is called before any button is found, so the request is issued as soon as the
        // layout is set.
        loadAd();

        final Button btn_matanajrumiyyahwamilhatulirab = (Button)findViewById(R.id.matanajrumiyyahwamilhatulirab);
        // Code 10 is wired first; codes do not follow button position.
        btn_matanajrumiyyahwamilhatulirab.setOnClickListener(new BookClickListener(this,10));


        final Button btn_matanbinawalasas = (Button)findViewById(R.id.matanbinawalasas);
        // Code 2 goes here, while codes 0 and 1 go to the alkitablisibawaih5 and
        // syarahsyuzuruzzahab buttons further down.
        btn_matanbinawalasas.setOnClickListener(new BookClickListener(this,2));

        final Button btn_taqsimmatanajrumiyyah = (Button)findViewById(R.id.taqsimmatanajrumiyyah);
        btn_taqsimmatanajrumiyyah.setOnClickListener(new BookClickListener(this,14));

        final Button btn_matanajumiyyahjadwalwakhoroitzihniyyah = (Button)findViewById(R.id.matanajumiyyahjadwalwakhoroitzihniyyah);
        // Codes 19 and 20 follow 14 here. The three nahwuwadhih volumes below take 24, 25 and 26
        // in order.
        btn_matanajumiyyahjadwalwakhoroitzihniyyah.setOnClickListener(new BookClickListener(this,19));

        final Button btn_mutammimahajrumiyyahfiilmilarabiyyah = (Button)findViewById(R.id.mutammimahajrumiyyahfiilmilarabiyyah);
        btn_mutammimahajrumiyyahfiilmilarabiyyah.setOnClickListener(new BookClickListener(this,20));

        final Button btn_syazalarfififannishorfi = (Button)findViewById(R.id.syazalarfififannishorfi);
        btn_syazalarfififannishorfi.setOnClickListener(new BookClickListener(this,22));

        final Button btn_mukhtashorfinnahwimusammazuhurnadiyyah = (Button)findViewById(R.id.mukhtashorfinnahwimusammazuhurnadiyyah);
        btn_mukhtashorfinnahwimusammazuhurnadiyyah.setOnClickListener(new BookClickListener(this,23));

        final Button btn_nahwuwadhih1 = (Button)findViewById(R.id.nahwuwadhih1);
        btn_nahwuwadhih1.setOnClickListener(new BookClickListener(this,24));

        final Button btn_nahwuwadhih2 = (Button)findViewById(R.id.nahwuwadhih2);
        btn_nahwuwadhih2.setOnClickListener(new BookClickListener(this,25));

        final Button btn_nahwuwadhih3 = (Button)findViewById(R.id.nahwuwadhih3);
        btn_nahwuwadhih3.setOnClickListener(new BookClickListener(this,26));

        final Button btn_tathbiqnahwi = (Button)findViewById(R.id.tathbiqnahwi);
        // tathbiqnahwi takes 21, which sits between the 20 and 22 used above, though its button is
        // wired after the 24 to 26 group.
        btn_tathbiqnahwi.setOnClickListener(new BookClickListener(this,21));

        final Button btn_jamiuddurusarabiyyah1 = (Button)findViewById(R.id.jamiuddurusarabiyyah1);
        // The three jamiuddurusarabiyyah volumes take 27 to 29, the highest codes.
        btn_jamiuddurusarabiyyah1.setOnClickListener(new BookClickListener(this,27));

        final Button btn_jamiuddurusarabiyyah2 = (Button)findViewById(R.id.jamiuddurusarabiyyah2);
        btn_jamiuddurusarabiyyah2.setOnClickListener(new BookClickListener(this,28));

        final Button btn_jamiuddurusarabiyyah3 = (Button)findViewById(R.id.jamiuddurusarabiyyah3);
        btn_jamiuddurusarabiyyah3.setOnClickListener(new BookClickListener(this,29));

        final Button btn_alkitablisibawaih1 = (Button)findViewById(R.id.alkitablisibawaih1);
        // The first four alkitablisibawaih volumes use a separate listener class with its own
        // codes 0 to 3. Code 0 here is therefore distinct from BookClickListener code 0.
        btn_alkitablisibawaih1.setOnClickListener(new SibawaihClickListener(this,0));

        final Button btn_alkitablisibawaih2 = (Button)findViewById(R.id.alkitablisibawaih2);
        btn_alkitablisibawaih2.setOnClickListener(new SibawaihClickListener(this,1));

        final Button btn_alkitablisibawaih3 = (Button)findViewById(R.id.alkitablisibawaih3);
        btn_alkitablisibawaih3.setOnClickListener(new SibawaihClickListener(this,2));

        final Button btn_alkitablisibawaih4 = (Button)findViewById(R.id.alkitablisibawaih4);
        btn_alkitablisibawaih4.setOnClickListener(new SibawaihClickListener(this,3));

        final Button btn_alkitablisibawaih5 = (Button)findViewById(R.id.alkitablisibawaih5);
        // The fifth volume is wired through BookClickListener with code 0, unlike volumes one to
        // four. SibawaihClickListener, as used here, never receives code 4.
        btn_alkitablisibawaih5.setOnClickListener(new BookClickListener(this,0));

        final Button btn_syarahsyuzuruzzahab = (Button)findViewById(R.id.syarahsyuzuruzzahab);
        btn_syarahsyuzuruzzahab.setOnClickListener(new BookClickListener(this,1));

        final Button btn_mughnillabib = (Button)findViewById(R.id.mughnillabib);
        btn_mughnillabib.setOnClickListener(new BookClickListener(this,3));

        final Button btn_tathbiqirabi = (Button)findViewById(R.id.tathbiqirabi);
        btn_tathbiqirabi.setOnClickListener(new BookClickListener(this,4));

        final Button btn_syarahmilhatulirab = (Button)findViewById(R.id.syarahmilhatulirab);
        btn_syarahmilhatulirab.setOnClickListener(new BookClickListener(this,5));

        final Button btn_shorfuarabi = (Button)findViewById(R.id.shorfuarabi);
        btn_shorfuarabi.setOnClickListener(new BookClickListener(this,6));

        final Button btn_tuhfatussaniyah = (Button)findViewById(R.id.tuhfatussaniyah);
        btn_tuhfatussaniyah.setOnClickListener(new BookClickListener(this,7));

        final Button btn_syarahqowaidirab = (Button)findViewById(R.id.syarahqowaidirab);
        btn_syarahqowaidirab.setOnClickListener(new BookClickListener(this,8));

        final Button btn_maaninahwi1 = (Button)findViewById(R.id.maaninahwi1);
        // maaninahwi1 takes 9 and the next three volumes take 11 to 13, skipping 10, which the
        // first button uses.
        btn_maaninahwi1.setOnClickListener(new BookClickListener(this,9));

        final Button btn_maaninahwi2 = (Button)findViewById(R.id.maaninahwi2);
        btn_maaninahwi2.setOnClickListener(new BookClickListener(this,11));

        final Button btn_maaninahwi3 = (Button)findViewById(R.id.maaninahwi3);
        btn_maaninahwi3.setOnClickListener(new BookClickListener(this,12));

        final Button btn_maaninahwi4 = (Button)findViewById(R.id.maaninahwi4);
        btn_maaninahwi4.setOnClickListener(new BookClickListener(this,13));

        final Button btn_syarahrodi1 = (Button)findViewById(R.id.syarahrodi1);
        // The four syarahrodi volumes take 15 to 18. That fills the gap between 14 and 19, so
        // every code from 0 to 29 is used exactly once.
        btn_syarahrodi1.setOnClickListener(new BookClickListener(this,15));

        final Button btn_syarahrodi2 = (Button)findViewById(R.id.syarahrodi2);
        btn_syarahrodi2.setOnClickListener(new BookClickListener(this,16));

        final Button btn_syarahrodi3 = (Button)findViewById(R.id.syarahrodi3);
        btn_syarahrodi3.setOnClickListener(new BookClickListener(this,17));

        final Button btn_syarahrodi4 = (Button)findViewById(R.id.syarahrodi4);
        btn_syarahrodi4.setOnClickListener(new BookClickListener(this,18));





    }

    /**
     * Wraps RequestBuilder(1) in a LoadRequest and passes it to InterstitialLoader.load with the
     * ad unit id and a callback that holds this activity. Any result reaches the activity only
     * through that callback. Each call issues a new load, and onCreate calls it once per creation,
     * so a recreated activity loads again.
     */
    public final void loadAd() {
        final RequestBuilder adRequest = new RequestBuilder(1);
        final LoadRequest admobPublisherInterstitialRequest = new LoadRequest(adRequest);

        final InterstitialLoadCallback adLoadCallback = new InterstitialLoadCallback(this);


        InterstitialLoader.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                admobPublisherInterstitialRequest, adLoadCallback);
    }


}
