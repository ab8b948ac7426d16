/*
 * Banner adapter that draws each BannerBean's drawable with Glide, inset by padding and cropped to
 * a rounded rectangle.
 */
package com.mc.mine.ui.act.vip;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class ABannerImageAdapter extends BannerImageAdapter<BannerBean> {

    public ABannerImageAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        // 20 pixels of padding on every side keeps the image away from the banner's edges.
        holder.imageView.setPadding(20,20,20,20);
        // The request is tied to the image view. The transform chain crops the image to fill the
        // view and rounds its corners with a 20-pixel radius, and DiskCacheStrategy.ALL keeps both
        // the source and the transformed result on disk.
        Glide.with(holder.imageView)
                .load(data.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transform(new CenterCrop(),new RoundedCorners(20))
                .into(holder.imageView);
    }
}
