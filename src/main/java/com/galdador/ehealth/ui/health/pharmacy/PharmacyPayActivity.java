/*
 * Shows the user's remaining direct-pay fund and links to related pharmacy screens. onCreate picks
 * the balance label from the company ID and connects pull-to-refresh to loadData. It also posts a
 * first loadData call so the spinner is already showing when the request starts. loadData asks
 * AppApi for the user's funds, using the card number from the cached user info. The subscriber
 * fills txtFund from the first entry and stops the spinner on completion or error. Each of the
 * four click handlers opens one other activity.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.health.web.AboutUsActivity;
import com.galdador.model.Pharmacy.UserFund;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import rx.Subscriber;

public class PharmacyPayActivity  extends BaseActivity {

    @BindView(R.id.txtFund)
    TextView txtFund;
    @BindView(R.id.txtYueComment)
    TextView txtYueComment;
    @BindView(R.id.queryTrans)
    RelativeLayout queryTrans;
    /**
     * Bound to the PharmacyDesc view, whose clicks go to goMap despite the field's name.
     */
    @BindView(R.id.PharmacyDesc)
    RelativeLayout nearbyPharmacy;
    @BindView(R.id.allPharmacy)
    RelativeLayout allPharmacy;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Marked optional, so the binding leaves it null when the layout has no tv_info view.
     */
    @Nullable
    @BindView(R.id.tv_info)
    TextView tvInfo;  //仅 C000012_FH 显示
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_pharmacy_pay,"药房直付");
        ButterKnife.bind(this);
        // Only these two company IDs change the label; any other ID keeps the layout's own text.
        if("C000012_FH".equals(appContext.getCompID())){
            txtYueComment.setText("药房购药剩余保额(元):");
            tvInfo.setVisibility(View.VISIBLE);
        }else if("C000012_ZH".equals(appContext.getCompID())){
            txtYueComment.setText("当年剩余保额(元):");
        }
        // A pull-to-refresh reruns the same request as the first load.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Show the refresh indicator and load the fund on first display
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Running this inside post waits until the layout is attached, so the spinner is
                // visible while the first request runs.
                swipeRefreshLayout.setRefreshing(true);
                loadData();
            }
        });

    }

    private void loadData(){

        // Results arrive through an rx Subscriber, and the card number is read from the cached
        // user info on every call.
        AppApi.getInstance().queryUserFund(new Subscriber<List<UserFund.Fund>>() {
            @Override
            public void onCompleted() {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // Rx calls either onCompleted or onError for a request, not both, so the spinner
                // is also stopped here.
                swipeRefreshLayout.setRefreshing(false);
                e.printStackTrace();
                // Connection refusals and timeouts get a fixed network-check message; any other
                // error shows its own exception message.
                if (e instanceof ConnectException
                        || e instanceof SocketTimeoutException) {
                    Toast.makeText(PharmacyPayActivity.this,"请检查网络连接是否正常!",Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(PharmacyPayActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(List<UserFund.Fund> funds) {

                // Only the first fund's amount is shown. A null or empty list leaves the earlier
                // text in place, either the layout default or the last refreshed value.
                if (funds != null && funds.size()>0) {
                    txtFund.setText(funds.get(0).getAmt());
                }
            }
        },appContext.getUserInfo().getYFZF_MEME_CARD_NO(),1,10);
    }

    @OnClick(R.id.PharmacyDesc)
    public void goMap(View view){
        Intent intent = new Intent(this, PharmacyDescActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.queryTrans)
    public void goTrans(View view){
        Intent intent = new Intent(this, TransListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.allPharmacy)
    public void goPharmacies(View view){
        Intent intent = new Intent(this, PharmaciesActivity.class);
        startActivity(intent);
    }

    /**
     * PharmacyPhone has no field in this class; only its click handler is bound.
     */
    @OnClick(R.id.PharmacyPhone)
    public void goPharmacyPhone(View view){
        Intent intent = new Intent(this, AboutUsActivity.class);
        startActivity(intent);
    }
}
