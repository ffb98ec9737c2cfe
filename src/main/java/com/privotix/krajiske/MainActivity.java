/*
 * Hosts a ViewPager of the app's pages and receives station taps from the list through
 * EventListener. A tap retargets the shared OnlinePlayer to the chosen station, restarts it, and
 * pages back to item 0.
 */
package com.privotix.krajiske;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.privotix.krajiske.data.RadioData;
import com.privotix.krajiske.fragments.EventListener;
import com.privotix.krajiske.fragments.MainAdapter;
import com.privotix.krajiske.fragments.OnlinePlayer;

public class MainActivity extends FragmentActivity implements EventListener {
    private ViewPager mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mPager = findViewById(R.id.pager);
        mPager.setAdapter(new MainAdapter(getSupportFragmentManager()));
    }

    @Override
    public void onNewItemPlay(RadioData radioData) {
        // The player is one shared instance, so this is the same player the radio page listens to.
        OnlinePlayer player = OnlinePlayer.getRadioPlayer(this);
        // play() would report the new station stopped.
        player.stop();
        player.setData(radioData);
        player.play();
        mPager.setCurrentItem(0);
    }
}
