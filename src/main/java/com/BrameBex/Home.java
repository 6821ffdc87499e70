/*
 * Keeps a vertical list of wallpaper images in step with the Firebase Wallpapers node. A value
 * listener added in onCreate rebuilds the list from each snapshot, with one full-width row per
 * child, and Picasso fills each row asynchronously. Each row's click handler captures its own
 * snapshot child, so a tap passes that child's key to WallpaperDetails rather than the row's
 * position.
 */
package com.BrameBex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.BrameBex.Model.Wallpapers;
import com.gi.wallpaperengineHD.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

/**
 * Online wallpapers: lists every child of the database's Wallpapers node by its image. A tap
 * opens that wallpaper in WallpaperDetails, whose "FoodId" is the child's key.
 */
public class Home extends Activity {
    FirebaseDatabase database;
    DatabaseReference wallpapers;
    private LinearLayout wallpaper_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        wallpaper_list = (LinearLayout) findViewById(R.id.wallpaper_list);

        database = FirebaseDatabase.getInstance();
        wallpapers = database.getReference("Wallpapers");
        wallpapers.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first makes every snapshot rebuild the list; without it, each change
                // would append a second copy of every row.
                wallpaper_list.removeAllViews();
                // Converts 200 dp to pixels: at density 2.0 each row is 400 px tall, so rows keep
                // the same physical height on any screen.
                int height = (int) (200 * getResources().getDisplayMetrics().density);
                for (final DataSnapshot child : dataSnapshot.getChildren()) {
                    ImageView imageView = new ImageView(Home.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    wallpaper_list.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                    // Maps the child onto Wallpapers and gives its Image address to Picasso, which
                    // loads it into the row that was already added.
                    Picasso.get().load(child.getValue(Wallpapers.class).getImage()).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Home.this, WallpaperDetails.class);
                            // Only the key, e.g. "02" for the second child, travels in the intent,
                            // not the image address.
                            intent.putExtra("FoodId", child.getKey());
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
}
