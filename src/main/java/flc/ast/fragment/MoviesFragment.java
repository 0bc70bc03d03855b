/*
 * The home movie page, with a banner above a tabbed set of tag pages. initData fetches one fixed
 * tag's movies for the banner. initView fetches the child tags of another fixed tag and then
 * builds one ListFragment per tag in a ViewPager2 linked to a TabLayout. The tab names and ids are
 * kept in two parallel arrays, filled together in initTab and read by position from the More
 * button. Opening a banner movie stores it in WebActivity's static field before the web page
 * starts.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.activity.MoreActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.WebActivity;
import flc.ast.databinding.FragmentMoviesBinding;

import callback.TranslateCallback;

import java.util.HashMap;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;
import stark.common.bean.StkTagResBean;

import yrhdle.ruhyisl.mvnd.R;

public class MoviesFragment extends BaseNoModelFragment<FragmentMoviesBinding> {
    /**
     * This array and mHashId below are parallel: index i holds one tag's name and id. Both stay
     * null until the tag list has loaded.
     */
    private String[] mName;
    private String[] mHashId;

    @Override
    public void initData() {
        String url = "http://api.example/api/tag/getTagResourceList/";
        url += "yF347yaK8UY";
        // Sends an empty parameter map, so the banner shows whatever this request returns without
        // paging.
        StkResApiUtil.getStkResMovieComment(this, url, new HashMap<>(), true, new TranslateCallback<List<StkResBeanExtraData<StkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra>> movies) {
                if (success) {
                    useBanner(movies);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1);
        mDataBinding.tvSearch.setOnClickListener(this);
        mDataBinding.tvMore.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);

        String url = "http://api.example/api/tag/getChildTagList/";
        url += "xODBFJojC7h";
        StkResApi.getChildTagList(this, url, new HashMap(), new TranslateCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> tags) {
                if (success) {
                    // Keyed by name, so two tags with the same name keep only the later id and
                    // produce one tab.
                    HashMap<String, String> tab = new HashMap<>();
                    for (StkTagResBean bean : tags) {
                        tab.put(bean.getName(), bean.getHashid());
                    }
                    initTab(tab);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void initTab(HashMap<String, String> tab) {
        // keySet and values of an unchanged HashMap iterate in the same order, which is what keeps
        // mName[i] paired with mHashId[i]. That order is the map's own order, not the server's.
        mName = tab.keySet().toArray(new String[0]);
        mHashId = tab.values().toArray(new String[0]);
        // Setting the limit to the tag count keeps every page alive once it has been created, so
        // switching tabs does not reload a list.
        mDataBinding.vp2.setOffscreenPageLimit(mHashId.length);
        mDataBinding.vp2.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()){
            @Override
            public int getItemCount() {
                return mHashId.length;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page receives its tag id only through the factory's arguments.
                return ListFragment.newInstance(mHashId[position]);
            }
        });

        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.vp2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
                TextView tvTab = view.findViewById(R.id.tvTab);
                tvTab.setText(mName[position]);
                // The selection listener is added only after attach, so it never runs for the
                // first tab, which is already selected. Its larger size is set here instead.
                if (position == 0) {
                    tvTab.setTextSize(22f);
                }
                tab.setCustomView(view);
            }
        }).attach();

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 22 when selected and 16 otherwise. This relies on the custom view that
                // onConfigureTab set on every tab.
                TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
                tvTab.setTextSize(22f);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
                tvTab.setTextSize(16f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_movies;
    }

    @Override
    public void onClickCallback(View view) {
        // Each case that starts something sets this. Other ids return in default, so a null is
        // never started.
        Class startClass = null;
        switch (view.getId()) {
            case R.id.tvMore:
                // The selected tab's position indexes both arrays. Its id and name go to
                // MoreActivity through static fields before the start. Before the tabs have
                // loaded, or with none, nothing starts.
                int currentPosition = mDataBinding.tabLayout.getSelectedTabPosition();
                if (mHashId == null || currentPosition < 0) {
                    return;
                }
                MoreActivity.sHashId = mHashId[currentPosition];
                MoreActivity.sTitle = mName[currentPosition];
                startClass = MoreActivity.class;

                break;
            case R.id.tvSearch:
                startClass = SearchActivity.class;
                break;
            case R.id.ivRecord:
                startClass = RecordActivity.class;
                break;
            default:
                return;
        }
        startActivity(startClass);
    }


    private void useBanner(List<StkResBeanExtraData<StkResMovieExtra>> movies) {
        // Ties the banner to this fragment's lifecycle, so its playback follows the fragment's
        // start and stop.
        mDataBinding.banner
                .addBannerLifecycleObserver(this)
                .setAdapter(new BannerAdapter<StkResBeanExtraData<StkResMovieExtra>, BannerViewHolder>(movies) {
                    @Override
                    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
                        return new BannerViewHolder(inflate);
                    }

                    @Override
                    public void onBindView(BannerViewHolder holder, StkResBeanExtraData<StkResMovieExtra> data, int position, int size) {
                        // Loading with the item view ties the image request to that view, so it is
                        // not left pointing at a recycled holder.
                        Glide.with(holder.itemView)
                                .load(data.getThumbUrl()).into(holder.image);
                        holder.name.setText(data.getName());
                        // Shows the average score to one decimal. The double cast avoids integer
                        // division. For example, 87 over 10 shows "8.7分", using the default
                        // locale's decimal mark. With no ratings yet it shows "0.0分".
                        holder.score.setText(String.format("%.1f", data.getScore_count() == 0 ? 0 : (double) data.getScore_total() / data.getScore_count()) + "分");

                    }
                })
                .setOnBannerListener((data, position) -> {
                    // The banner listener hands the item over as a plain object, so it is cast
                    // back to the movie type given to the adapter.
                    StkResBeanExtraData<StkResMovieExtra> bean = (StkResBeanExtraData<StkResMovieExtra>) data;
                    WebActivity.sBean = bean;
                    BaseNoModelWebViewActivity.start(mContext, WebActivity.class, bean.getUrl(), bean.getName(), null);
                });
    }

    /**
     * Finds the three views by id once per inflated banner item, so onBindView only sets their
     * content.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;
        public TextView score;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            name = itemView.findViewById(R.id.tvName);
            score = itemView.findViewById(R.id.tvScore);
        }
    }

}
