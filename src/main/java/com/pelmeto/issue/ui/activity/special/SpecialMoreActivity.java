/*
 * Shows the SpecialListBean entries for the "id" Intent extra in a pull-to-refresh list, under a
 * header bar titled from the "title" extra. onCreate injects presenter, binds the views, builds
 * the list, then wires the listeners that call presenter.loadSpecialContent with true or false.
 * The presenter answers through the SpecialView methods. showList replaces or extends the items
 * list it shares with the adapter. The error methods update the refresh view and footer and show a
 * toast. The refreshing flag records the last kind of request for onStop, and every delayed step
 * goes through one Handler that onDestroy clears.
 */
package com.pelmeto.issue.ui.activity.special;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseActivity;
import com.pelmeto.issue.common.manager.AppManager;
import com.pelmeto.issue.common.http.bean.SpecialContentBean;
import com.pelmeto.issue.common.http.bean.SpecialDetailBean;
import com.pelmeto.issue.common.http.bean.SpecialListBean;
import com.pelmeto.issue.common.widget.CustomerFooter;
import com.pelmeto.issue.ui.activity.detail.DetailActivity;
import com.pelmeto.issue.ui.activity.special.adapter.SpecialClassifyListAdapter;
import com.pelmeto.issue.ui.activity.special.module.SpecialModule;
import com.pelmeto.issue.ui.activity.special.presenter.SpecialPresenter;
import com.pelmeto.issue.ui.activity.special.view.SpecialView;
import com.andview.refreshview.XRefreshView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 专栏终页更多内容
 */

public class SpecialMoreActivity extends BaseActivity implements SpecialView {

    /**
     * Filled in onCreate by the SpecialSubcomponent before any listener can call
     * loadSpecialContent, and used again in onDestroy for unsubscribe.
     */
    @Inject
    SpecialPresenter presenter;

    @BindView(R.id.header_parent_relative_layout)
    RelativeLayout mHeadParentRL;
    @BindView(R.id.header_title_text_view)
    TextView mTitleTV;
    @BindView(R.id.header_go_back_image_view)
    ImageView mBack;
    @BindView(R.id.header_right_image_view)
    ImageView mShare;
    @BindView(R.id.header_recycler_view)
    RecyclerView mRecyclerView;
    //下拉刷新上拉加载多
    @BindView(R.id.header_x_refresh_view)
    XRefreshView mXRefreshView;
    private CustomerFooter footer;  //自定义的footer

    /**
     * The adapter keeps this same list instance, so showList changes it in place and then
     * notifies. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<SpecialListBean> items;
    private SpecialClassifyListAdapter listAdapter;

    /**
     * Keeps its initial value when the Intent carries no "id" extra, and loadSpecialContent then
     * receives that value.
     */
    private String specialId = "";

    /**
     * Built while the activity is constructed on the main thread, so every 1000 ms runnable posted
     * here runs on that thread.
     */
    private Handler handler = new Handler();
    //判断当前的刷新行为
    private Boolean refreshing = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before binding. bind must come after setContentView, because it looks
        // the views up in the inflated layout.
        getAppComponent().plus(new SpecialModule(this)).injectSpecialMoreActivity(this);
        setContentView(R.layout.header_x_refresh_recycler_view);
        ButterKnife.bind(this);

        // initView must run before initListener: setupRecyclerView creates listAdapter and footer,
        // and initListener dereferences both.
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        //标题栏
        mHeadParentRL.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mBack.setImageResource(R.mipmap.live_return);
        mBack.setVisibility(View.VISIBLE);
        mTitleTV.setVisibility(View.VISIBLE);
        mTitleTV.setTextColor(Color.parseColor("#C31010"));
        mShare.setImageResource(R.mipmap.head_share_icon);
        mShare.setVisibility(View.INVISIBLE);

