// Stand-in for the xiaoe webcore SDK (com.xiaoe.shop.webcore), which no registry serves; written from its callers.
package com.xiaoe.shop.webcore.jssdk.image.preview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stands in for the xiaoe webcore SDK's MoreImageShowActivity: shows the images of the "images"
 * extra full screen from "current_item" on; a tap shows the next one, a tap on the last closes it.
 */
public class MoreImageShowActivity extends Activity {
    private String[] images;
    private int current;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayExtra("images");
        current = getIntent().getIntExtra("current_item", 0);
        imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current++;
                show();
            }
        });
        setContentView(imageView);
        show();
    }

    private void show() {
        if (images == null || current >= images.length) {
            finish();
            return;
        }
        Glide.with(this).load(images[current]).into(imageView);
    }
}
