/*
 * Shows movie entries as rows of thumbnail, name and description. The single provider reads these
 * three values from each StkResBeanExtraData item and loads the thumbnail URL with Glide.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

import yrhdle.ruhyisl.mvnd.R;

public class MoviesAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {

    public MoviesAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_movies;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {
                // Only the outer type is checked at run time, because of generic erasure, so a
                // wrong type argument would not fail at this cast.
                StkResBeanExtraData<StkResMovieExtra> movie = (StkResBeanExtraData<StkResMovieExtra>) item;
                ImageView imageView = helper.getView(R.id.ivImage);
                // Glide loads asynchronously, so the image can appear after the text. Calling into
                // on a recycled ImageView replaces that view's earlier request.
                Glide.with(context).load(movie.getThumbUrl()).into(imageView);
                helper.setText(R.id.tvName, movie.getName());
                helper.setText(R.id.tvDesc, movie.getDesc());
            }
        });
    }
}
