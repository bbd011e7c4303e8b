/*
 * Drives the images and videos screen under Robolectric. Each test seeds the fake media provider
 * with files and rows, opens the screen through its Home tile, waits for the grid, then taps
 * tiles, checkboxes, Select all and Done. open builds the storage files and provider rows that the
 * screen lists and deletes. loadedGrid has to run before any tile is touched, because the adapter
 * is only set once loading ends. Deletions are checked against MediaProvider.rows, which the tests
 * also edit directly to make a row vanish under the screen.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.ToolScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.torteren.cleaner.ui.caldador.CaldaDorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import scan.LocalImages;

public class CaldaDorTest extends Screens {

    /** Opens the images (media 0) or videos (media 1) screen from its Home tile with `count` rows of that table. */
    private static CaldaDorActivity open(int media, int count) throws Exception {
        // All-files access is granted first so the screen can load; the video deletion test later
        // revokes it to check the settings redirect.
        allFilesAccess(true);
        MediaProvider.register();
        for (int id = 1; id <= count; id++) {
            // Files sit directly under external storage as m1, m2 and so on; videos get the .mp4
            // name but WAV content, which ExoPlayer can still play to its end.
            File file = new File(Environment.getExternalStorageDirectory(), "m" + id + (media == 0 ? ".png" : ".mp4"));
            if (media == 0) file.createNewFile(); else wav(file);
            // Each file gets a row keyed by its number and holding its path; the deletion test
            // relies on ids running from 1 to count.
            MediaProvider.add(media == 0 ? "images" : "video", id, file.getPath(), 1000);
        }
        // Images come from tile actionView10 and videos from actionView0, and the intent's media
        // extra must echo the requested kind.
        Intent intent = fromHome(tiles -> media == 0 ? tiles.actionView10 : tiles.actionView0);
        assertEquals(media, intent.getIntExtra("media", -1));
        return open(CaldaDorActivity.class, intent);
    }

    /** One second of silence: a clip that ExoPlayer plays to its end under Robolectric. */
    private static void wav(File file) throws Exception {
        // A standard 44-byte PCM WAV header followed by the data: mono, 8000 samples per second,
        // 16 bits each, so 8000 × 2 = 16000 bytes make exactly one second.
        int bytes = 16000;
        // ByteBuffer.allocate zero-fills, so the 16000 data bytes after the header are silence
        // without being written.
        ByteBuffer header = ByteBuffer.allocate(44 + bytes).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 + data bytes, which is everything after the first 8 bytes; byte rate
        // 16000 and block align 2 follow from one 16-bit channel.
        header.put("RIFF".getBytes()).putInt(36 + bytes).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
        }
    }

    private static GridView loadedGrid(CaldaDorActivity activity) {
        GridView grid = activity.findViewById(R.id.gridView);
        // Waits for the adapter, then runs the clock 800 ms more before any tile is read; the
        // first test checks that by then the grid is visible and the progress bar gone.
        waitFor(() -> grid.getAdapter() != null);
        idle(800);
        return grid;
    }

    private static ViewGroup previewOf(View tile) {
        tile.performClick();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // The preview layout sits inside the dialog's custom frame; its first child is the media
        // view and the later children are its buttons.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
    }

    @Test
    public void imagesAreListedAfterOneSecondAndPreviewed() throws Exception {
        CaldaDorActivity activity = open(0, 3);
        GridView grid = loadedGrid(activity);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnDone).getVisibility());

        // An image tile previews as an ImageView, and the second child of the preview closes the
        // dialog.
        ViewGroup preview = previewOf(grid.getChildAt(0));
        assertTrue(preview.getChildAt(0) instanceof ImageView);
        preview.getChildAt(1).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoPreviewPlaysPausesAndClosesAtTheEndOrOnBackThenSelectAllDeletes() throws Exception {
        CaldaDorActivity activity = open(1, 1);
        assertEquals(activity.getString(R.string.videos), ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        View tile = loadedGrid(activity).getChildAt(0);

        ViewGroup preview = previewOf(tile);
        ExoPlayer player = (ExoPlayer) ((PlayerView) preview.getChildAt(0)).getPlayer();
        View play = preview.getChildAt(1);
        View pause = preview.getChildAt(2);
        // Playback starts as soon as the preview opens; for video, child 1 is play and child 2 is
        // pause.
        assertTrue(player.getPlayWhenReady());
        pause.performClick();
        assertFalse(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, play.getVisibility());
        // Three paused seconds, longer than the one-second clip, must leave the dialog open, so
        // closing follows the clip's end and not elapsed time.
        idle(3000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        play.performClick();
        assertTrue(player.getPlayWhenReady());
        // Once resumed, the clip reaches its end, which closes the dialog and releases the player.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(player.isReleased());

        preview = previewOf(tile);
        ExoPlayer second = (ExoPlayer) ((PlayerView) preview.getChildAt(0)).getPlayer();
        // A second preview gets a new player, and Back must close the dialog and release that
        // player too.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(second.isReleased());

        activity.findViewById(R.id.tvSelectAll).performClick();
        activity.findViewById(R.id.btnDone).performClick();
        // Select all then Done removes the single video's row; after the reload the empty text
        // must appear.
        waitFor(() -> MediaProvider.rows.isEmpty());
        idle(2000);
        waitFor(() -> activity.findViewById(R.id.tvProgressEmpty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void tickedImagesAreDeletedAndTheGridReloads() throws Exception {
        CaldaDorActivity activity = open(0, 3);
        GridView grid = loadedGrid(activity);
        View delete = activity.findViewById(R.id.btnDone);

        activity.findViewById(R.id.tvSelectAll).performClick();
        idle(100);
        // Select all sets every image's delete flag and ticks the tile checkboxes; a second tap
        // clears them all again.
        for (Object image : activity.selectedImages) assertTrue(((LocalImages) image).delete);
        assertTrue(((CheckBox) grid.getChildAt(2).findViewById(R.id.checkBox)).isChecked());
        activity.findViewById(R.id.tvSelectAll).performClick();
        idle(100);
        assertFalse(((CheckBox) grid.getChildAt(2).findViewById(R.id.checkBox)).isChecked());
        delete.performClick();
        // Done with nothing ticked only toasts and leaves the button enabled.
        assertEquals(activity.getString(R.string.please_select_an_image), ShadowToast.getTextOfLatestToast());
        assertTrue(delete.isEnabled());

        grid.getChildAt(0).findViewById(R.id.checkBox).performClick();
        grid.getChildAt(1).findViewById(R.id.checkBox).performClick();
        // The first ticked image lost its media row meanwhile: it is passed over and the other is still deleted.
        LocalImages gone = (LocalImages) activity.selectedImages.stream().filter(image -> ((LocalImages) image).delete).findFirst().get();
        MediaProvider.rows.removeIf(row -> row.getAsString("_data").equals(gone.url));
        delete.performClick();
        // The animation view shows while the deletion runs.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lottieSelect).getVisibility());
        waitFor(() -> MediaProvider.rows.size() == 1);
        // Rows 1 to 3, minus the removed row and the deleted one, leave row 1, so the first two
        // tiles hold rows 2 and 3.
        assertEquals(1L, (long) MediaProvider.rows.get(0).getAsLong("_id"));
        idle(2000);
        waitFor(() -> grid.getAdapter().getCount() == 1);
    }

    @Test
    public void videosAreDeletedOnlyWithAllFilesAccess() throws Exception {
        CaldaDorActivity activity = open(1, 1);
        GridView grid = loadedGrid(activity);
        // With all-files access ignored, Done starts the all-files settings screen and deletes
        // nothing.
        appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_IGNORED);
        grid.getChildAt(0).findViewById(R.id.checkBox).performClick();
        activity.findViewById(R.id.btnDone).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", shadowOf(app()).getNextStartedActivity().getAction());
        idle(2500);
        assertEquals(1, MediaProvider.rows.size());

        appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED);
        // Once the op is allowed again, the grid comes back with its one tile, and the same steps
        // then delete the row.
        waitFor(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.checkBox).performClick();
        activity.findViewById(R.id.btnDone).performClick();
        waitFor(() -> MediaProvider.rows.isEmpty());
    }

    @Test
    public void emptyStateRewardBoxBackAndClose() throws Exception {
        // With no rows, the empty text shows and Done is hidden.
        CaldaDorActivity activity = open(0, 0);
        waitFor(() -> activity.findViewById(R.id.tvProgressEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.btnDone).getVisibility());

        rewardBoxAndBack(activity);
    }
}
