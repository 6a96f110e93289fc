/*
 * Shows a screen of test buttons that exercise the dialog helpers. onCreate inflates the layout
 * and lets ButterKnife fill the button fields and route their clicks to click. click switches on
 * the clicked button's id to open a notice dialog, an alert dialog with default or custom button
 * labels, or a date picker. Each callback logs the clicked button's text together with the outcome
 * it received.
 */
package com.galdador.ehealth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.utils.DialogUtil;
import com.galdador.utils.LogUtils;

public class TestActivity extends Activity {
    @BindView(R.id.button)
    Button button;


    @BindView(R.id.button7)
    Button button7;
    @BindView(R.id.button6)
    Button button6;
    @BindView(R.id.button5)
    Button button5;
    @BindView(R.id.button4)
    Button button4;
    @BindView(R.id.button3)
    Button button3;
    @BindView(R.id.button2)
    Button button2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding must follow setContentView, since the generated binder looks each button up by
        // id in the inflated layout and fails when one is absent.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7})
    public void click(final Button button) {
        // button5, button6 and button7 are routed here as well but fall through to default, so
        // clicking them opens nothing.
        switch (button.getId()) {
            case R.id.button:
                //显示通知对话框
                DialogUtil.showNoticeDialog(this, "showNoticeDialog", new DialogUtil.NoticeDialogListener() {
                    @Override
                    public void OnConfirm() {
                        LogUtils.v(button.getText().toString() + " : " + "OnConfirm");
                    }
                });
                break;
            case R.id.button2:
                //显示提示对话框
                DialogUtil.showAlertDialog(this, "提示", "showNoticeDialog", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void OnPositiveClick() {
                        LogUtils.v(button.getText().toString() + " : " + "OnPositiveClick");
                    }

                    @Override
                    public void OnNegativeClick() {
                        LogUtils.v(button.getText().toString() + " : " + "OnNegativeClick");
                    }
                });
                break;
            case R.id.button3:
                //显示提示对话框,自定义按钮文字
                DialogUtil.showAlertDialog(this, "提示", "showNoticeDialog", "OK", "CANCEL", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void OnPositiveClick() {
                        LogUtils.v(button.getText().toString() + " : " + "OnPositiveClick");
                    }

                    @Override
                    public void OnNegativeClick() {
                        LogUtils.v(button.getText().toString() + " : " + "OnNegativeClick");

                    }
                });
                break;


            //日期选择
            case R.id.button4:
                DialogUtil.DatePickerDialogListener listener = new DialogUtil.DatePickerDialogListener() {
                    @Override
                    public void OnSetDate(int year, int month, int day) {
                        // Joins the three numbers with the Chinese year, month and day markers, so
                        // arguments 2020, 3 and 5 log as "2020年3月5日" after the button label.
                        LogUtils.v(button.getText().toString() + " : " + year + "年" + month + "月" + day + "日");

                    }
                };
                DialogUtil.showDatePickerDialog(this, listener);
                break;
            default:
                break;
        }

    }
}
