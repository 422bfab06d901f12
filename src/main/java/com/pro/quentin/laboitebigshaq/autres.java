/*
 * Shows six buttons, each of which opens a Play Store details page through whatever app handles
 * ACTION_VIEW for that https link, and places an ad banner in the layout_admob container.
 * onCreateView inflates the layout, registers the fragment itself as click listener for every
 * button, then builds and loads the banner. onClick tells the buttons apart only by view id. No
 * state passes between calls beyond the view fields set while the view is created.
 */
package com.pro.quentin.laboitebigshaq;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class autres extends Fragment implements View.OnClickListener{
    /**
     * Root view inflated in onCreateView; reassigned each time the view is recreated.
     */
    View v;
    Button laboiteabengous;
    Button laboiteajonathan;
    Button laboiteabingbong;
    Button laboiteahendek;
    Button laboiteaah;
    Button laboiteatheapplication78;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        v = inflater.inflate(
                R.layout.autres, container, false);

        // Every id looked up below must exist in R.layout.autres, or findViewById gives null and
        // setOnClickListener throws.
        laboiteaah = (Button) v.findViewById(R.id.laboiteaah);
        laboiteaah.setOnClickListener(this);

        laboiteahendek = (Button) v.findViewById(R.id.laboiteahendek);
        laboiteahendek.setOnClickListener(this);

        laboiteabengous = (Button) v.findViewById(R.id.laboiteabengous);
        laboiteabengous.setOnClickListener(this);

        laboiteatheapplication78 = (Button) v.findViewById(R.id.laboiteatheapplication78);
        laboiteatheapplication78.setOnClickListener(this);

        laboiteajonathan = (Button) v.findViewById(R.id.laboiteajonathan);
        laboiteajonathan.setOnClickListener(this);

        laboiteabingbong = (Button) v.findViewById(R.id.laboiteabingbong);
        laboiteabingbong.setOnClickListener(this);

        // The banner is built in code, and SMART_BANNER lets its width follow the screen; it shows
        // only once it is added to a parent.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.SMART_BANNER);

        // The cast needs layout_admob to be a LinearLayout; addView appends the banner after any
        // children it already has.
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout.addView(adView);
        // A request with no extra options; loadAd fetches asynchronously, so onCreateView returns
        // before any ad appears.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        return v;
    }
    @Override
    public void onClick(View v) {
        // Each button opens the Play Store page of another app
        switch (v.getId()) {
            case R.id.laboiteaah:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.soundboards.first&hl=fr");
                // With an https URI the system picks the handler; startActivity throws
                // ActivityNotFoundException if no app can handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.laboiteahendek:
                // Each case repeats the same steps with only the package id in the URL changed.
                Uri uri1 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.soundboards.second&hl=fr");
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
                startActivity(intent1);
                break;
            case R.id.laboiteabengous:
                Uri uri2 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.soundboards.third&hl=fr");
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                startActivity(intent2);
                break;
            case R.id.laboiteatheapplication78:
                Uri uri3 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.soundboards.fourth&hl=fr");
                Intent intent3 = new Intent(Intent.ACTION_VIEW, uri3);
                startActivity(intent3);
                break;
            case R.id.laboiteajonathan:
                Uri uri4 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.soundboards.fifth&hl=fr");
                Intent intent4 = new Intent(Intent.ACTION_VIEW, uri4);
                startActivity(intent4);
                break;
            case R.id.laboiteabingbong:
                Uri uri5 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.soundboards.sixth&hl=fr");
                Intent intent5 = new Intent(Intent.ACTION_VIEW, uri5);
                startActivity(intent5);
                break;

            default:
                break;
        }
    }
}
