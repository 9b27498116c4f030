/*
 * Builds, shows and returns the app's modal dialogs: permissions, login, payment, confirmations,
 * progress and agreement prompts. All of them share one static Dialog field. Each public show
 * method inflates a layout through one of three private builders, which dismiss whatever dialog
 * the field holds, create a new CustomDialog, show it and install the layout. The show method then
 * wires its buttons and returns that same field. Most button taps vibrate, dismiss the current
 * dialog and report a value to a ResultListener. A static tick flag, flipped by tickToggle, gates
 * the login buttons, and clsoeDialog() lets other code close the current dialog.
 */
package com.lordemex.wardrobe.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.VipActivity;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.listener.SpanClickable;
import com.lordemex.wardrobe.utils.notify.MobileInfoUtil;
import com.lordemex.wardrobe.utils.notify.NotificationPermissionUtil;
import com.lordemex.wardrobe.utils.notify.SettingsCompat;

public class DialogUtil {
    /**
     * Holds the dialog most recently built by getView, getView2 or getView3, so only one dialog is
     * tracked at a time. Every click handler here reads this field at the moment of the tap rather
     * than keeping its own reference. Opening any other dialog through this class dismisses the
     * previous one and replaces it here.
     */
    private static Dialog dialog;
    /**
     * Shared tick-box state used by the login and agreement dialogs. showLogin and
     * showAgreementTips reset it to false before wiring tickToggle, so a tick from an earlier
     * dialog does not carry over.
     */
    private static boolean isSelcet;