        // Both extras are optional. A missing "id" keeps the default, and a missing "title" leaves
        // the title text as the layout has it.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("id") != null) {
                specialId = getIntent().getStringExtra("id");
            }
            if (getIntent().getStringExtra("title") != null) {
                String title = getIntent().getStringExtra("title");
                mTitleTV.setText(title);
            }
        }

        setupRecyclerView();

        mXRefreshView.f();
    }

    /**
     * 初始化Recycler
     */
    private  void setupRecyclerView(){
        mRecyclerView.setHasFixedSize(true);

        //专栏的内容列表
        items = new ArrayList<>();
        // Passing true makes rows show the publish time as a formatted date instead of the raw
        // string.
        listAdapter = new SpecialClassifyListAdapter(mContext, items, true);
        mRecyclerView.setAdapter(listAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //刷新完成后的停留时间
        mXRefreshView.setPinnedTime(1000);
        mXRefreshView.setMoveForHorizontal(true);
        //允许上拉加载多
        mXRefreshView.setPullLoadEnable(true);
        //关闭自动加载更多
        mXRefreshView.setAutoLoadMore(false);
        //新建一个footer
        footer = new CustomerFooter(mContext);
        //设置footer的recycleView
        footer.setRecyclerView(mRecyclerView);
        //设置footer
        listAdapter.c(footer);

        mXRefreshView.f(true);
        mXRefreshView.h(true);
        mXRefreshView.g(true);
    }


    @Override
    protected void initListener() {
        // The back icon goes through onBackPressed, so AppManager also drops this activity.
        RxView.clicks(mBack).subscribe(v -> onBackPressed());
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void a(boolean isPullDown) {
                // Recorded so that onStop knows which branch to take for a request that may still
                // be pending.
                refreshing = true;
                //下拉刷新的具体操作
                presenter.loadSpecialContent(specialId, true);
                // One second later this clears the load-complete flag that showList sets when a
                // page comes back empty.
                handler.postDelayed(() -> {
                    mXRefreshView.setLoadComplete(false);
                    footer.b(false);
                }, 1000);
                super.a(isPullDown);
            }
            @Override
            public void b(boolean isSilence) {
                // Cleared so that onStop treats the pending request as a load-more.
                refreshing = false;
                //上拉加载的具体操作
                presenter.loadSpecialContent(specialId, false);
                super.b(isSilence);
            }
        });

        // Entries whose bundle id is "special" do nothing on tap. Every other entry opens
        // DetailActivity with its id and animates the row's picture as a shared element under the
        // transition_detail_img name.
        listAdapter.setOnItemClickListener((view, itemData, position) -> {

            if(!itemData.getBundleId().equals("special")){
                Bundle bundle = new Bundle();
                bundle.putString("id", itemData.getId());
                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtras(bundle);  //传递一个Bundle对象
                ActivityCompat.startActivity(this, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        view.findViewById(R.id.home_child_list_item_picture_image_view), getString(R.string.transition_detail_img)).toBundle());
            }
        });
    }

    /**
     * The refresh argument picks the branch. Within a branch, a null list takes the error path and
     * an empty list takes the end path. Example: a load-more returning 10 rows adds them after the
     * current rows, while a refresh returning 10 rows makes them the whole list.
     */
    @Override
    public void showList(List<SpecialListBean> column, Boolean refresh) {
        if(!refresh){
            //上拉加载数据
            if(column == null){
                mXRefreshView.c(false);
                footer.a(false);
            }else if(column != null && column.size() > 0){
                //加载到内容时
                items.addAll(column);
                listAdapter.notifyDataSetChanged();
                mXRefreshView.h();
            }else if(column != null && column.isEmpty()){
                //已加载到底部
                handler.postDelayed(() -> mXRefreshView.setLoadComplete(true), 1000);
            }
        }else{
            //下拉刷新数据
            if(column == null){
                //加载错误
                mXRefreshView.b(false);
            }else if(column != null && column.size() > 0){
                // Cleared only after a non-empty page arrives, so a null or empty refresh leaves
                // the old rows on screen.
                items.clear();
                //加载到内容时
                items.addAll(column);
                listAdapter.notifyDataSetChanged();
                mXRefreshView.g();

            }else if(column != null && column.isEmpty()){
                handler.postDelayed(() -> {
                    mXRefreshView.g();
                    //加载到底部时,需要设置一下
                    mXRefreshView.setLoadComplete(true);
                }, 1000);
            }
        }
    }

    /**
     * Left empty, as are showContents, showDetail and showNotice: this screen uses only showList
     * and the error callbacks.
     */
    @Override
    public void showColumns(List<String> column, Boolean refresh) {}

    @Override
    public void showContents(List<SpecialContentBean> contentColumn, Boolean refresh) {}

    /**
     * refresh true ends a pull-down at once; false ends a load-more after 1000 ms. The toast is
     * shown in both cases.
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

        showToast(getString(R.string.check_network_connection));
    }

    /**
     * Same split as showNetworkError, but the toast shows the server's error body.
     */
    @Override
    public void showLoadFailed(String path, String errorBody, Boolean refresh) {
        if(refresh){
            mXRefreshView.b(false);
        }else{
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                footer.a(false);
            }, 1000);
        }
        showToast(errorBody);
    }

    /**
     * Only shows a toast; the refresh view and footer are not touched.
     */
    @Override
    public void onNetworkError(String path) {
        showToast(getString(R.string.check_network_connection));
    }


    @Override
    public void showDetail(List<SpecialDetailBean> detailColumn) {}

    /**
     * refreshing starts as true, so stopping before any listener callback takes the immediate
     * branch rather than the delayed one.
     */
    @Override
    public void onStop() {
        //获取关闭本页面时的XRefreshView状态并各自处理
        if(refreshing){
            mXRefreshView.b(false);
        }else {
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                footer.a(false);
            }, 1000);
        }

        super.onStop();
    }

    @Override
    public void showNotice(String code, String message) {}

    @Override
    public void onBackPressed() {
        // Removed from AppManager's list before the inherited back handling runs.
        AppManager.getInstance().removeActivity(this);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed, then all pending handler callbacks are dropped, so no
        // 1000 ms runnable fires after destruction.
        presenter.unsubscribe();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
