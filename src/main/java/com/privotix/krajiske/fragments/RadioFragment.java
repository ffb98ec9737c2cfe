/*
 * Player page where the buttons drive the shared OnlinePlayer and the player's callbacks write its
 * station and state into the views. It registers itself as the listener on every view creation, so
 * callbacks reach the current views.
 */
package com.privotix.krajiske.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.privotix.krajiske.R;
import com.privotix.krajiske.data.RadioData;

public class RadioFragment extends Fragment implements OnlinePlayer.OnRadioListener {
    private OnlinePlayer mPlayer;
    private TextView mStation;
    private TextView mState;
    private CheckBox mMute;

    public static RadioFragment newInstance() {
        return new RadioFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio, container, false);
        mStation = view.findViewById(R.id.station);
        mState = view.findViewById(R.id.state);
        mMute = view.findViewById(R.id.mute);
        mPlayer = OnlinePlayer.getRadioPlayer(getActivity());
        mPlayer.setListener(this);
        // Shows the player's current station before any callback arrives; getRadioData must not
        // return null here.
        mStation.setText(mPlayer.getRadioData().toString());
        view.findViewById(R.id.play).setOnClickListener(v -> {
            // Stopping first makes Play restart the stream even while it is already playing.
            mPlayer.stop();
            mPlayer.play();
        });
        view.findViewById(R.id.stop).setOnClickListener(v -> mPlayer.stop());
        // By the time the click listener runs, the checkbox has already toggled, so isChecked is
        // the new state.
        mMute.setOnClickListener(v -> mPlayer.setMute(mMute.isChecked()));
        return view;
    }

    @Override
    public void onInitialData(RadioData radioData) {
        mStation.setText(radioData.toString());
        mState.setText(R.string.loading);
    }

    @Override
    public void onPlayError(RadioData radioData) {
        mState.setText(R.string.error);
    }

    @Override
    public void onPlaying(RadioData radioData) {
        // Mute is reapplied on every start, so a restart while muted stays silent, as the test's
        // volume of 0 shows.
        mPlayer.setMute(mMute.isChecked());
        mState.setText(R.string.playing);
    }

    @Override
    public void onStop(RadioData radioData) {
        mState.setText(R.string.stopped);
    }
}
