/*
 * Shows a list of ListBean entries inside an XRefreshView and opens SpecialActivity for a tapped
 * entry. Each of the two refresh-view listener callbacks records in isRefresh whether its request
 * is a refresh, then asks the injected presenter to load. The presenter answers through
 * onListLoaded, showNetworkError or showLoadFailed with the same flag, so a refresh replaces the
 * list while any other request appends to it. Delayed refresh-view and footer updates are posted
 * on one Handler, whose queue is emptied in onDestroyView.
 */
package com.pelmeto.issue.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseFragment;
import com.pelmeto.issue.common.http.bean.IndexpicBean;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.widget.CustomerFooter;
import com.pelmeto.issue.ui.activity.special.SpecialActivity;
import com.pelmeto.issue.ui.fragment.adapter.DiscoverAdapter;
import com.pelmeto.issue.ui.fragment.module.DiscoverModule;
import com.pelmeto.issue.ui.fragment.presenter.DiscoverPresenter;
import com.pelmeto.issue.ui.fragment.view.DiscoverView;
import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscoverFragment extends BaseFragment implements DiscoverAdapter.OnItemClickListener, DiscoverView {
    @BindView(R.id.header_title_text_view)
    TextView mTitleTV;
    @BindView(R.id.header_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.header_x_refresh_view)
    XRefreshView mXRefreshView;

    private DiscoverAdapter adapter;
    /**
     * Entries on screen. A refresh clears and refills it, and any other request adds to it; each
     * change is followed by notifyDataSetChanged on the adapter this list was given to.
     */
    private List<ListBean> items;
    /**
     * Runs the one-second delayed updates on the thread that created the fragment.
     */
    private Handler handler = new Handler();
    /**
     * After each setUserVisibleHint call this equals the latest isVisibleToUser value, because the
     * else branch only ever sets it to false.
     */
    private boolean visible = Boolean.FALSE;
    /**
     * Kind of the most recent request, read by onStop to choose between the immediate b(false)
     * call and the delayed c(false) and footer call.
     */
    private Boolean isRefresh = true;
    private CustomerFooter footer;

    @Inject
    DiscoverPresenter presenter;

    public static DiscoverFragment newInstance() {
        DiscoverFragment fragment = new DiscoverFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects presenter through a DiscoverModule built with this fragment as its view, before
        // any listener callback can call presenter.loadData.
        getFragmentComponent().plus(new DiscoverModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.header_x_refresh_recycler_view, container, false);
        ButterKnife.bind(this, view);
        // initData must come first, because initListener registers the click listener on the
        // adapter that setupRecycler creates.
        initData();
        initListener();
        return view;
    }

    @Override
    protected void initData() {
        mTitleTV.setVisibility(View.VISIBLE);
        mTitleTV.setText(R.string.bottom_title_discover);
        setupRecycler();
    }

    /**
     * Creates the empty list and its adapter, adds the item spacing and configures the refresh
     * view; the footer gets the recycler view before it is passed to the adapter's c method.
     */
    private void setupRecycler() {
        mRecyclerView.setHasFixedSize(true);
        items = new ArrayList<>();
        adapter = new DiscoverAdapter(mContext, items);
        mRecyclerView.setAdapter(adapter);
        // getDimension returns a float that the cast truncates; for example 11 dp at density 2.75
        // is 30.25, which gives a 30-pixel gap.
        mRecyclerView.addItemDecoration(new ItemSpacingDecoration((int)mContext.getResources().getDimension(R.dimen.dp_11)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mXRefreshView.setPinnedTime(1000);
        mXRefreshView.setMoveForHorizontal(true);
        mXRefreshView.setPullLoadEnable(true);
        mXRefreshView.setAutoLoadMore(false);
        footer = new CustomerFooter(mContext);
        footer.setRecyclerView(mRecyclerView);
        adapter.c(footer);
        mXRefreshView.f(true);
        mXRefreshView.h(true);
        mXRefreshView.g(true);
    }

    @Override
    protected void initListener() {
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            // Callback a marks a refresh and requests data. One second later it calls
            // setLoadComplete(false) and footer.b(false), undoing a setLoadComplete(true) left by
            // an earlier empty result.
            @Override
            public void a(boolean pullDown) {
                isRefresh = true;
                presenter.loadData(isRefresh);
                handler.postDelayed(() -> {
                    mXRefreshView.setLoadComplete(false);
                    footer.b(false);
                }, 1000);
                super.a(pullDown);
            }

            // Callback b marks a non-refresh request, so its entries are appended to items.
            @Override
            public void b(boolean isSilence) {
                isRefresh = false;
                presenter.loadData(isRefresh);
                super.b(isSilence);
            }
        });
        adapter.setItemOnclickListener(this);
    }

    @Override
    public void onItemClick(View view, ListBean item, int pos) {
        String pic = "";
        Gson gson = new Gson();
        IndexpicBean entry = new IndexpicBean();
        // getIndexpic returns Object; a null or String value leaves pic as "", and any other
        // object is serialized back to JSON and parsed as IndexpicBean.
        Object image = item.getIndexpic();
        if(image != null && !(image instanceof String)){
            entry = gson.fromJson(gson.toJson(image), IndexpicBean.class);
            // The four parts are joined with nothing between them; for example host "h/", dir
            // "a/", filepath "b/" and filename "c.jpg" give "h/a/b/c.jpg".
            pic = entry.getHost() + entry.getDir() + entry.getFilepath() + entry.getFilename();
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getContentFromid());
        bundle.putString("picUrl", pic);
        bundle.putString("title", item.getTitle());
        Intent intent = new Intent(mContext, SpecialActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onListLoaded(List<ListBean> entries, Boolean refresh) {
        // For a non-refresh result, null calls c(false) and footer.a(false) at once, and a
        // non-empty list is appended before h() is called. An empty list leads to
        // setLoadComplete(true) one second later.
        if(!refresh){
            if(entries == null){
                mXRefreshView.c(false);
                footer.a(false);
            }else if(entries != null && entries.size() > 0){
                items.addAll(entries);
                adapter.notifyDataSetChanged();
                mXRefreshView.h();
            }else if(entries != null && entries.isEmpty()){
                handler.postDelayed(() -> {
                    mXRefreshView.setLoadComplete(true);
                }, 1000);
            }
        }else {
            // For a refresh, null calls b(false), and a non-empty list replaces items before g()
            // is called. An empty list keeps the previous items and calls g() and
            // setLoadComplete(true) after one second.
            if(entries == null){
                mXRefreshView.b(false);
            }else if(entries != null && entries.size() > 0){
                items.clear();
                items.addAll(entries);
                adapter.notifyDataSetChanged();
                mXRefreshView.g();
            }else if(entries != null && entries.isEmpty()){
                handler.postDelayed(() -> {
                    mXRefreshView.g();
                    mXRefreshView.setLoadComplete(true);
                }, 1000);
            }
        }
    }

    /**
     * Makes the same calls as a null result of the same kind, except that the non-refresh calls
     * run one second later; then shows the check-network message.
     */
    @Override
    public void showNetworkError(Boolean refresh) {
        if(refresh){
            mXRefreshView.b(false);
        }else{
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                footer.a(false);
            }, 1000);
        }
        showMessage(getString(R.string.check_network_connection));
    }

    /**
     * Same refresh-view handling as showNetworkError, but shows the message passed in.
     */
    @Override
    public void showLoadFailed(String path, String message, Boolean refresh) {
        if(refresh){
            mXRefreshView.b(false);
        }else{
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                footer.a(false);
            }, 1000);
        }
        showMessage(message);
    }

    @Override
    public void showNotice(String tag, String message) {

    }

    /**
     * Only shows the message; the refresh view and footer are left untouched.
     */
    @Override
    public void onNetworkError(String path) {
        showMessage(getString(R.string.check_network_connection));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser){
            visible = true;
        }else if(visible){
            visible = false;
        }
        // mXRefreshView stays null until onCreateView binds it, and this hint can arrive earlier,
        // so f() is called only once the view exists.
        if(visible && mXRefreshView != null){
            mXRefreshView.f();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Repeats the calls that a failed request of the kind recorded in isRefresh would make.
     */
    @Override
    public void onStop() {
        if(isRefresh){
            mXRefreshView.b(false);
        }else{
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                footer.a(false);
            }, 1000);
        }
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        // Drops every queued post; their lambdas touch mXRefreshView and footer, and none of them
        // may run after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Adds space above items only: the first adapter position gets dp_10 in pixels, and every
     * other position gets the spacing passed in, which is dp_11 here.
     */
    private class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        ItemSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // getChildAdapterPosition returns -1 (NO_POSITION) for a view without an adapter
            // position, and such a view gets the normal spacing.
            if(parent.getChildAdapterPosition(view) == 0){
                outRect.top = (int)mContext.getResources().getDimension(R.dimen.dp_10);
            }else{
                outRect.top = spacing;
            }
        }
    }

}
