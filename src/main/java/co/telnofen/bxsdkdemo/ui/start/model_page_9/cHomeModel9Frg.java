/*
 * Builds a home page from two JSON sources. page_model9.json supplies the top banner and two item
 * lists, and the json field supplies layout heights. initView parses both into the fragment's maps
 * and lists, and onActivityCreated relies on them when it wires a four-column grid to "list" and a
 * horizontal row to "list2", sets the bottom padding and fills the banner. Both inner adapters
 * read rows by position from those shared lists. A tap on a row opens MyWeb with that row's jump
 * settings, but only when the row has a url.
 */
package co.telnofen.bxsdkdemo.ui.start.model_page_9;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.BaseFragment;
import co.telnofen.bxsdkdemo.ui.start.MyWeb;
import co.telnofen.bxsdkdemo.ui.utils.ImagesUtils;
import co.telnofen.bxsdkdemo.ui.utils.JSONUtils;
import co.telnofen.bxsdkdemo.ui.utils.StringUtils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Map;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class cHomeModel9Frg extends BaseFragment {
    @ViewInject(R.id.recyclerview)
    RecyclerView recyclerview;
    @ViewInject(R.id.recyclerview2)
    RecyclerView recyclerview2;
    /**
     * map holds page_model9.json and map_main holds the json field; each is parsed once in
     * initView.
     */
    private Map<String, String> map, map_main;
    /**
     * Row data for the grid, the horizontal row and the page entries of map_main; each row is a
     * flat key-to-string map.
     */
    private ArrayList<Map<String, String>> map_list, map_list2, list_main;
    @ViewInject(R.id.sroll)
    NestedScrollView sroll;
    @ViewInject(R.id.imgv_top)
    ImageView imgv_top;
    @ViewInject(R.id.tv_b)
    TextView tv_b;
    @ViewInject(R.id.tv_sign)
    TextView tv_sign;

    @Override
    protected void initView() {
        map = JSONUtils.parseKeyAndValueToMap(StringUtils.getJson("page_model9.json", getActivity()));
        map_list = JSONUtils.parseKeyAndValueToMapList(map.get("list"));
        map_list2 = JSONUtils.parseKeyAndValueToMapList(map.get("list2"));

        // map_main comes from the json field, not from page_model9.json. Its "main" list and
        // "bottom_h" only drive the bottom padding in initTop.
        map_main = JSONUtils.parseKeyAndValueToMap(json);
        list_main = JSONUtils.parseKeyAndValueToMapList(map_main.get("main"));
    }

    /**
     * Sets bottom padding on the scroll view from two design heights taken from map_main.
     */
    public void initTop() {
        int index = 0;
        // Looks for the entry whose web_url is "page_model_9"; if none matches, index stays 0 and
        // the first entry is used.
        for (int i = 0; i < list_main.size(); i++) {
            if ("page_model_9".equals(list_main.get(i).get("web_url"))) {
                index = i;
                break;
            }
        }
        // Integer.parseInt throws on a missing or non-numeric value, so both height keys must hold
        // plain integers.
        int webcover_b_h = Integer.parseInt(list_main.get(index).get("webcover_b_h"));
        int bottom_h = Integer.parseInt(map_main.get("bottom_h"));
        int difference = bottom_h - webcover_b_h;
        // With bottom_h 100 and webcover_b_h 40 the padding is scaled from 60; with webcover_b_h
        // 120 the difference is -20, so the full 100 is used instead.
        if (difference < 0) {
            // getPercentHeightSize turns a design-pixel height into real pixels for the current
            // screen height.
            sroll.setPadding(0, 0, 0, AutoUtils.getPercentHeightSize(bottom_h));
        } else {
            sroll.setPadding(0, 0, 0, AutoUtils.getPercentHeightSize(difference));

        }
    }

    public void initRecyclerview2() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // 横向排列
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview2.setLayoutManager(manager);
        //设置适配器
        GoldRecyclerAdapter3 itemAdapter = new GoldRecyclerAdapter3(getActivity());
        recyclerview2.setAdapter(itemAdapter);
        //设置固定大小
        recyclerview2.setHasFixedSize(true);
        //禁止滑动
        recyclerview2.setNestedScrollingEnabled(false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Four items per row, filled from "list".
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recyclerview.setLayoutManager(manager);
        GoldRecyclerAdapter2 itemAdapter = new GoldRecyclerAdapter2(getActivity());
        recyclerview.setAdapter(itemAdapter);
        // Fixed size lets RecyclerView skip relayout of itself when its adapter contents change.
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);


        initRecyclerview2();
        // Runs after both lists are set up; it needs list_main and map_main from initView.
        initTop();

        Map<String, String> map_top = JSONUtils.parseKeyAndValueToMap(map.get("top_img"));
        String img_url = map_top.get("img_url");
        // A value not starting with "http" is taken as a local drawable name resolved by
        // StringUtils.getImageResourceId; anything else is loaded from the network with rounded
        // corners.
        if (!img_url.startsWith("http")) {
            imgv_top.setImageResource(StringUtils.getImageResourceId(img_url));
        } else {
            ImagesUtils.disImgRound(getActivity(), img_url, imgv_top);
        }
        tv_b.setText(map_top.get("text"));
        // Color.parseColor throws IllegalArgumentException on a value it cannot parse, such as
        // "#FF0000" being valid but "red1" not.
        tv_b.setTextColor(Color.parseColor(map_top.get("text_color")));
        // Sizes are design pixels scaled by screen width and set in raw pixels, so the system does
        // not scale them again as sp.
        tv_b.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(Integer.parseInt(map_top.get("text_size"))));
        tv_sign.setText(map_top.get("text_b"));
        tv_sign.setTextColor(Color.parseColor(map_top.get("text_b_color")));
        tv_sign.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(Integer.parseInt(map_top.get("text_b_size"))));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frg_home_mode9;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Adapter for the grid; it binds straight from the fragment's map_list, so its item count
     * always matches that list.
     */
    public class GoldRecyclerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;

        public GoldRecyclerAdapter2(Context context) {
            this.inflater = LayoutInflater.from(context);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_page_model_9, parent, false);
            return new fGoldViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            fGoldViewHolder fViewHolder = (fGoldViewHolder) holder;

            // Each item's image uses the same rule as the banner: a local drawable name or an http
            // URL.
            String img_url = map_list.get(position).get("img_url");
            if (!img_url.startsWith("http")) {
                fViewHolder.imgv_01.setImageResource(StringUtils.getImageResourceId(img_url));
            } else {
                ImagesUtils.disImgRound(getActivity(), img_url, fViewHolder.imgv_01);
            }


            fViewHolder.tv_01.setText(map_list.get(position).get("text_t"));
            fViewHolder.tv_02.setText(map_list.get(position).get("text_b"));
            fViewHolder.tv_01.setTextColor(Color.parseColor(map_list.get(position).get("text_color")));
            fViewHolder.tv_02.setTextColor(Color.parseColor(map_list.get(position).get("text_color2")));

            // The listener captures the position bound here, and the click reads that row again
            // when it fires.
            fViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows without a url are display-only, so a tap does nothing.
                    if (TextUtils.isEmpty(map_list.get(position).get("url"))) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The row's *_jump keys are renamed to the keys that MyWeb reads from the
                    // bundle, such as text_jump becoming "title".
                    bundle.putString("url", map_list.get(position).get("url"));
                    bundle.putString("title", map_list.get(position).get("text_jump"));
                    bundle.putString("webcover_h", map_list.get(position).get("webcover_jump_h"));
                    bundle.putString("webtitle_h", map_list.get(position).get("webtitle_jump_h"));
                    bundle.putString("text_size", map_list.get(position).get("text_size_jump"));
                    bundle.putString("text_color", map_list.get(position).get("text_color_jump"));
                    bundle.putString("text_bg", map_list.get(position).get("text_bg_jump"));

                    startActivity(MyWeb.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return map_list.size();
        }

        /**
         * The holder's fields are filled by xUtils injection, and AutoUtils rescales the inflated
         * item view for the screen.
         */
        class fGoldViewHolder extends RecyclerView.ViewHolder {
            @ViewInject(R.id.tv_01)
            TextView tv_01;
            @ViewInject(R.id.tv_02)
            TextView tv_02;
            @ViewInject(R.id.imgv_01)
            ImageView imgv_01;

            public fGoldViewHolder(View itemView) {
                super(itemView);
                x.view().inject(this, itemView);
                AutoUtils.autoSize(itemView);
            }
        }
    }

    /**
     * Adapter for the horizontal row. It works like the grid adapter, but shows only an image from
     * map_list2.
     */
    public class GoldRecyclerAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;

        public GoldRecyclerAdapter3(Context context) {
            this.inflater = LayoutInflater.from(context);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_page_model_9_2, parent, false);
            return new fGoldViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            fGoldViewHolder fViewHolder = (fGoldViewHolder) holder;

            String img_url = map_list2.get(position).get("img_url");
            if (!img_url.startsWith("http")) {
                fViewHolder.imgv_01.setImageResource(StringUtils.getImageResourceId(img_url));
            } else {
                // Network images here load through disImg2 without rounding, unlike the grid.
                ImagesUtils.disImg2(getActivity(), img_url, fViewHolder.imgv_01);
            }

            fViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same rule as the grid: a row with no url is not clickable.
                    if (TextUtils.isEmpty(map_list2.get(position).get("url"))) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", map_list2.get(position).get("url"));
                    bundle.putString("title", map_list2.get(position).get("text_jump"));
                    bundle.putString("webcover_h", map_list2.get(position).get("webcover_jump_h"));
                    bundle.putString("webtitle_h", map_list2.get(position).get("webtitle_jump_h"));
                    bundle.putString("text_size", map_list2.get(position).get("text_size_jump"));
                    bundle.putString("text_color", map_list2.get(position).get("text_color_jump"));
                    bundle.putString("text_bg", map_list2.get(position).get("text_bg_jump"));

                    startActivity(MyWeb.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return map_list2.size();
        }

        /**
         * Only the image view is injected, since this item layout shows no text.
         */
        class fGoldViewHolder extends RecyclerView.ViewHolder {

            @ViewInject(R.id.imgv_01)
            ImageView imgv_01;

            public fGoldViewHolder(View itemView) {
                super(itemView);
                x.view().inject(this, itemView);
                AutoUtils.autoSize(itemView);
            }
        }
    }
}
