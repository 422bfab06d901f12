/*
 * Plays one short clip per button while keeping at most one MediaPlayer in mPlayer, and shows an
 * ad banner in the layout_admob container. onCreateView wires the six buttons to onClick, creates
 * and discards a player for each clip, and leaves mPlayer holding a prepared but idle player.
 * onClick maps a button id to a raw resource and hands it to playSound, which frees the previous
 * player before creating and starting the next. onPause pauses playback and onDestroyView frees
 * the player, so mPlayer is null between view teardown and the next onCreateView.
 */
package com.pro.quentin.laboitebigshaq;

import android.media.MediaPlayer;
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

public class remix extends Fragment implements View.OnClickListener {

    /**
     * The only player the fragment keeps; null before the first view and after onDestroyView.
     */
    private MediaPlayer mPlayer 	= null;
    Button pokemon;
    Button tingtillyouredead;
    Button tingbusters;
    Button whatisting;
    Button youskrra;
    Button shootingskraaa;
    private AdView adView;

    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        v = inflater.inflate(
                R.layout.remix, container, false);

        pokemon = (Button) v.findViewById(R.id.pokemon);
        pokemon.setOnClickListener(this);

        tingtillyouredead = (Button) v.findViewById(R.id.tingtillyouredead);
        tingtillyouredead.setOnClickListener(this);

        tingbusters = (Button) v.findViewById(R.id.tingbusters);
        tingbusters.setOnClickListener(this);

        whatisting = (Button) v.findViewById(R.id.whatisting);
        whatisting.setOnClickListener(this);

        youskrra = (Button) v.findViewById(R.id.youskrra);
        youskrra.setOnClickListener(this);

        shootingskraaa = (Button) v.findViewById(R.id.shootingskraaa);
        shootingskraaa.setOnClickListener(this);

        // Each player but the last is released at once; mPlayer keeps the shootingskraaa player,
        // which the first playSound call stops and releases.
        MediaPlayer.create(getActivity(), R.raw.pokemon).release();
        MediaPlayer.create(getActivity(), R.raw.tingtillyouredead).release();
        MediaPlayer.create(getActivity(), R.raw.tingbusters).release();
        MediaPlayer.create(getActivity(), R.raw.whatisting).release();
        MediaPlayer.create(getActivity(), R.raw.youskrra).release();
        // This player is prepared but not started, so onPause finds isPlaying false until a button
        // is pressed.
        mPlayer = MediaPlayer.create(getActivity(), R.raw.shootingskraaa);

        // Create the adView
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.SMART_BANNER);

        // Add the AdView to the view hierarchy.
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        adView.loadAd(adRequest);
        return v;
    }

    /**
     * Stopping and releasing first means a new press cuts off any clip still playing; stop is
     * valid on a prepared, started, paused or finished player.
     */
    private void playSound(int sound) {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
        // Example: pressing pokemon then tingbusters stops and frees the pokemon player, then
        // starts a fresh tingbusters player from the beginning.
        mPlayer = MediaPlayer.create(getActivity(), sound);
        mPlayer.start();
    }


    @Override
    public void onPause(){
        // Only a playing player is paused; it stays in mPlayer and is not resumed here, so the
        // next press replaces it.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            }
        }

        super.onPause();
    }

    @Override
    public void onDestroyView(){
        // The player goes with the view that made it; onCreateView makes a new one.
        if (mPlayer != null) {
            // Setting null after release keeps playSound from calling stop on a released player.
            mPlayer.release();
            mPlayer = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pokemon:
                playSound(R.raw.pokemon);
                break;
            case R.id.tingtillyouredead:
                playSound(R.raw.tingtillyouredead);
                break;
            case R.id.tingbusters:
                playSound(R.raw.tingbusters);
                break;
            case R.id.whatisting:
                playSound(R.raw.whatisting);
                break;
            case R.id.youskrra:
                playSound(R.raw.youskrra);
                break;
            case R.id.shootingskraaa:
                playSound(R.raw.shootingskraaa);
                break;
            default:
                break;
        }
    }
}
