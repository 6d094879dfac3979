/*
 * Lists three fixed accounts (id, name, introduction and head image) in a RecyclerView inside a
 * refresh view; none of the entries is fetched over the network here. The listener's a callback
 * rebuilds the list in place through loadData, and its b callback passes an empty list to
 * showList, which marks loading complete. showList, showNetworkError and showLoadFailed each
 * branch on a refresh flag, and the isRefreshing field remembers the last callback for onStop.
 * Delayed UI calls go through one handler that onDestroyView empties, and SpacingDecoration sets
 * the gap above each row.
 */
package com.pelmeto.issue.ui.fragment;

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
import com.pelmeto.issue.common.http.bean.VipcnBean;
import com.pelmeto.issue.common.widget.CustomerFooter;
import com.pelmeto.issue.ui.fragment.adapter.VipcnAdapter;
import com.pelmeto.issue.ui.fragment.module.VipcnFragmentModule;
import com.pelmeto.issue.ui.fragment.presenter.VipcnFragmentPresenter;
import com.pelmeto.issue.ui.fragment.view.VipcnFragmentView;
import com.andview.refreshview.XRefreshView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 自媒体Fragment
 */
public class VipcnFragment extends BaseFragment implements VipcnAdapter.OnItemClickListener, VipcnFragmentView {

    /**
     * Injected in onCreate through a subcomponent built with a VipcnFragmentModule that is given
     * this fragment.
     */
    @Inject
    VipcnFragmentPresenter presenter;

    @BindView(R.id.header_title_text_view)
    TextView mTitleTV;
    @BindView(R.id.header_x_refresh_view)
    XRefreshView mXRefreshView;
    @BindView(R.id.header_recycler_view)
    RecyclerView mRecyclerView;

    private VipcnAdapter adapter;

    /**
     * Created once in initRecyclerView and shared with the adapter. Later changes clear and refill
     * this same object, so the adapter shows them after notifyDataSetChanged.
     */
    private List<VipcnBean> vipcnBeans;
    private CustomerFooter footer;

    private Handler handler = new Handler();
    private boolean isVisibleToUser = Boolean.FALSE;

    /**
     * Set to TRUE by the listener's a callback and to FALSE by its b callback, and read by onStop.
     * It starts as TRUE, so a stop before either callback takes the immediate branch.
     */
    private Boolean isRefreshing = Boolean.TRUE; // 是否是下拉刷新

    public static VipcnFragment newInstance() {
        VipcnFragment fragment = new VipcnFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }

        // Fills presenter before onCreateView runs.
        getFragmentComponent().plus(new VipcnFragmentModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.header_x_refresh_recycler_view, container, false);
        // Binding precedes initView and initListener, which both use the bound views.
        ButterKnife.bind(this, view);

        initView();
        initListener();

