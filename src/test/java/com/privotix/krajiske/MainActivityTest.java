/*
 * Robolectric tests that drive MainActivity through its views and check the station list, the
 * state text and the shadow MediaPlayer's volumes. Each test clears OnlinePlayer's static instance
 * for a fresh player, keeps each MediaPlayer as it is created, and idles the main looper after
 * clicks so posted player callbacks arrive before the assertions.
 */
package com.privotix.krajiske;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.privotix.krajiske.data.DataHelper;
import com.privotix.krajiske.data.RadioData;
import com.privotix.krajiske.fragments.OnlinePlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected rows come from the same shared list the app shows.
     */
    private final List<RadioData> stations = DataHelper.getDataHelper(null).getRadioDatas();
    private MainActivity activity;
    private MediaPlayer mediaPlayer;

    @Before
    public void setUp() throws Exception {
        Field player = OnlinePlayer.class.getDeclaredField("radioPlayer");
        player.setAccessible(true);
        // Without clearing this static field, a player and listener from the previous test would
        // carry over.
        player.set(null, null);
        // Keeps the newest player for volume checks; starting both channels at 1 makes mute's 0
        // and unmute's 1 distinguishable.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> (mediaPlayer = created).setVolume(1, 1));
        activity = Start.start();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Player callbacks are posted to the main looper; idling delivers them before the next
        // assertion.
        idleMainLooper();
    }

    @Test
    public void startShowsFirstStation() {
        assertEquals("Radio Krajišnik\nBeograd", text(R.id.station));
    }

    @Test
    public void listShowsAllStationsInOrder() {
        ListView list = activity.findViewById(android.R.id.list);
        assertEquals(17, list.getCount());
        for (int i = 0; i < 17; i++) {
            assertEquals(stations.get(i).toString(), ((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
    }

    @Test
    public void tappedStationPlaysOnRadioPage() {
        click(R.id.play);
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        ((ListView) activity.findViewById(android.R.id.list)).performItemClick(null, 3, 3);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Loading…", text(R.id.state));
        // Until the looper runs, the state stays at Loading; idling delivers the prepared
        // callback.
        idleMainLooper();
        assertEquals("Playing", text(R.id.state));
        assertEquals(stations.get(3), OnlinePlayer.getRadioPlayer(activity).getRadioData());
    }

    @Test
    public void playStopAndMute() {
        // No idling here, so the state is still caught at Loading.
        activity.findViewById(R.id.play).performClick();
        assertEquals("Loading…", text(R.id.state));
        click(R.id.stop);
        assertEquals("Stopped", text(R.id.state));
        click(R.id.play);
        assertEquals("Playing", text(R.id.state));
        click(R.id.mute);
        assertEquals(0f, shadowOf(mediaPlayer).getLeftVolume(), 0f);
        // Play while muted restarts the stream, and onPlaying reapplies mute, so the right channel
        // stays at 0.
        click(R.id.play);
        assertEquals(0f, shadowOf(mediaPlayer).getRightVolume(), 0f);
        click(R.id.mute);
        assertEquals(1f, shadowOf(mediaPlayer).getLeftVolume(), 0f);
        click(R.id.stop);
        assertEquals("Stopped", text(R.id.state));
    }

    @Test
    public void failingStreamShowsError() {
        // Setting the first station's URL as the data source throws, so Play ends in the error
        // state.
        ShadowMediaPlayer.addException(DataSource.toDataSource(stations.get(0).getUrl()), new IOException());
        click(R.id.play);
        assertEquals("Cannot play this station", text(R.id.state));
        MediaInfo info = new MediaInfo();
        // The second station prepares and plays, then an error is scheduled 100 ms into playback,
        // which idling the looper for 100 fires.
        info.scheduleErrorAtOffset(100, 1, 0);
        ShadowMediaPlayer.setMediaInfoProvider(url -> info);
        activity.onNewItemPlay(stations.get(1));
        idleMainLooper();
        assertEquals("Playing", text(R.id.state));
        idleMainLooper(100);
        assertEquals("Cannot play this station", text(R.id.state));
    }
}
