/*
 * Shows one merchant's details and its comments in a pull-to-refresh view. initDatas takes the
 * merchant id from the "shopid" extra and posts a detail request. The detail response fills the
 * header, images, rating and comment labels, then selects the first label and requests comment
 * page 1. mPageNo and mTotalPageNo track the comment pages, which label clicks, pull-to-refresh
 * and load-more all fetch through getOrderMsg. The action button opens a follow/shield dialog that
 * shares clientPresenter; its shield and appraisal responses come back through onNetworkSuccess,
 * which assumes the dialog has been created by then.
 */
package com.quavalio.c;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.donkingliang.labels.LabelsView;
import com.quavalio.c.core.SystemConfig;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.adapter.ShopInfoAppraiseAdapter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.dialog.DialDialog;
import com.quavalio.c.ui.dialog.ShopFollowDialog;
import com.quavalio.c.ui.widget.CustomListView;
import com.quavalio.c.ui.widget.RatingBarView;
import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableScrollView;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.PhoneFuncUtil;
import com.quavalio.c.util.ScreenUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;

public class ShopInfoActivity extends BaseActivity implements MvpView, PullableScrollView.ScrollViewListener {
    @BindView(R.id.refresh_view)
    PullToRefreshLayout ptrl;
    @BindView(R.id.scroll_view)
    PullableScrollView scrollView;
    @BindView(R.id.appraise_master)
    LinearLayout appraiseMaster;
    @BindView(R.id.scroll_to_top)
    ImageView scrollTop;
    @BindView(R.id.head_icon)
    RoundedImageView headIcon;
    @BindView(R.id.label_1)
    TextView label1;
    @BindView(R.id.label_2)
    TextView label2;
    @BindView(R.id.label_3)
    TextView label3;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.principal)
    TextView principal;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.service_time)
    TextView serviceTime;
    @BindView(R.id.phone_number)
    ImageView phonenumber;
    @BindView(R.id.ratingbar)
    RatingBarView ratingbar;
    @BindView(R.id.labels_view)
    LabelsView labelsView;
    @BindView(R.id.listview)
    CustomListView listview;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.aptitude)
    LinearLayout aptitude;
    @BindView(R.id.is_grag_order)
    TextView isGragOrder;

    /**
     * Left package-private so that ShopInfoActivity_MembersInjector can assign it.
     */
    ClientPresenter clientPresenter;
    /**
     * Null until a page-1 comment response; later pages append to this same array, so they rely on
     * page 1 having loaded first.
     */
    private JSONArray appraiseList = null;
    private ShopInfoAppraiseAdapter appraiseAdapter;
    /**
     * Empty until the detail response supplies contactMobile; the dial dialog reads it when its
     * button is pressed.
     */
    private String phone = "";
    private Handler mHandler = new Handler();
    /**
     * Zero until the first comment page reports totalPage; while it stays zero, load-more never
     * advances the page.
     */
    private int mTotalPageNo = 0;
    /**
     * One-based number of the comment page to request next.
     */
    private int mPageNo = 1;
    /**
     * Follow and shield flags as strings from the server; they are handed to the dialog and
     * overwritten by its callback.
     */
    private String mIsShield = "";
    private String mIsAttention = "";
    private ShopFollowDialog shopFollowDialog;
    private String shopId;
    /**
     * dataID and dataname are filled in the same loop, so a label's position in the labels view is
     * its index into dataID.
     */
    private ArrayList<String> dataID = new ArrayList<>();
    private ArrayList<String> dataname = new ArrayList<>();
    private ArrayList<String> datanumber = new ArrayList<>();
    /**
     * Empty until the detail response selects the first label; it is sent with every comment
     * request.
     */
    private String labelId = "";
    private String licenceUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_info);
        // clientPresenter is injected before super.onCreate, and every request and both dialogs
        // dereference it.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setTitle("商家详情");
        addActionButton(R.drawable.ic_shopinfo_show_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShopFollowDialog();
            }
        });
    }

    private void showShopFollowDialog() {
        // A new dialog is built on every press with the current flags; the callback stores the
        // flags it returns, so the next dialog starts from them.
        shopFollowDialog = new ShopFollowDialog(context, mIsAttention, mIsShield, shopId, clientPresenter).setListener(new ShopFollowDialog.OnPostiveListener() {
            @Override
            public void callBack(String isAttention, String isShield) {
                mIsShield = isShield;
                mIsAttention = isAttention;
                shopFollowDialog.dismiss();
            }
        });
        shopFollowDialog.show();
    }

    @Override
    protected void initViews() {
        super.initViews();
        ratingbar.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object tag, int grade) {
            }
        });

        // The rating bar only displays the merchant's stars: clicks are off and its rating
        // listener does nothing.
        ratingbar.setClickable(false);
        scrollView.setScrollViewListener(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The key here is "shopid", while the grab-order screen is sent the same id under
        // "merchantId".
        shopId = getIntent().getStringExtra("shopid");
        request("/api/littlebee/merchant/merchantDetail");
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Choosing a label restarts at page 1, so the response builds a new adapter
                // instead of appending.
                labelId = dataID.get(position);
                mPageNo = 1;
                getOrderMsg();
            }
        });
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        ptrl.setOnPullListener(new PullListener());

        try {
            ptrl.setGifRefreshView(new GifDrawable(getResources(), R.drawable.gif_loading));
            ptrl.setGifLoadmoreView(new GifDrawable(getResources(), R.drawable.gif_loading));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // scrollView is replaced by the layout's pullable view, and the scroll-to-top action
        // scrolls whichever view this field holds.
        scrollView = (PullableScrollView) ptrl.getPullableView();
    }

    /**
     * Refresh reloads page 1 of the current label. Load-more advances only while pages remain:
     * with totalPage 3 it fetches pages 2 and 3, then only closes the load-more indicator.
     */
    public class PullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            mPageNo = 1;
            getOrderMsg();
        }

        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            if (mPageNo < mTotalPageNo) {
                mPageNo++;
                getOrderMsg();
            } else {
                ptrl.loadmoreFinish(0);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onScrollChanged(PullableScrollView scrollView, int x, int y, int oldx, int oldy) {

        int[] location = new int[2];

        // location[1] is the top edge of the comment section in screen coordinates.
        appraiseMaster.getLocationOnScreen(location);

        int appraiseTop = location[1];

        // The threshold is the status bar height plus 48 converted by ScreenUtil.getPixel. For
        // example, a status bar of 72 and 144 for the 48 give 216; a top of 200 shows the button
        // and a top of 300 hides it.
        int dimens = ScreenUtil.getPixel(48, context);

        // Both conditions also test the current visibility, so the button changes only when the
        // threshold is crossed.
        if (appraiseTop <= (SystemConfig.STATUS_BAR_HEIGHT + dimens) && (scrollTop.getVisibility() == View.GONE || scrollTop.getVisibility() == View.INVISIBLE)) {
            scrollTop.setVisibility(View.VISIBLE);
        }

        if (appraiseTop > (SystemConfig.STATUS_BAR_HEIGHT + dimens) && scrollTop.getVisibility() == View.VISIBLE) {
            scrollTop.setVisibility(View.GONE);
        }


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Rect rect = new Rect();

        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // The top of the visible frame is taken as the status bar height and written to the shared
        // static in SystemConfig, which onScrollChanged reads.
        SystemConfig.STATUS_BAR_HEIGHT = rect.top;
    }

    @OnClick({R.id.is_grag_order, R.id.phone_number, R.id.scroll_to_top, R.id.aptitude})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.is_grag_order:
                // The id goes out under "merchantId", the key that ShopGrabOrderListActivity
                // reads.
                Intent intent = new Intent(this, ShopGrabOrderListActivity.class);
                // 传送商家id
                intent.putExtra("merchantId", this.shopId);
                startActivity(intent);
                break;
            case R.id.phone_number:
                DialDialog dialog = new DialDialog(context);
                dialog.setText(this.phone);
                // The dialog title is the contact name from the detail response; the callback
                // reads phone only when the button is pressed.
                dialog.setTitle(principal.getText().toString());
                dialog.setPostive("拨打", new DialDialog.OnPostiveListener() {
                    @Override
                    public void callBack() {
                        PhoneFuncUtil.callPhone(context, phone);
                    }
                });
                dialog.show();
                break;
            case R.id.scroll_to_top:
                // The scroll is deferred by 100 ms through mHandler, which runs it on the thread
                // that created the handler.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, 0);

                        if (scrollTop.getVisibility() == View.VISIBLE || scrollTop.getVisibility() == View.INVISIBLE) {
                            scrollTop.setVisibility(View.VISIBLE);
                        } else {
                            scrollTop.setVisibility(View.GONE);
                        }
                    }
                }, 100);
                break;
            case R.id.aptitude:
                // licenceUrl comes from buzzLicenseImg and stays null until the detail response
                // arrives.
                Intent intent2 = new Intent(context, PhotoViewActivity.class);
                intent2.putExtra("title", "营业执照");
                intent2.putExtra("url", this.licenceUrl);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void request(String url) {
        // The url argument only reaches the superclass; the detail path and the merchantId body
        // are fixed.
        super.request(url);
        JSONObject paramsJsonObject = new JSONObject();
        paramsJsonObject.put("merchantId", shopId);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(paramsJsonObject);
        clientPresenter.post("/api/littlebee/merchant/merchantDetail", requestInfo);
    }

    private void getOrderMsg() {
        JSONObject paramsJsonObject = new JSONObject();
        // Comments are filtered by the selected label and paged by mPageNo with the configured
        // page size.
        paramsJsonObject.put("merchantId", shopId);
        paramsJsonObject.put("labelId", labelId);
        paramsJsonObject.put("pageNo", mPageNo);
        paramsJsonObject.put("pageSize", SystemConfig.DEFAULT_PAGE_SIZE);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(paramsJsonObject);
        clientPresenter.post("/api/littlebee/merchant/findMerchantComment", requestInfo);
    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseData) {
        switch (responseData.getUrl()) {
            case "/api/littlebee/merchant/merchantDetail":
                JSONObject message = responseData.getData();
                Log.e("messageJson", message.toJSONString());
                //label
                JSONArray labelList = message.getJSONArray("labelList");
                JSONArray imageList = message.getJSONArray("merchantImgList");
                String isGrabOrder = message.getString("isBilling");
                // The grab-order button is hidden only when isBilling is "0"; any other value
                // leaves its layout visibility unchanged.
                if (isGrabOrder.equals("0")) {
                    this.isGragOrder.setVisibility(View.GONE);
                }
                GlideUtil.diskCacheStrategy(message.getString("merchantImg"), context, headIcon);
                name.setText(message.getString("merchantName"));
                // At most three label names fit the header text views; any further labels appear
                // only in the labels view.
                if (labelList.size() > 0) {
                    label1.setText(labelList.getJSONObject(0).getString("labelName"));
                }
                if (labelList.size() > 1) {
                    label2.setText(labelList.getJSONObject(1).getString("labelName"));
                }
                if (labelList.size() > 2) {
                    label3.setText(labelList.getJSONObject(2).getString("labelName"));
                }
                principal.setText(message.getString("contact"));
                address.setText(message.getString("address"));
                serviceTime.setText(message.getString("buzzHours"));
                mIsAttention = message.getString("isAttention");
                mIsShield = message.getString("isShield");
                phone = message.getString("contactMobile");
                // Up to four merchant images load into fixed slots; surplus images are ignored and
                // slots without an image are left untouched.
                if (imageList.size() > 0) {
                    GlideUtil.diskCacheStrategy(imageList.getJSONObject(0).getString("merchantImg"), context, image1);
                }
                if (imageList.size() > 1) {
                    GlideUtil.diskCacheStrategy(imageList.getJSONObject(1).getString("merchantImg"), context, image2);
                }
                if (imageList.size() > 2) {
                    GlideUtil.diskCacheStrategy(imageList.getJSONObject(2).getString("merchantImg"), context, image3);
                }
                if (imageList.size() > 3) {
                    GlideUtil.diskCacheStrategy(imageList.getJSONObject(3).getString("merchantImg"), context, image4);
                }
                this.licenceUrl = message.getString("buzzLicenseImg");
                // stars arrives as text and is truncated, not rounded: "4.7" passes 4 to setStar.
                Double stars = Double.parseDouble(message.getString("stars"));
                int starCount = stars.intValue();
                ratingbar.setStar(starCount, true);
                // Each label is shown as its name plus its use count: a label "Fast" used 12 times
                // appears as "Fast(12)".
                for (int i = 0; i < labelList.size(); i++) {
                    dataID.add(labelList.getJSONObject(i).getString("labelId"));
                    dataname.add(labelList.getJSONObject(i).getString("labelName") + "(" + labelList.getJSONObject(i).getString("useNumber") + ")");
                }
                labelsView.setLabels(dataname);
                // The first label is selected automatically and its comment page 1 is requested; a
                // merchant with no labels gets no comment request.
                if (dataID.size() > 0) {
                    labelId = dataID.get(0);
                    getOrderMsg();
                }
                break;
            case "/api/littlebee/merchant/findMerchantComment":
                // Page 1 ends the refresh and wraps the returned commentList in a new adapter.
                // Later pages end load-more and append into that same array: 10 rows and then 10
                // more give 20.
                if (mPageNo == 1) {
                    JSONObject info = responseData.getData();
                    ptrl.refreshFinish(0);
                    Log.e("ShopInfoJson", responseData.getData().toJSONString());
                    mTotalPageNo = responseData.getData().getInteger("totalPage");
                    appraiseList = info.getJSONArray("commentList");
                    appraiseAdapter = new ShopInfoAppraiseAdapter(context, appraiseList);
                    listview.setAdapter(appraiseAdapter);
                } else {
                    ptrl.loadmoreFinish(0);
                    JSONObject info = responseData.getData();
                    appraiseList.addAll(info.getJSONArray("commentList"));
                    appraiseAdapter.notifyDataSetChanged();
                }
                break;
            // The shield and appraisal posts come from the dialog, which holds clientPresenter;
            // the server's message for them is shown in that dialog.
            case "/api/littlebee/merchant/shieldMerchant":
                shopFollowDialog.setTextStaut(responseData.getMessage());
                break;
            case "/api/littlebee/merchant/merchantAppraisal":
                shopFollowDialog.setTextStaut(responseData.getMessage());
                break;
            default:
                break;
        }

    }

}
