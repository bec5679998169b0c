/*
 * Supplies pages to an auto image slider, using the page count last stored by setCount. Pages 0
 * and 2 hide the gif container and load a banner drawable into the background with Glide. Page 3
 * restarts a once-per-second countdown on a Handler. Every page gets an empty click listener, and
 * positions 1 and above 3 set nothing else. The countdown state, both seconds and runnable,
 * belongs to the adapter as a whole rather than to a page.
 */
package com.torvoria.io.voicesms2019.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoria.io.voicesms2019.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.smarteist.autoimageslider.SliderViewAdapter;

public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private Context context;

    Activity activity;
    View view;

    private NativeAd nativeAd;
    /**
     * Defaults to 0, so getCount reports no pages until setCount is called.
     */
    private int mCount;
    String nativeid;

    public void setCount(int count) {
        this.mCount = count;
    }

    public SliderAdapterExample(Context context) {
        this.context = context;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so layout params on the item's root element are not
        // applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    /**
     * Starts at 3 and is never reset here. The first countdown runs 3, 2, 1, 0. A later bind of
     * page 3 drops it to -1 after one tick and posts nothing more.
     */
    protected int seconds = 3;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * adapter. Construction must happen on a thread that has one, such as the main thread.
     */
    Handler handler = new Handler();
    private boolean mFromNotification = false;
    // Counts seconds down once per second while any remain
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            seconds--;

            // Starting from 3, the steps 3 to 2 and 2 to 1 each repost, and 1 to 0 stops the
            // chain.
            if (seconds > 0) {
                handler.postDelayed(runnable, 1000);
            }

        }
    };

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        viewHolder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }
        );



        nativeid = viewHolder.itemView.getResources().getString(R.string.admob_native_id1);


        // Pages not listed here keep whatever their views already show.
        switch (position) {
            case 0:

                viewHolder.imageGifContainer.setVisibility(View.GONE);
                Glide.with(viewHolder.itemView)
                        .load(R.drawable.slidebanner1)
                        .into(viewHolder.imageViewBackground);
                break;
            case 2:

                viewHolder.imageGifContainer.setVisibility(View.GONE);
                Glide.with(viewHolder.itemView)
                        .load(R.drawable.slidebanner2)
                        .into(viewHolder.imageViewBackground);
                break;

            case 3:

                // Pending callbacks are removed first, so only one countdown chain runs when page
                // 3 is bound again before the previous chain ends.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);

                break;
        }

    }

    @Override
    public int getCount() {
        return mCount;
    }

    /**
     * Looks up the two image views once per inflated page, so binding does not repeat
     * findViewById.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        ImageView imageGifContainer;
        TextView textViewDescription;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            this.itemView = itemView;
        }
    }

}
