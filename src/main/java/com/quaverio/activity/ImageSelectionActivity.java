/*
 * Lets the user pick images from the device's photo albums into the app-wide selection and then go
 * on to the preview. onCreate groups every image path from the MediaStore by the name of its
 * parent folder and shows the folder names in one list; a folder tap refills the list shared with
 * the grid. The strip of picked images is a second ImageAdapter backed by
 * MyApplication.selectedImages itself, so this screen and the preview edit the same list. The done
 * button goes on only when that list is not empty.
 */
package com.quaverio.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.D7AppWord.xvideomakingapp.R;
import com.quaverio.adapter.AlbumAdapter;
import com.quaverio.adapter.ImageAdapter;
import com.quaverio.album.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ImageSelectionActivity extends Activity {
    MyApplication application;
    ImageAdapter imageAdapter;
    ImageAdapter selectedImageAdapter;
    TextView selectedCountText;
    /**
     * Backing list of the grid adapter; AlbumAdapter clears and refills this same instance on a
     * folder tap, so it must never be replaced by another list.
     */
    private final ArrayList<String> albumImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selection);
        application = MyApplication.getInstance();
        selectedCountText = findViewById(R.id.selectedCountText);
        // LinkedHashMap keeps folders in the order their first image came from the cursor; two
        // folders with the same name in different places merge into one entry.
        LinkedHashMap<String, ArrayList<String>> albums = new LinkedHashMap<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                albums.computeIfAbsent(new File(path).getParentFile().getName(), album -> new ArrayList<>()).add(path);
            }
            cursor.close();
        }
        imageAdapter = new ImageAdapter(albumImages, new SelectionCountListener(this));
        selectedImageAdapter = new ImageAdapter(application.selectedImages, new SelectionRefreshListener(this));
        ((RecyclerView) findViewById(R.id.albumList)).setAdapter(new AlbumAdapter(albums, albumImages, new AdapterRefreshListener(this)));
        ((RecyclerView) findViewById(R.id.imageList)).setAdapter(imageAdapter);
        ((RecyclerView) findViewById(R.id.selectedList)).setAdapter(selectedImageAdapter);
        findViewById(R.id.doneButton).setOnClickListener(new ImageSelectionClickListener(this));
        // Invokes the first listener once, with null view and item, so its work runs before any
        // tap has happened.
        new SelectionCountListener(this).onItemClick(null, null);
    }

    void onDoneClick() {
        if (application.selectedImages.isEmpty()) {
            Toast.makeText(this, R.string.select_images, Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(this, PreviewActivity.class));
        }
    }
}
