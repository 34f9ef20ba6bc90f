/*
 * Binds a list of Ads_Model entries into RecyclerView rows. Each row loads its icon address with
 * Glide, shows the name, and on tap opens a Play Store details page that uses the entry's
 * photo_link as the package id. The adapter keeps the same list object passed to the constructor,
 * so later changes to that list show only after the adapter is notified.
 */
package cyretix.tapfromremoveprank.touchonbhabhi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class Local_Ads_Adapter extends RecyclerView.Adapter<Local_Ads_Adapter.MyViewholder> {
    ArrayList<Ads_Model> list = new ArrayList<>();
    Context context;

    public class MyViewholder extends RecyclerView.ViewHolder {
        ImageView img_explore_app_icon;
        RelativeLayout rl_explore_app_single_main;
        TextView txt_explore_app_name;

        public MyViewholder(View view) {
            super(view);
            this.img_explore_app_icon = view.findViewById(R.id.img_explore_app_icon);
            this.txt_explore_app_name = view.findViewById(R.id.txt_explore_app_name);
            this.rl_explore_app_single_main = view.findViewById(R.id.rl_explore_app_single_main);
        }
    }

    public Local_Ads_Adapter(Context context, ArrayList<Ads_Model> arrayList) {
        this.context = context;
        this.list = arrayList;
    }

    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the layout_* attributes on the row layout's root are
        // not applied against the RecyclerView.
        return new MyViewholder(LayoutInflater.from(this.context).inflate(R.layout.ad_list_item_second_splash, null));
    }

    /**
     * i is captured as final, so the click listener opens the entry for the position that was
     * bound at that time.
     */
    public void onBindViewHolder(MyViewholder myViewholder, final int i) {
        Glide.with(this.context).load(this.list.get(i).photo_icon).into(myViewholder.img_explore_app_icon);
        myViewholder.txt_explore_app_name.setText(this.list.get(i).photo_name);
        myViewholder.rl_explore_app_single_main.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // The page is opened through an ACTION_VIEW intent, so any installed app that
                    // handles the link can take it.
                    Local_Ads_Adapter.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Local_Ads_Adapter.this.list.get(i).photo_link)));
                } catch (ActivityNotFoundException e) {
                    Local_Ads_Adapter.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Local_Ads_Adapter.this.list.get(i).photo_link)));
                }
            }
        });
    }

    public int getItemCount() {
        return this.list.size();
    }
}
