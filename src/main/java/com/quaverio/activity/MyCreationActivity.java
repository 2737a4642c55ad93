/*
 * Lists the .mp4 files in FileUtils.videoDirectory and plays the one tapped. The list is rebuilt
 * in onResume rather than in onCreate, so a video finished while the user was elsewhere appears on
 * return; the empty view shows when there are none.
 */
package com.quaverio.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.D7AppWord.xvideomakingapp.R;
import com.videolib.libffmpeg.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyCreationActivity extends Activity implements AdapterView.OnItemClickListener {
    ListView videoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        videoList = findViewById(R.id.videoList);
        videoList.setEmptyView(findViewById(R.id.emptyText));
        videoList.setOnItemClickListener(this);
        findViewById(R.id.createButton).setOnClickListener(new MyCreationClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<String> names = new ArrayList<>();
        // list() returns null when the directory is missing or can't be read; that case is treated
        // as no files.
        String[] files = FileUtils.videoDirectory.list();
        for (String name : files == null ? new String[0] : files) {
            if (name.endsWith(".mp4")) {
                names.add(name);
            }
        }
        // Names sort as plain strings, so "b10.mp4" comes before "b2.mp4".
        Collections.sort(names);
        videoList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list holds only file names, so the full path is rebuilt from the same directory.
        File video = new File(FileUtils.videoDirectory, (String) parent.getItemAtPosition(position));
        startActivity(new Intent(this, VideoPlayerActivity.class).setData(Uri.fromFile(video)));
    }
}
