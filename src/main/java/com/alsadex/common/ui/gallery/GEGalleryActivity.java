/*
 * Shows the uris from the "key_images" extra one per page in a full-screen black ViewPager. The
 * adapter builds an ImageView for a page when the pager asks for it and removes it when the pager
 * drops it. The title comes from an extra. The start page is applied only on first creation,
 * because on recreation the pager restores its own page.
 */
package com.alsadex.common.ui.gallery;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alsadex.sfndt2019.R;

/**
 * Swipes through images. Extras: "key_images" (String[] uris), "key_title", "key_start_position".
 */
public class GEGalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is missing, which gives zero pages.
        final String[] images = getIntent().getStringArrayExtra("key_images");
        setTitle(getIntent().getStringExtra("key_title"));
        ViewPager pager = new ViewPager(this);
        // The id lets the ViewPager save and restore its current page across recreation.
        pager.setId(R.id.gallery_pager);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images == null ? 0 : images.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its ImageView, so identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A photo that is not downloaded yet has no uri: its page stays empty.
                if (!TextUtils.isEmpty(images[position])) {
                    // setImageURI decodes on the main thread at full size.
                    imageView.setImageURI(Uri.parse(images[position]));
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view lets the pager discard pages outside its offscreen limit (one
                // on each side by default).
                container.removeView((View) object);
            }
        });
        if (savedInstanceState == null) {
            // Jumps without animation; ViewPager clamps an out-of-range position, e.g. 10 with 3
            // images shows the last one.
            pager.setCurrentItem(getIntent().getIntExtra("key_start_position", 0), false);
        }
        setContentView(pager);
    }
}
