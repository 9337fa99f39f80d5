/*
 * Shows a full-screen message built from intent extras: a banner image loaded with Picasso, a
 * title, a description, a button label and a link. It also initializes Mobile Ads and starts
 * loading an interstitial ad. Pressing back opens the link in a viewing app. Clicks on the layout,
 * title, description, banner and button each go to their own listener class, which receives this
 * activity.
 */
package com.galnelia.persiancalendar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Dialog extends Activity {
    TextView tvTitle, tvDesc;
    private InterstitialAd interstitialAd;
    /**
     * These hold the intent extras read in onCreate; link is read again later by onBackPressed.
     */
    String banner, title, desc, text_dl, link;
    ImageView imageView;
    Button button;

    @Override
    public void onBackPressed() {
        // Back launches a view intent for the stored link instead of the default back behaviour,
        // and the activity is not finished here.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(browserIntent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // Portrait is locked only on releases before Android O; newer releases keep the default
        // orientation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The one typeface loaded here is applied to the title, the description and the button
        // below.
        Typeface font = Typeface.createFromAsset(getAssets(), "");
        MobileAds.initialize(this, "");
        interstitialAd = new InterstitialAd(Dialog.this);
        interstitialAd.setAdUnitId("");
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd fetches in the background, so onCreate goes on without waiting for the ad.
        interstitialAd.loadAd(adRequest);
        tvTitle = findViewById(R.id.tvTitlePush);
        tvDesc = findViewById(R.id.tvDescPush);
        imageView = findViewById(R.id.ivBanerPush);
        button = findViewById(R.id.btnClickPush);
        final RelativeLayout rl = findViewById(R.id.rls);
        // getStringExtra gives null for any extra missing from the intent.
        banner = getIntent().getStringExtra("banner");
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        text_dl = getIntent().getStringExtra("text_dl");
        link = getIntent().getStringExtra("link");
        Picasso.with(getApplicationContext()).load(Uri.parse(banner)).into(imageView);
        tvTitle.setText(title);
        tvTitle.setTypeface(font);
        tvDesc.setText(desc);
        tvDesc.setTypeface(font);
        button.setTypeface(font);
        // Lets a long description scroll inside its own TextView.
        tvDesc.setMovementMethod(new ScrollingMovementMethod());
        button.setText(text_dl);
        // Each listener is given this activity as its owner.
        button.setOnClickListener(new DialogButtonClickListener(this));
        rl.setOnClickListener(new DialogLayoutClickListener(this));
        tvTitle.setOnClickListener(new DialogTitleClickListener(this));
        tvDesc.setOnClickListener(new DialogDescriptionClickListener(this));
        imageView.setOnClickListener(new DialogBannerClickListener(this));
    }
}