        return view;
    }


    @Override
    protected void initView() {
        mTitleTV.setVisibility(View.VISIBLE);
        mTitleTV.setText(R.string.bottom_title_vipcn);

        // Must run before initListener, which registers on the adapter created here.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);

        vipcnBeans = new ArrayList<>();

        adapter = new VipcnAdapter(mContext, vipcnBeans);
        mRecyclerView.setAdapter(adapter);
        // getDimension converts dp_7 to pixels and the cast truncates it to int; the first row's
        // top offset uses dp_0 instead.
        mRecyclerView.addItemDecoration(new SpacingDecoration((int) mContext.getResources().getDimension(R.dimen.dp_7)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void loadData() {
        // Clearing the shared list, rather than allocating a new one, keeps the adapter pointed at
        // the data it shows. Repeated calls therefore always end with exactly these three entries,
        // never duplicates.
        vipcnBeans.clear();

        VipcnBean vipcnBean1 = new VipcnBean();
        vipcnBean1.setVipcnId("dingantv");
        vipcnBean1.setVipcnName("青禾县广播电视台");
        vipcnBean1.setIntroduction("致力于对青禾的发展做好宣传报道工作，每周更新时间周一至周五");
        vipcnBean1.setHeadPic(R.mipmap.vipcn1);
        vipcnBeans.add(vipcnBean1);

        VipcnBean vipcnBean2 = new VipcnBean();
        vipcnBean2.setVipcnId("gh_33f67423a2c5");
        vipcnBean2.setVipcnName("青禾廉政");
        vipcnBean2.setIntroduction("中共青禾县纪委信访举报平台");
        vipcnBean2.setHeadPic(R.mipmap.vipcn2);
        vipcnBeans.add(vipcnBean2);

        VipcnBean vipcnBean3 = new VipcnBean();
        vipcnBean3.setVipcnId("jingridingan");
        vipcnBean3.setVipcnName("静美青禾");
        vipcnBean3.setIntroduction("\"静美青禾\"公众号是中共青禾县委宣传部官方政务发布平台，这里可以见证青禾发展历程，是青禾权威的新闻发布平台。");
        vipcnBean3.setHeadPic(R.mipmap.vipcn3);
        vipcnBeans.add(vipcnBean3);

        // A single notify covers the clear and all three additions.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        // 下拉刷新和上拉加载
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void a(boolean isSilence) {
                // Recorded for onStop; loadData fills the list synchronously before the delayed
                // post below.
                isRefreshing = Boolean.TRUE;

                loadData();
                // After 1000 ms, g() is called on the refresh view; onDestroyView cancels the post
                // if it has not run yet.
                handler.postDelayed(() -> {
                    mXRefreshView.g();
                }, 1000);

                super.a(isSilence);
            }

            @Override
            public void b(boolean isSilence) {
                isRefreshing = Boolean.FALSE;
                // The refresh lists every account, so a load-more finds none and ends the list.
                showList(new ArrayList<>(), isRefreshing);
                super.b(isSilence);
            }
        });

        // Item clicks are delivered to onItemClick below.
        adapter.setItemOnclickListener(this);
    }

    @Override
    public void onItemClick(View v, VipcnBean vipcnBean, int position) {

    }

    @Override
    public void showList(List<VipcnBean> data, Boolean isRefreshing) {
        // Branches first on the refresh flag and then on data: null takes the failure path, a
        // non-empty list takes the content path, and an empty list marks loading complete.
        if (!isRefreshing) {

            // 加载异常
            if (data == null) {
                mXRefreshView.c(false);

                if (footer != null) {
                    footer.a(false);
                }

            } else if (data != null && data.size() > 0) {
                // The non-refresh path appends to the existing rows, whereas the refresh path
                // clears them first.
                vipcnBeans.addAll(data);
                adapter.notifyDataSetChanged();
                // 隐藏正在加载更多的View
                mXRefreshView.h();

            } else if (data != null && data.isEmpty()) {
                // Waits 1000 ms before marking loading complete. This is the branch the b callback
                // reaches, because it always passes an empty list.
                handler.postDelayed(() -> {
                    // 加载完成
                    mXRefreshView.setLoadComplete(true);
                }, 1000);
            }

        } else {

            // 刷新异常
            if (data == null) {
                mXRefreshView.b(false);

            } else if (data != null && data.size() > 0) {
                // Replaces the rows wholesale; for example, three old rows and two new ones leave
                // two.
                vipcnBeans.clear();
                vipcnBeans.addAll(data);
                adapter.notifyDataSetChanged();
                // 隐藏正在刷新的View
                mXRefreshView.g();

            } else if (data != null && data.isEmpty()) {
                // An empty refresh result waits 1000 ms, then calls g() and marks loading
                // complete.
                handler.postDelayed(() -> {
                    mXRefreshView.g();
                    mXRefreshView.setLoadComplete(true);
                }, 1000);
            }
        }
    }

    @Override
    public void showNetworkError(Boolean isRefreshing) {
        // The refresh path acts at once, while the other path waits 1000 ms, the same pattern as
        // showLoadFailed and onStop.
        if (isRefreshing) {
            mXRefreshView.b(false);

        } else {
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                if (footer != null) {
                    footer.a(false);
                }
            }, 1000);
        }

        showToast(getString(R.string.check_network_connection));
    }

    @Override
    public void showLoadFailed(String path, String msg, Boolean isRefreshing) {
        if (isRefreshing) {
            mXRefreshView.b(false);

        } else {
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                if (footer != null) {
                    footer.a(false);
                }
            }, 1000);
        }
        // Unlike showNetworkError, the toast shows msg instead of the fixed network string.
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showNotice(String noticeCode, String msg) {

    }

    @Override
    public void onStop() {
        // Chooses the call from the last value recorded in isRefreshing. The delayed branch is
        // dropped if onDestroyView empties the handler within 1000 ms.
        if (isRefreshing) {
            mXRefreshView.b(false);
        } else {
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                if (footer != null) {
                    footer.a(false);
                }
            }, 1000);
        }
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            this.isVisibleToUser = Boolean.TRUE;
        } else {
            if (this.isVisibleToUser) {
                this.isVisibleToUser = Boolean.FALSE;
            }
        }

        // Each time the page is reported visible and the refresh view is bound, f() is called.
        if (this.isVisibleToUser && mXRefreshView != null) {
            // 自动刷新
            mXRefreshView.f();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Drops pending 1000 ms posts so that none of them touches the refresh view after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Sets only each row's top offset; RecyclerView resets outRect before asking, so left, right
     * and bottom stay zero.
     */
    private class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 第一项顶部间距为dp_0，其余项为spacing
            int pos = parent.getChildAdapterPosition(view);
            // getChildAdapterPosition returns -1 (NO_POSITION) for a view with no adapter
            // position, and that case falls into the spacing branch. Position 0 gets dp_0, while
            // position 2, for example, gets spacing.
            if (pos == 0) {
                // The dimension is read again from resources on every call.
                outRect.top = (int) mContext.getResources().getDimension(R.dimen.dp_0);
            } else {
                outRect.top = spacing;
            }
        }
    }
}
