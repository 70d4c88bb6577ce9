/*
 * Builds a CustomDialog content of a status line, a record/stop toggle and a play button around
 * one audio file from getFile. recorder is non-null exactly while recording and player while
 * playback is held. Starting either one first ends the other, so only one of them uses the file at
 * a time. The recorded flag is set only by a stop that succeeds, and onDismiss releases whatever
 * is still held.
 */
package com.alsadex.common.ui.dialogs.audio;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsadex.common.ui.dialogs.CustomDialog;
import com.alsadex.sfndt2019.R;

import java.io.File;
import java.io.IOException;

import util.log.Logger;

/**
 * Records an audio note with the platform's MediaRecorder and plays it back. With no "file_path" argument a new
 * file named "file_name" is recorded in the app's audio folder; with one, that file is played and may be
 * recorded again. {@link #getFilePath()} is the recorded file, or null when nothing was recorded.
 */
public class AudioDialog extends CustomDialog {

    /**
     * Request code that lets onRequestPermissionsResult recognise this dialog's own permission
     * request.
     */
    private static final int REQUEST_RECORD_AUDIO = 7;

    /**
     * The record button uses this field to choose between starting and stopping.
     */
    private MediaRecorder recorder;
    private MediaPlayer player;
    /**
     * A failed stop sets this back to false. getFilePath then gives null even if an earlier take
     * had succeeded, since that take's file was deleted.
     */
    private boolean recorded;
    private TextView statusView;
    private Button recordButton;

    public static AudioDialog newInstance(String title, String fileName, String filePath) {
        AudioDialog dialog = new AudioDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("file_name", fileName);
        args.putString("file_path", filePath);
        dialog.setArguments(args);
        return dialog;
    }

    /** The file recorded to and played from (a path; a file:// uri argument is read as its path). */
    private File getFile() {
        String filePath = getArguments().getString("file_path");
        if (filePath == null) {
            // For example, file_name "note1" gives <filesDir>/audio/note1.m4a.
            return new File(new File(getActivity().getFilesDir(), "audio"), getArguments().getString("file_name") + ".m4a");
        }
        Uri uri = Uri.parse(filePath);
        return new File("file".equals(uri.getScheme()) ? uri.getPath() : filePath);
    }

    @Override
    protected View createContentView() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels, e.g. 32px at density 2.0. The bottom padding is 0 because the
        // buttons end the layout.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);
        statusView = new TextView(getActivity());
        layout.addView(statusView);
        recordButton = new Button(getActivity());
        recordButton.setText(R.string.audio_record);
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder == null) {
                    startRecordingIfAllowed();
                } else {
                    stopRecording();
                }
            }
        });
        layout.addView(recordButton);
        Button playButton = new Button(getActivity());
        playButton.setText(R.string.audio_play);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        layout.addView(playButton);
        return layout;
    }

    private void startRecordingIfAllowed() {
        // Requesting through the fragment sends the answer to this fragment's
        // onRequestPermissionsResult, where recording starts only on a grant. A denial leaves the
        // dialog idle with the status unchanged.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        } else {
            startRecording();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is empty when the request is interrupted, hence the length check before
        // reading index 0.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        }
    }

    private void startRecording() {
        // Playback is released first, so the player does not hold the file while it is being
        // rewritten.
        stopPlaying();
        File file = getFile();
        // Creates the audio folder on first use; a false result because it already exists is
        // ignored.
        file.getParentFile().mkdirs();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, format, encoder, output file, prepare,
            // start. A state error along the way is a RuntimeException caught below.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            statusView.setText(R.string.audio_recording);
            recordButton.setText(R.string.audio_stop);
        } catch (IOException | RuntimeException e) {
            Logger.error(e, "Cannot record audio to %s", file);
            recorder.release();
            recorder = null;
            statusView.setText(R.string.audio_failed);
        }
    }

    /** Ends a recording in progress; a recording that holds nothing (stop fails) is dropped. */
    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            // stop throws a RuntimeException when no valid audio was captured, e.g. when stopped
            // right after start.
            recorder.stop();
            recorded = true;
            statusView.setText(R.string.audio_recorded);
        } catch (RuntimeException e) {
            getFile().delete();
            recorded = false;
            statusView.setText(R.string.audio_empty);
        }
        // Runs after either branch; clearing recorder makes the next tap start a new recording.
        recorder.release();
        recorder = null;
        recordButton.setText(R.string.audio_record);
    }

    public String getFilePath() {
        return recorded ? getFile().getAbsolutePath() : null;
    }

    private void play() {
        // A recording in progress is finished first, so playback reads a complete file.
        if (recorder != null) {
            stopRecording();
        }
        stopPlaying();
        player = new MediaPlayer();
        try {
            player.setDataSource(getFile().getAbsolutePath());
            player.prepare();
            player.start();
            statusView.setText(R.string.audio_playing);
        } catch (IOException | RuntimeException e) {
            Logger.error(e, "Cannot play %s", getFile());
            stopPlaying();
            statusView.setText(R.string.audio_failed);
        }
    }

    private void stopPlaying() {
        if (player != null) {
            // The player is kept after playback ends and is freed only here, on the next play,
            // record or dismiss.
            player.release();
            player = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        stopPlaying();
        // The recorder is released without stop, so recorded keeps its earlier value.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        super.onDismiss(dialog);
    }
}