    /**
     * Shows the permission checklist with three rows: notification-listener access, a device
     * start-up page opened by MobileInfoUtil, and the app's system notification settings. getView
     * also wires the layout's optional left and close buttons to dismiss the dialog.
     */
    public static Dialog showPermiss(Context context) {
        try {
            View view = getView(context, R.layout.dialog_permisss);
            RelativeLayout rl_tz = view.findViewById(R.id.rl_tz);
            RelativeLayout rl_zqd = view.findViewById(R.id.rl_zqd);
            RelativeLayout rl_notify = view.findViewById(R.id.rl_notify);
            ImageView iv_tz = view.findViewById(R.id.iv_tz);

            // The overlay permission is only read and logged here; no row of this dialog depends
            // on it.
            boolean canDrawOverlays = SettingsCompat.canDrawOverlays(context);
            LogUtil.d("showPermiss", "canDrawOverlays: " + canDrawOverlays);

            // The switch icon reflects notification-listener access as it stands when the dialog
            // opens.
            if (NotificationPermissionUtil.isNotificationListenersEnabled(context)) {
                iv_tz.setBackgroundResource(R.mipmap.img_on);
            } else {
                iv_tz.setBackgroundResource(R.mipmap.img_off);
            }

            rl_tz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // A tap checks access again. If access is granted it only refreshes the icon;
                    // otherwise it opens the system access screen and leaves the icon as it was.
                    if (NotificationPermissionUtil.isNotificationListenersEnabled(context)) {
                        iv_tz.setBackgroundResource(R.mipmap.img_on);
                    } else {
                        NotificationPermissionUtil.gotoNotificationAccessSetting(context);
                    }
                }
            });

            rl_zqd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    MobileInfoUtil.jumpStartInterface(context);
                }
            });

            rl_notify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // From Android 8.0 (O) the platform action and the EXTRA_APP_PACKAGE extra
                    // open the app's notification page. Older releases take the same action string
                    // with the extras "app_package" and "app_uid".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0及以上
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", context.getApplicationContext().getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                        context.startActivity(intent);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so it still applies when wiring a row fails. The back key and
        // taps outside the dialog cannot close it; only its buttons can.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Confirmation dialog built with getView3, which does not wire the close buttons, so both
     * buttons are wired here. The right button reports "100" to the listener and then clears the
     * shared field.
     */
    public static Dialog showPermissionsTips(Context context, String strContent, ResultListener listener) {
        try {
            View view = getView3(context, R.layout.dialog_permissions_tips);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView btn_left = view.findViewById(R.id.btn_left);
            TextView tc_content = view.findViewById(R.id.tc_content);
            tc_content.setText(strContent);

            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    if (listener != null) {
                        listener.onResultLisener("100");
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });

            btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // The left button reports nothing. It closes the dialog and clears the field,
                    // and it does so only when a listener was passed.
                    if (listener != null) {
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Same layout and buttons as showPermissionsTips, but guarded by the "notify_jpush"
     * preference. When the preference reads true, the listener at once gets an empty string and
     * the method returns null without building any dialog.
     */
    public static Dialog showPerNotifyTips(Context context, String strContent, ResultListener listener) {
        try {
            // A missing preference counts as true, so on a fresh install this method reports ""
            // straight away and shows nothing.
            boolean notify_jpush = PrefManager.getPrefBoolean("notify_jpush", true);
            if (notify_jpush) {
                listener.onResultLisener("");
                return null;
            }

            View view = getView3(context, R.layout.dialog_permissions_tips);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView btn_left = view.findViewById(R.id.btn_left);
            TextView tc_content = view.findViewById(R.id.tc_content);
            tc_content.setText(strContent);

            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    if (listener != null) {
                        listener.onResultLisener("100");
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    // Written only after the listener has been told "100" and the dialog has been
                    // cleared.
                    PrefManager.setPrefBoolean("notify_jpush", false);
                }
            });

            btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    if (listener != null) {
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Shows a message with one button that dismisses the dialog and opens VipActivity.
     */
    public static Dialog showVipStatus(Context context, String strContent) {
        try {
            View view = getView(context, R.layout.dialog_open_vip);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView tc_content = view.findViewById(R.id.tv_content);
            tc_content.setText(strContent);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    // The tap casts the context to Activity, so callers must pass an Activity. Any
                    // other context fails with a ClassCastException at click time, not when the
                    // dialog is built.
                    IntentUtils.startActivity((Activity) context, VipActivity.class);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Login prompt with two login buttons and an agreement tick box. The right button reports "1"
     * and the second button reports "2", but only after the box has been ticked.
     */
    public static Dialog showLogin(Activity context, ResultListener lisener) {
        try {
            // Resetting here means each new login dialog starts unticked, whatever an earlier
            // dialog left behind.
            isSelcet = false;
            View view = getView(context, R.layout.dialog_login);
            LinearLayout btn_right = view.findViewById(R.id.btn_right);
            LinearLayout btn_right2 = view.findViewById(R.id.btn_right2);
            TextView tv_text = view.findViewById(R.id.tv_text);
            TextView tv_content = view.findViewById(R.id.tv_content);
            ImageView btn_select = view.findViewById(R.id.btn_select);

            tv_content.setText("您还未登录，请登录后再使用哦~");

            String fw = "我已阅读并同意《胶囊衣橱隐私服务》等内容";
            SpannableString sp = new SpannableString(fw);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#D5BD8D"));
            // The text holds a single pair of book-title brackets, so indexOf and lastIndexOf find
            // the same pair. The end index adds 1 so that the closing bracket is inside the span.
            // The colour span and the SpanClickable therefore cover exactly the same characters,
            // brackets included.
            sp.setSpan(colorSpan, fw.indexOf("《"), fw.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new SpanClickable(context, "隐私协议", ""), fw.lastIndexOf("《"), fw.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod passes taps on the text to the clickable spans in it. The
            // highlight colour is what briefly marks a tapped span.
            tv_text.setMovementMethod(LinkMovementMethod.getInstance());
            tv_text.setHighlightColor(Color.parseColor("#36969696"));
            tv_text.setText(sp);

            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // While the shared flag is false, the dialog stays open, a toast is shown and
                    // the listener is not called.
                    if (isSelcet) {
                        dialog.dismiss();
                        if (lisener != null) {
                            lisener.onResultLisener("1");
                        }
                    } else {
                        ToastUtil.showLong("您未勾选用户协议和隐私服务内容");
                    }
                }
            });

            btn_right2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    if (isSelcet) {
                        dialog.dismiss();
                        if (lisener != null) {
                            lisener.onResultLisener("2");
                        }
                    } else {
                        ToastUtil.showLong("您未勾选用户协议和隐私服务内容");
                    }
                }
            });

            btn_select.setOnClickListener(tickToggle(btn_select));

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Payment dialog that shows the amount as price followed by the yuan unit. vipType can hide
     * one of the two payment rows. The chosen method is kept in the global Config.payType and sent
     * to the listener when the user confirms.
     */
    public static Dialog showPayVip(Context context, String price, String vipType, ResultListener lisener) {
        try {
            View view = getView(context, R.layout.dialog_pay_vip);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView tv_content = view.findViewById(R.id.tv_content);
            ImageView iv_alipay = view.findViewById(R.id.iv_alipay);
            ImageView iv_wechat = view.findViewById(R.id.iv_wechat);
            RelativeLayout rl_wx_type = view.findViewById(R.id.rl_wx_type);
            RelativeLayout rl_ali_type = view.findViewById(R.id.rl_ali_type);
            LinearLayout btn_wechat = view.findViewById(R.id.btn_wechat);
            LinearLayout btn_alipay = view.findViewById(R.id.btn_alipay);
            tv_content.setText("支付金额：" + price + "元");

            // 1 支付宝   2 微信
            if ("1".equals(vipType)) {//支付宝
                rl_wx_type.setVisibility(View.GONE);
                Config.payType = 2;
            } else if ("2".equals(vipType)) {//微信
                rl_ali_type.setVisibility(View.GONE);
                Config.payType = 1;
            }

            // Config.payType uses 1 for WeChat and 2 for Alipay, the reverse of vipType's codes.
            // For example, vipType "1" hides the WeChat row and sets payType 2, so the Alipay icon
            // is drawn pressed. Any other vipType hides neither row and keeps the payType left
            // from earlier use.
            if (Config.payType == 1) {
                iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_press);
                iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_normal);
            } else {
                iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_normal);
                iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_press);
            }

            // The two row buttons swap the pressed icon and overwrite the global payType. Because
            // the value is global, the last choice carries over into the next payment dialog when
            // vipType does not set it.
            btn_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_press);
                    iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_normal);
                    Config.payType = 1;
                }
            });
            btn_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_normal);
                    iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_press);
                    Config.payType = 2;
                }
            });

            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener != null) {
                        // The listener receives the numeric payType, 1 or 2, not a string code.
                        // The dialog is dismissed before the listener runs.
                        lisener.onResultLisener(Config.payType);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Logout confirmation. The right button dismisses the dialog and reports an empty string, and
     * getView wires the layout's left and close buttons to dismiss it.
     */
    public static Dialog showExitLogin(Context context, ResultListener lisener) {
        try {
            View view = getView(context, R.layout.dialog_exit_login);
            TextView btn_right = view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener("");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Reuses the logout layout, replacing its title and description with account-deletion text. On
     * confirm it reports an empty string, just as showExitLogin does.
     */
    public static Dialog showZXLogin(Context context, ResultListener lisener) {
        try {
            View view = getView(context, R.layout.dialog_exit_login);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_desc = view.findViewById(R.id.tv_desc);
            tv_title.setText("注销账户");
            tv_desc.setText("注销账户将会清空您的所有数据信息，是否确认注销？");
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener("");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Confirmation for leaving an edit screen. The right button dismisses the dialog and reports
     * an empty string.
     */
    public static Dialog showEditExit(Context context, ResultListener lisener) {
        try {
            View view = getView(context, R.layout.dialog_edit_exit);
            TextView btn_right = view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener("");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Progress dialog built with getView2, so no close buttons are wired. Since it also cannot be
     * cancelled, it stays up until clsoeDialog() is called or another dialog from this class
     * replaces it.
     */
    public static Dialog showProgress(Context context, String text) {
        try {
            View view = getView2(context, R.layout.dialog_progress);
            TextView tv_text = view.findViewById(R.id.tv_text);
            tv_text.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Delete confirmation showing the given content text. The right button dismisses the dialog
     * and reports "1".
     */
    public static Dialog showDeleteDialog(Context context, String content, ResultListener lisener) {
        try {
            View view = getView(context, R.layout.dialog_delete_data);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView tc_content = view.findViewById(R.id.tc_content);
            tc_content.setText(content);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener("1");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Fixed-text tips dialog. The right button dismisses the dialog and reports "1".
     */
    public static Dialog showTipsDialog(Context context, ResultListener lisener) {
        try {
            View view = getView(context, R.layout.dialog_tips_data);
            TextView btn_right = view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener("1");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Unlike most confirmations here, it calls the listener before dismissing. It also returns
     * without repeating the cancel settings, relying on the non-cancelable state getView already
     * set.
     */
    public static Dialog showTheme(Context context, ResultListener listener) {
        try {
            View view = getView(context, R.layout.dialog_theme_tips);
            TextView btn_right = view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    if (listener != null) {
                        listener.onResultLisener("");
                    }
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Information dialog whose only action is to dismiss. There is no listener, so the caller is
     * not told when it closes.
     */
    public static Dialog showTips(Context context) {
        try {
            View view = getView(context, R.layout.dialog_location_tips);
            TextView btn_right = view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Agreement gate built with getView2. Two texts carry tappable links to the service agreement
     * and privacy policy. Cancelling finishes the calling Activity, and agreeing dismisses the
     * dialog and calls the listener.
     */
    public static Dialog showAgreementTips(Activity context, ResultListener listener) {
        try {
            View view = getView2(context, R.layout.dialog_agreement_tips);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView btn_cancle = view.findViewById(R.id.btn_cancle);
            TextView tv_3 = view.findViewById(R.id.tv_3);
            TextView tv_6 = view.findViewById(R.id.tv_6);
            LinearLayout btn_select = view.findViewById(R.id.btn_select);
            ImageView iv_select = view.findViewById(R.id.iv_select);

            String fw = "为了更好的为您提供服务,请您在使用前仔细阅读《“胶囊衣橱”用户服务协议》及《胶囊衣橱隐私协议》。如您同意以上协议内容,请点击“同意并继续”,若选择不同意,将无法使用我们的产品与服务。。";

            SpannableString sp = new SpannableString(fw);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#D5BD8D"));
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#D5BD8D"));
            // This text holds two bracketed titles, so indexOf picks the first pair and
            // lastIndexOf the second. Each title gets a colour span and a SpanClickable over the
            // same range.
            sp.setSpan(colorSpan, fw.indexOf("《"), fw.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(colorSpan2, fw.lastIndexOf("《"), fw.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new SpanClickable(context, "用户服务协议", ""), fw.indexOf("《"), fw.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new SpanClickable(context, "隐私政策", ""), fw.lastIndexOf("《"), fw.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_3.setMovementMethod(LinkMovementMethod.getInstance());
            tv_3.setHighlightColor(Color.parseColor("#36969696"));
            tv_3.setText(sp);


            String fw2 = "以上详情信息请查看完整版《用户服务协议》及《隐私政策》。";
            SpannableString sp2 = new SpannableString(fw2);
            ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#D5BD8D"));
            ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.parseColor("#D5BD8D"));
            // Worked example for fw2: the first opening bracket sits at index 12 and its closing
            // bracket at 19, giving the range 12 to 20. The second pair sits at 21 and 26, giving
            // 21 to 27. Each range covers its title together with both brackets.
            sp2.setSpan(colorSpan3, fw2.indexOf("《"), fw2.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp2.setSpan(colorSpan4, fw2.lastIndexOf("《"), fw2.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp2.setSpan(new SpanClickable(context, "用户服务协议", ""), fw2.indexOf("《"), fw2.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp2.setSpan(new SpanClickable(context, "隐私政策", ""), fw2.lastIndexOf("《"), fw2.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_6.setMovementMethod(LinkMovementMethod.getInstance());
            tv_6.setHighlightColor(Color.parseColor("#36969696"));
            tv_6.setText(sp2);


            // Finishing the Activity after the dismiss closes the screen as well. This is why the
            // method takes an Activity rather than a Context.
            btn_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    context.finish();
                }
            });
            // The icon is reset together with the flag, so the box always opens unticked.
            isSelcet = false;
            iv_select.setBackgroundResource(R.mipmap.img_select_all_normal);

            btn_select.setOnClickListener(tickToggle(iv_select));

            // Agreeing does not read the tick flag; it dismisses and calls the listener whatever
            // the tick box shows.
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    listener.onResultLisener("");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }


    /**
     * The standard builder: it replaces the current dialog with a new CustomDialog from create()
     * and installs the inflated layout. It then gives the layout's optional left and close buttons
     * a default dismiss action. The inflated view is returned so that the caller can find and wire
     * its own controls.
     */
    private static View getView(Context context, int layout_id) {
        try {
            // Dismissing first keeps at most one dialog from this class on screen. A failure here
            // is only logged, so a new dialog is still built.
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no parent passed in, the layout root's own layout parameters are not applied when
        // it is inflated.
        View sampleView = View.inflate(context, layout_id, null);
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The content is set after show(), so the inflated layout ends up as the window content
        // even if the dialog put up its own content while being shown.
        dialog.getWindow().setContentView(sampleView);
        clsoeDialog(sampleView);
        return sampleView;
    }

    /**
     * Same as getView, except that it uses create2() and does not wire the left or close buttons.
     * Callers such as showProgress and showAgreementTips must supply any way of closing the dialog
     * themselves.
     */
    private static View getView2(Context context, int layout_id) {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        View sampleView = View.inflate(context, layout_id, null);
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        dialog = builder.create2();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(sampleView);
        return sampleView;
    }

    /**
     * Same as getView, using create(), but without the default close wiring. showPermissionsTips
     * and showPerNotifyTips can then give btn_left their own behaviour that also clears the shared
     * field.
     */
    private static View getView3(Context context, int layout_id) {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        View sampleView = View.inflate(context, layout_id, null);
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(sampleView);
        return sampleView;
    }

    /**
     * Gives the layout's optional left and close buttons a default dismiss action. findViewById
     * returns null for an id the layout lacks, and such buttons are skipped. Callers that set
     * btn_left's listener afterwards replace this default.
     */
    private static void clsoeDialog(View view) {
        TextView btn_left = view.findViewById(R.id.btn_left);
        LinearLayout close = view.findViewById(R.id.close);
        if (btn_left != null) {
            btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                }
            });
        }

        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Public way to close the current dialog from other code; it acts only when a dialog exists
     * and is showing. The field keeps pointing at the dismissed dialog, and failures are only
     * logged.
     */
    public static void clsoeDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tap on a tick box flips the shared tick state and shows it on icon.
     */
    private static View.OnClickListener tickToggle(final ImageView icon) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // The flag is static, so a toggle here is what the login buttons check on their
                // next tap. The icon is set from the new state, which keeps it matching the flag.
                if (!isSelcet) {
                    isSelcet = true;
                    icon.setBackgroundResource(R.mipmap.img_select_all_press);
                } else {
                    isSelcet = false;
                    icon.setBackgroundResource(R.mipmap.img_select_all_normal);
                }
            }
        };
    }
}
