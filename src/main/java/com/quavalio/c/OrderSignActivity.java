/*
 * Shows the user's position on a fixed map, turns it into an address line and posts a sign-in or
 * sign-out for an order with the latest coordinates. Intent extras set the mode: type "processing"
 * means sign out, and any other value, including none, means sign in. orderCode and orderType are
 * passed into the request unchanged. The map's location listener keeps LaLo current and starts
 * address lookups, and the relocate link reruns the map setup behind a loading dialog that those
 * callbacks dismiss. A successful response sets static flags on OrderInfoActivity and
 * OrderWholeActivity, then the screen closes once the prompt finishes.
 */
package com.quavalio.c;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.dialog.LoadingDialog;
import com.quavalio.c.ui.dialog.PromptDialog;
import com.quavalio.c.util.SharedPreferencesUtil;

public class OrderSignActivity extends BaseActivity implements MvpView {
  @BindView(R.id.map_view)
  MapView mapView;
  @BindView(R.id.location)
  TextView locationView;
  @BindView(R.id.relocation)
  TextView relocation;
  @BindView(R.id.signin)
  TextView signin;
  private AMap aMap;
  private AMapLocationClient mLocationClient;
  private AMapLocationClientOption mLocationOption;
  private LocationSource.OnLocationChangedListener mListener;
  /**
   * True only between onResume and onStop, so the relocate link does nothing while the screen is
   * not visible.
   */
  private boolean isCreated = false;
  private String type;
  private String orderCode;
  private String orderType;
  /**
   * The coordinates sent, "longitude,latitude": read from preferences when the instance is created,
   * then replaced by each non-zero position the map reports.
   */
  String LaLo = SharedPreferencesUtil.getInstance().getString("longitude") + ","
          + SharedPreferencesUtil.getInstance().getString("latitude");
  ClientPresenter clientPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs first, so clientPresenter is set before setContentView and super.onCreate
    // run.
    DaggerUserComponent.builder()
            .userModule(new UserModule(this))
            .build()
            .inject(this);
    setContentView(R.layout.activity_order_sign);
    super.onCreate(savedInstanceState);
    type = getIntent().getStringExtra("type");
    orderCode = getIntent().getStringExtra("orderCode");
    orderType=getIntent().getStringExtra("orderType");
    // The literal-first equals also handles a missing extra: a null type gives the sign-in title
    // and button.
    setTitle("processing".equals(type) ? "签离" : "签到");
    if("processing".equals(type)){
      signin.setText("立即签退");
    }else {
      signin.setText("立即签到");
    }
    // The MapView needs onCreate before location() calls getMap. Its resume, pause and destroy are
    // forwarded in the matching lifecycle methods below.
    mapView.onCreate(savedInstanceState);
    location();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mapView.onResume();
    isCreated = true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
  }

  @Override
  protected void initDatas() {
    super.initDatas();
    // Sends LaLo as it stands at click time, which is still the stored preference value if no
    // non-zero fix has arrived yet.
    signin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

              if("processing".equals(type)){
                signOut(orderCode,LaLo,orderType);
              }else {
                signIn(orderCode,LaLo,orderType);
              }


      }
    });
  }

  @Override
  protected void initViews() {
    super.initViews();
  }

  private void getAddress(final LatLonPoint point) {
    GeocodeSearch geocoderSearch = new GeocodeSearch(context);
    if (point.getLongitude() != 0 && point.getLatitude() != 0) {
      // Searches within a 1-metre radius using the AMap coordinate type, matching the points the
      // map reports.
      geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(point, 1, "autonavi"));
    }
    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
      @Override
      public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // a failed search delivers no result
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
          locationView.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        }
        // Dismissed on every callback, found or not, so a relocation dialog never stays open after
        // a search returns.
        LoadingDialog.getInstance(context).dismiss();
      }

      @Override
      public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        LoadingDialog.getInstance(context).dismiss();
      }
    });
  }

  private void location() {
    if (aMap == null) {
      aMap = mapView.getMap();
    }
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    // Requests a position update every 2000 ms.
    myLocationStyle.myLocationType(1);
    myLocationStyle.showMyLocation(true);
    myLocationStyle.interval(2000);
    // Fully transparent stroke and fill hide the accuracy circle, leaving only the custom icon.
    myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
    myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
    myLocationStyle.myLocationIcon(BitmapDescriptorFactory
            .fromResource(R.drawable.ic_address_lightblue2));
    aMap.setMyLocationStyle(myLocationStyle);
    // Zoom controls and all gestures are off, so the camera stays at zoom 18 centred on the user.
    aMap.getUiSettings().setZoomControlsEnabled(false);
    aMap.getUiSettings().setZoomGesturesEnabled(false);
    aMap.getUiSettings().setTiltGesturesEnabled(false);
    aMap.getUiSettings().setScrollGesturesEnabled(false);
    aMap.getUiSettings().setRotateGesturesEnabled(false);
    aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
    // Each location update with a non-zero fix starts a new reverse-geocode search and updates the
    // address text and the coordinates sent.
    aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
      @Override
      public void onMyLocationChange(Location location) {
        if (location.getLatitude() != 0 && location.getLongitude() != 0) {
          LaLo = location.getLongitude() + "," + location.getLatitude();
          LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
          getAddress(latLonPoint);
        } else {
          // No fix: no search will dismiss the loading dialog of a relocation.
          LoadingDialog.getInstance(context).dismiss();
        }
      }
    });
    aMap.setMyLocationEnabled(true);
  }

  @OnClick(R.id.relocation)
  public void onViewClicked() {
    // Ignored before the first onResume and after onStop.
    if (isCreated) {
      LoadingDialog.getInstance(context).setPromotText("正在定位").show();
      location();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    isCreated = false;
  }

  @Override
  public void onNetworkSuccess(ResponseInfo responseInfo) {
    // Only the two order endpoints set a flag; any other URL leaves OrderInfoActivity.tpye
    // unchanged.
    switch (responseInfo.getUrl()){
      case "/api/littlebee/order/signInOrder":
        OrderInfoActivity.tpye="Arrive";
        break;
      case "/api/littlebee/order/signOutOrder":
        OrderInfoActivity.tpye="leave";
        break;
    }

    PromptDialog.getInstance(context, responseInfo.getMessage()).setOnFinishListener(new PromptDialog.OnFinishListener() {
      @Override
      public void callBack() {

        // Runs only when the user finishes the prompt, so the flag is set just before this screen
        // closes.
        OrderWholeActivity.sendType="YES";
        finish();
      }
    }).show();

  }

  /**
   * Posts to the sign-out endpoint. The body is the same as for sign-in.
   */
  private void signOut(String ordersCode,String LaLo,String orderType) {
    JSONObject body = new JSONObject();
    body.put("gaodeCoord", LaLo);
    body.put("orderCode", ordersCode);
    body.put("orderType", orderType);
    RequestInfo requestInfo = new RequestInfo();
    requestInfo.setReqBody(body);
    clientPresenter.postData("/api/littlebee/order/signOutOrder", requestInfo);
  }
  /**
   * Sends the same three fields as sign-out; gaodeCoord carries the "longitude,latitude" string
   * passed in, not the field read directly.
   */
  private void signIn(String code,String LaLo,String orderType) {
    JSONObject body = new JSONObject();
    body.put("gaodeCoord", LaLo);
    body.put("orderCode", code);
    body.put("orderType", orderType);
    RequestInfo requestInfo = new RequestInfo();
    requestInfo.setReqBody(body);
    clientPresenter.postData("/api/littlebee/order/signInOrder", requestInfo);
  }


}
