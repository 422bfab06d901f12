/*
 * Plays one clip at a time from twenty-one sound buttons and shows an ad banner in the
 * layout_admob container. onCreateView binds each button to the fragment as click listener,
 * creates and discards a player for each raw clip, keeps the last one prepared in mPlayer, then
 * builds and loads the banner. A press goes from onClick, which matches the button id to the raw
 * resource of the same name, to playSound, which frees whatever player mPlayer holds and starts a
 * new one. The playback state shared across calls is mPlayer: onPause pauses it when playing and
 * onDestroyView releases and clears it.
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

public class soundbox extends Fragment implements View.OnClickListener {

    /**
     * At most one player lives here at a time; playSound replaces it on every press and
     * onDestroyView sets it back to null.
     */
    private MediaPlayer mPlayer 	= null;
    /**
     * One field per clip button; each is set in onCreateView and used only to register the click
     * listener.
     */
    Button assney;
    Button best;
    Button boom;
    Button cornflakes;
    Button dickhead;
    Button frisbee;
    Button girlinthepark;
    Button ifroze;
    Button ighost;
    Button justsauce;
    Button lookatyournose;
    Button noketchup;
    Button ontheroad;
    Button penggirl;
    Button quack;
    Button quickmaths;
    Button ricekrispie;
    Button ruski;
    Button smoketrees;
    Button twix;
    Button withthe44;
    /**
     * Created anew in each onCreateView and added to the layout_admob container.
     */
    private AdView adView;

    /**
     * Root of the inflated soundbox layout, reassigned whenever the view is recreated.
     */
    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false since the fragment manager attaches the returned view to
        // container.
        v = inflater.inflate(
                R.layout.soundbox, container, false);

        // Each id must exist in R.layout.soundbox; a missing one gives null and setOnClickListener
        // throws.
        assney = (Button) v.findViewById(R.id.assney);
        assney.setOnClickListener(this);

        best = (Button) v.findViewById(R.id.best);
        best.setOnClickListener(this);

        boom = (Button) v.findViewById(R.id.boom);
        boom.setOnClickListener(this);

        cornflakes = (Button) v.findViewById(R.id.cornflakes);
        cornflakes.setOnClickListener(this);

        dickhead = (Button) v.findViewById(R.id.dickhead);
        dickhead.setOnClickListener(this);

        frisbee = (Button) v.findViewById(R.id.frisbee);
        frisbee.setOnClickListener(this);

        girlinthepark = (Button) v.findViewById(R.id.girlinthepark);
        girlinthepark.setOnClickListener(this);

        ifroze = (Button) v.findViewById(R.id.ifroze);
        ifroze.setOnClickListener(this);

        ighost = (Button) v.findViewById(R.id.ighost);
        ighost.setOnClickListener(this);

        justsauce = (Button) v.findViewById(R.id.justsauce);
        justsauce.setOnClickListener(this);

        lookatyournose = (Button) v.findViewById(R.id.lookatyournose);
        lookatyournose.setOnClickListener(this);

        noketchup = (Button) v.findViewById(R.id.noketchup);
        noketchup.setOnClickListener(this);

        ontheroad = (Button) v.findViewById(R.id.ontheroad);
        ontheroad.setOnClickListener(this);

        penggirl = (Button) v.findViewById(R.id.penggirl);
        penggirl.setOnClickListener(this);

        quack = (Button) v.findViewById(R.id.quack);
        quack.setOnClickListener(this);

        quickmaths = (Button) v.findViewById(R.id.quickmaths);
        quickmaths.setOnClickListener(this);

        ricekrispie = (Button) v.findViewById(R.id.ricekrispie);
        ricekrispie.setOnClickListener(this);

        ruski = (Button) v.findViewById(R.id.ruski);
        ruski.setOnClickListener(this);

        smoketrees = (Button) v.findViewById(R.id.smoketrees);
        smoketrees.setOnClickListener(this);

        twix = (Button) v.findViewById(R.id.twix);
        twix.setOnClickListener(this);

        withthe44 = (Button) v.findViewById(R.id.withthe44);
        withthe44.setOnClickListener(this);

        // Each player but the last is released at once; mPlayer keeps the withthe44 player, so it
        // is not null when playSound first runs and that player is stopped and released there.
        MediaPlayer.create(getActivity(), R.raw.assney).release();
        MediaPlayer.create(getActivity(), R.raw.best).release();
        MediaPlayer.create(getActivity(), R.raw.boom).release();
        MediaPlayer.create(getActivity(), R.raw.cornflakes).release();
        MediaPlayer.create(getActivity(), R.raw.dickhead).release();
        MediaPlayer.create(getActivity(), R.raw.frisbee).release();
        MediaPlayer.create(getActivity(), R.raw.girlinthepark).release();
        MediaPlayer.create(getActivity(), R.raw.ifroze).release();
        MediaPlayer.create(getActivity(), R.raw.ighost).release();
        MediaPlayer.create(getActivity(), R.raw.justsauce).release();
        MediaPlayer.create(getActivity(), R.raw.lookatyournose).release();
        MediaPlayer.create(getActivity(), R.raw.noketchup).release();
        MediaPlayer.create(getActivity(), R.raw.ontheroad).release();
        MediaPlayer.create(getActivity(), R.raw.penggirl).release();
        MediaPlayer.create(getActivity(), R.raw.quack).release();
        MediaPlayer.create(getActivity(), R.raw.quickmaths).release();
        MediaPlayer.create(getActivity(), R.raw.ricekrispie).release();
        MediaPlayer.create(getActivity(), R.raw.ruski).release();
        MediaPlayer.create(getActivity(), R.raw.smoketrees).release();
        MediaPlayer.create(getActivity(), R.raw.twix).release();
        // Left prepared and idle, so onPause finds isPlaying false until a button is pressed.
        mPlayer = MediaPlayer.create(getActivity(), R.raw.withthe44);

        // Create the adView
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // SMART_BANNER lets the banner width follow the screen width.
        adView.setAdSize(AdSize.SMART_BANNER);

        // Add the AdView to the view hierarchy.
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_admob);
        // The container must be a LinearLayout or the cast above throws; the banner is appended
        // after its existing children.
        layout.addView(adView);

        // A request with no extra options; loadAd fetches asynchronously, so onCreateView returns
        // before any ad shows.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        adView.loadAd(adRequest);
        return v;
    }

    /**
     * Example: with withthe44 prepared from onCreateView, pressing quack stops and frees that
     * player, then creates and starts one for R.raw.quack; a second press on quack restarts the
     * clip from its beginning.
     */
    private void playSound(int sound) {
        // mPlayer is null only after onDestroyView, where there is nothing to free; stop is valid
        // on a prepared, playing, paused or finished player.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
        mPlayer = MediaPlayer.create(getActivity(), sound);
        mPlayer.start();
    }


    @Override
    public void onPause(){
        // Pauses only when playing; the paused player stays in mPlayer and is not resumed here, so
        // the next press replaces it.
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
            // Setting null after release keeps playSound and onPause from calling into a released
            // player.
            mPlayer.release();
            mPlayer = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each case passes the raw resource with the same name as the button id; a new button
            // needs its field, its lookup and a case here.
            case R.id.assney:
                playSound(R.raw.assney);
                break;
            case R.id.best:
                playSound(R.raw.best);
                break;
            case R.id.boom:
                playSound(R.raw.boom);
                break;
            case R.id.cornflakes:
                playSound(R.raw.cornflakes);
                break;
            case R.id.dickhead:
                playSound(R.raw.dickhead);
                break;
            case R.id.frisbee:
                playSound(R.raw.frisbee);
                break;
            case R.id.girlinthepark:
                playSound(R.raw.girlinthepark);
                break;
            case R.id.ifroze:
                playSound(R.raw.ifroze);
                break;
            case R.id.ighost:
                playSound(R.raw.ighost);
                break;
            case R.id.justsauce:
                playSound(R.raw.justsauce);
                break;
            case R.id.lookatyournose:
                playSound(R.raw.lookatyournose);
                break;
            case R.id.noketchup:
                playSound(R.raw.noketchup);
                break;
            case R.id.ontheroad:
                playSound(R.raw.ontheroad);
                break;
            case R.id.penggirl:
                playSound(R.raw.penggirl);
                break;
            case R.id.quack:
                playSound(R.raw.quack);
                break;
            case R.id.quickmaths:
                playSound(R.raw.quickmaths);
                break;
            case R.id.ricekrispie:
                playSound(R.raw.ricekrispie);
                break;
            case R.id.ruski:
                playSound(R.raw.ruski);
                break;
            case R.id.smoketrees:
                playSound(R.raw.smoketrees);
                break;
            case R.id.twix:
                playSound(R.raw.twix);
                break;
            case R.id.withthe44:
                playSound(R.raw.withthe44);
                break;
            // An id with no case, such as a view that is not a clip button, plays nothing and
            // leaves mPlayer as it is.
            default:
                break;
        }
    }
}
