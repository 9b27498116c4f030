/*
 * Builds the app's bottom-sheet pop-up dialogs as static methods: album, date and alarm-time
 * pickers, reminder editing, sharing, sort, category, wardrobe, colour, size, material, brand,
 * location, style and season selectors, and picture-source menus. Each method inflates a layout,
 * wraps it in a PopupWindow through showPop, showTypePop or showBelowPop, and wires click handlers
 * that report back through ResultListener. Many results are a two-element String array: the first
 * element tags the dialog ("1" to "9") and the second holds the value, and several dialogs report
 * two empty strings on cancel. The static fields below are shared by all methods, so popupWindow,
 * mPosition, listData, strData and startCalendar hold the state of whichever dialog was opened
 * last. Several dialogs load their items with APPDataInfo.getTypeList and show their window only
 * when that callback delivers the list. All three window helpers dim the activity to half alpha
 * and restore it on dismiss through backgroundAlpha.
 */
package com.lordemex.wardrobe.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.activity.CustomColorManageActivity;
import com.lordemex.wardrobe.activity.CustomSortActivity;
import com.lordemex.wardrobe.activity.CustomWardrobeManageActivity;
import com.lordemex.wardrobe.activity.SelectCollocationActivity;
import com.lordemex.wardrobe.activity.SpellSelectActivity;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.adapter.wavesidebar.adapter.ContactAdapter;
import com.lordemex.wardrobe.adapter.wavesidebar.adapter.TestUtils;
import com.lordemex.wardrobe.adapter.wavesidebar.cn.CNPinyin;
import com.lordemex.wardrobe.adapter.wavesidebar.cn.CNPinyinFactory;
import com.lordemex.wardrobe.adapter.wavesidebar.search.CharIndexView;
import com.lordemex.wardrobe.adapter.wavesidebar.search.Contact;
import com.lordemex.wardrobe.adapter.wavesidebar.stickyheader.StickyHeaderDecoration;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.editimage.editimage.view.PaintModeView;
import com.lordemex.wardrobe.editimage.picchooser.SelectPictureActivity;
import com.lordemex.wardrobe.editimage.picchooser.SpellPictureActivity;
import com.lordemex.wardrobe.greendao.bean.AlarmModel;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.photo.AlbumBucket;
import com.lordemex.wardrobe.view.MyGridView;
import com.lordemex.wardrobe.view.navi.flow.AutoFlowLayout;
import com.lordemex.wardrobe.view.navi.flow.FlowAdapter;
import com.lordemex.wardrobe.view.wheel.DateTimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All members are static, so the fields below form one shared state rather than per-dialog state.
 * Each dialog resets the fields it relies on before wiring its handlers, and those handlers read
 * the fields when they are clicked, not when they are created.
 */
public class PopWindowUtil {
    /**
     * Window of the most recent dialog that stores itself here. Most entry points dismiss it first
     * if it is still showing, and their handlers dismiss through this field rather than through a
     * captured local. showWheelTime and showWheelAlarmTime keep their window in a local variable
     * and leave this field untouched.
     */
    private static PopupWindow popupWindow;
    /**
     * Index of the highlighted row in single-choice lists. Adapters compare it with the bound
     * position to choose the selected styling, and confirm handlers read listData at this index.
     * Each dialog sets its own starting value: 0 preselects the first row, -1 means nothing is
     * chosen yet, and showSigleSort uses the caller's position.
     */
    private static int mPosition;
    private static int mPosition2;
    /**
     * Text that is picked or built up: the brand name in showSelecBrand, and the " / "-joined
     * labels in showSelectMark and showSelectSeason. Dialogs that use it set it to an empty string
     * when they open, so an earlier dialog's value does not leak into their result.
     */
    private static String strData;
    /**
     * Group chosen in the two-level category picker. It is set to an empty string each time
     * showSelectSort(int) opens, so confirming without tapping a group reports an empty group.
     */
    private static String groupName;
    /**
     * Sub-label chosen under the open group in the two-level category picker. It is cleared
     * whenever an outer row is bound, so choosing a different group drops the previously chosen
     * child.
     */
    private static String childName;
    /**
     * Date or time edited by the wheel pickers and the reminder dialog. Picker change listeners
     * replace it with the Calendar they receive, and confirm handlers read it at the moment they
     * are tapped.
     */
    private static Calendar startCalendar;
    /**
     * Items shown by the list-based dialogs. Each such dialog assigns a fresh empty list and later
     * replaces the reference with the list delivered by APPDataInfo.getTypeList. Item-click and
     * confirm handlers therefore index whatever list the field holds at click time.
     */
    public static List<String> listData = new ArrayList<>();
    /**
     * Repeat flag stored into reminders. showAlarm sets it to true every time it opens, and no
     * shown code changes it after that.
     */
    private static boolean isLoop;


    /**
     * 显示照片选择相户中相册
     */
    public static void showPhoto(Activity context, View pview, List<AlbumBucket> list, ResultListener listener) {
        // A dialog that is still visible is closed before a new one takes the shared field. The
        // same guard opens most methods below.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Inflating with a null root means the layout's own root layout parameters are not
        // applied. The PopupWindow created in showPop sizes the content instead, at full width and
        // content height.
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_photo, null);
        popupWindow = showPop(context, popView, pview);
        ListView listView = popView.findViewById(R.id.list_item);
        // Each album bucket becomes one row showing its cover image, its image count with a fixed
        // suffix, and its name.
        listView.setAdapter(new CommonAdapter<AlbumBucket>(context, list, R.layout.imgfileadapter) {
            @Override
            public void bindData(int position, ViewHolder holder, AlbumBucket data) {
                LinearLayout linearLayout = (LinearLayout) holder.get(R.id.ll_view);
                ImageView imgView = (ImageView) holder.get(R.id.filephoto_imgview);
                TextView txtCount = (TextView) holder.get(R.id.filecount_textview);
                TextView txtName = (TextView) holder.get(R.id.filename_textview);
                Glide.with(context).load(data.getCoverUri()).into(imgView);
                // The count is the size of the bucket's image list. For example, a bucket with 12
                // images shows "12" followed by the suffix.
                txtCount.setText(data.getImageList().size() + "张");
                txtName.setText(data.getBucketName());
                // The click listener is set on the row layout itself rather than through the
                // ListView's item-click listener. A click hands the whole AlbumBucket object, not
                // just its name, to the listener.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the listener runs, so the listener is
                        // free to open another dialog that then stores itself in the shared field.
                        VibratorUtil.instance().click();
                        popupWindow.dismiss();
                        if (listener != null) {
                            listener.onResultLisener(data);
                        }
                    }
                });
            }
        });
    }


    /**
     * 选择日期
     */
    public static void showWheelTime(Activity context, View pview, ResultListener listener) {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time, null);
        // The window is kept in a local variable rather than the shared field, so the cancel and
        // confirm handlers below close this picker only.
        PopupWindow popupWindow = showPop(context, popView, pview);
        TextView btn_sure = popView.findViewById(R.id.btn_sure);
        TextView btn_cancel = popView.findViewById(R.id.btn_cancel);
        DateTimePickerView start_time = popView.findViewById(R.id.start_time);

        // The picker opens on the current date. initTimeWheel limits it to twenty years either
        // side and hides the hour and minute wheels, leaving a year, month and day picker.
        startCalendar = Calendar.getInstance();
        initTimeWheel(start_time, startCalendar);
        if (start_time.getMinutePickerView() != null) {
            start_time.getMinutePickerView().setVisibility(View.GONE);
        }
        if (start_time.getHourPickerView() != null) {
            start_time.getHourPickerView().setVisibility(View.GONE);
        }

        // Every wheel change replaces the shared calendar. Confirm therefore reports the last date
        // shown, and if the wheels never moved it reports today's date.
        start_time.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                PopWindowUtil.startCalendar = calendar;
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // The result is tagged "4", and its value is the calendar's milliseconds
                    // formatted with DateUtil.pattern2. The window closes whether or not a
                    // listener was given.
                    String[] sstr = new String[2];
                    sstr[0] = "4";
                    sstr[1] = DateUtil.getDateToString(startCalendar.getTimeInMillis(), DateUtil.pattern2);
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 提醒时间
     */
    public static void showWheelAlarmTime(Activity context, View pview, ResultListener listener) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time3, null);
        // This window is built directly instead of through showPop, with both dimensions set to
        // MATCH_PARENT. The layout covers the whole screen, and its outer rlItem acts as a
        // tap-to-close backdrop. The window is kept local, so a showAlarm dialog held in the
        // shared field is not replaced while this picker is on top.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());//点击外部消失
        //动画效果
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
        );
        // The animation moves the content from one full parent height below its place (Y from 1.0
        // to 0, relative to the parent) to its final place. It runs for 200 ms and speeds up as it
        // goes.
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popView.startAnimation(animation);

        //初始化控件
        TextView btn_sure = popView.findViewById(R.id.btn_sure);
        TextView btn_cancel = popView.findViewById(R.id.btn_cancel);
        DateTimePickerView start_time = popView.findViewById(R.id.start_time);
        RelativeLayout rlItem = popView.findViewById(R.id.rlItem);

        // Start and end use year, month and day 0, with the times 0:00 and 23:59. Only the hour
        // and minute wheels stay visible, so these limits bound the time of day. The selection
        // starts at the current time.
        startCalendar = Calendar.getInstance();
        start_time.setStartDate(new GregorianCalendar(0, 0, 0, 0, 0));
        start_time.setEndDate(new GregorianCalendar(0, 0, 0, 23, 59));
        start_time.setSelectedDate(startCalendar);
        start_time.setType(DateTimePickerView.TYPE_YEAR_MONTH_DAY_HOUR_MINUTE);
        // The full year-to-minute type is set first, and then the three date wheels are hidden.
        // What remains on screen is an hour:minute picker.
        if (start_time.getYearPickerView() != null) {
            start_time.getYearPickerView().setVisibility(View.GONE);
        }
        if (start_time.getMonthPickerView() != null) {
            start_time.getMonthPickerView().setVisibility(View.GONE);
        }
        if (start_time.getDayPickerView() != null) {
            start_time.getDayPickerView().setVisibility(View.GONE);
        }
        start_time.getHourPickerView().setCyclic(true);
        start_time.getMinutePickerView().setCyclic(true);
        //点击空白处关闭
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        //设置时间滚动
        start_time.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                PopWindowUtil.startCalendar = calendar;
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // The listener receives the Calendar object itself, not a formatted string.
                    // showAlarm reads the hour and minute from it and formats the text it
                    // displays.
                    listener.onResultLisener(PopWindowUtil.startCalendar);
                }
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Creates, edits or deletes one reminder. A null alarmModel shows the create button; a
     * non-null one shows the update/delete row and pre-fills the fields. Each path writes through
     * DBUtil and schedules, re-adds or removes a JPush local notification keyed by the alarm's
     * creation time. Each path then signals the listener with an empty string and closes the
     * dialog.
     */
    public static void showAlarm(Activity context, View pview, AlarmModel alarmModel, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_alarm, null);
        popupWindow = showPop(context, popView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        final EditText ed_time = popView.findViewById(R.id.ed_time);
        final EditText ed_content = popView.findViewById(R.id.ed_content);
        TextView btn_sure = popView.findViewById(R.id.btn_sure); //创建闹钟
        TextView tv_type = popView.findViewById(R.id.tv_type);
        TextView btn_updata = popView.findViewById(R.id.btn_updata);
        TextView btn_delete = popView.findViewById(R.id.btn_delete);
        RelativeLayout rl_view = popView.findViewById(R.id.rl_view);


        // Every reminder saved from this dialog is stored with the repeat flag set.
        isLoop = true;
        // The calendar starts at the current moment. When editing, only the hour and minute are
        // overwritten from the stored alarm, so today's date and the current seconds remain.
        startCalendar = Calendar.getInstance();

        if (alarmModel != null) {
            rl_view.setVisibility(View.VISIBLE);
            btn_sure.setVisibility(View.GONE);
            ed_time.setText(alarmModel.getTime());
            ed_content.setText(alarmModel.getContent());
            startCalendar.set(Calendar.HOUR_OF_DAY, alarmModel.getHour());
            startCalendar.set(Calendar.MINUTE, alarmModel.getMinut());
        } else {
            btn_sure.setVisibility(View.VISIBLE);
            rl_view.setVisibility(View.GONE);
        }

        ed_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // The time field opens the hour/minute picker on top of this dialog. Its result
                // replaces startCalendar and is shown formatted with DateUtil.pattern7. That
                // formatted text is what gets saved as the reminder's time string.
                showWheelAlarmTime(context, pview, new ResultListener() {
                    @Override
                    public void onResultLisener(Object result) {
                        startCalendar = (Calendar) result;
                        ed_time.setText(DateUtil.getDateToString(startCalendar.getTimeInMillis(), DateUtil.pattern7));
                    }
                });
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                String content = ed_content.getText().toString();
                String time = ed_time.getText().toString();
                // The checks run in order: empty time, then a stored reminder already using the
                // same time text, then empty content. The first failure shows a toast and returns,
                // leaving the dialog open.
                if (StringUtils.isEmpty(time)) {
                    ToastUtil.showShort("提醒时间不能为空");
                    return;
                }
                // Duplicates are detected by the formatted time text. As a result, two reminders
                // at the same hour and minute cannot both be created from this button.
                AlarmModel model1 = DBUtil.queryTime(time);
                if (model1 != null) {
                    ToastUtil.showShort("提醒时间已存在，请重新设置");
                    return;
                }
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort("提醒内容不能为空");
                    return;
                }
                // One timestamp serves as the stored creation time, the notification builder id
                // and the notification id. This shared value is how the update and delete buttons
                // find the same notification later.
                long creat = System.currentTimeMillis();
                int h = startCalendar.get(Calendar.HOUR_OF_DAY);
                int m = startCalendar.get(Calendar.MINUTE);
                // The model takes the time text, the hour and minute, a fixed title, an empty
                // string, the content, the repeat flag, false and 0, in the order AlarmModel's
                // constructor defines.
                AlarmModel model = new AlarmModel(creat, time, h, m,
                        "胶囊衣橱",
                        "", content, isLoop, false, 0);
                DBUtil.insertData(model);

                //设置闹钟提醒时间
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, h);
                calendar.set(Calendar.MINUTE, m);
                JPushLocalNotification lN = new JPushLocalNotification();
                lN.setBuilderId(creat);
                lN.setContent(content);
                lN.setTitle("胶囊衣橱");
                lN.setNotificationId(creat);
                // If that time today has already passed, the broadcast moves one day later by
                // adding 86,400,000 ms (24 × 60 × 60 × 1000, within int range). For example, at
                // 14:00 a reminder for 09:30 fires tomorrow at 09:30, while one for 18:00 fires
                // today.
                if (Calendar.getInstance().getTimeInMillis() > calendar.getTimeInMillis()) {
                    lN.setBroadcastTime(calendar.getTimeInMillis() + 24 * 60 * 60 * 1000);
                } else {
                    lN.setBroadcastTime(calendar.getTimeInMillis());
                }
                // The whole model is stored in the notification extras as Gson JSON, so the
                // AlarmModel can be rebuilt from the notification.
                String json = new Gson().toJson(model);
                lN.setExtras(json);
                JPushInterface.addLocalNotification(context, lN);
                // A preference flag records that a local notification has been scheduled.
                PrefManager.setPrefBoolean("JPushInterface", true);
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });

        //保存数据
        btn_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                String content = ed_content.getText().toString();
                String time = ed_time.getText().toString();
                if (StringUtils.isEmpty(time)) {
                    ToastUtil.showShort("提醒时间不能为空");
                    return;
                }
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort("提醒内容不能为空");
                    return;
                }

                // The update row is only visible when a model was passed in. Without a model,
                // nothing is written, but the listener is still told and the dialog still closes.
                if (alarmModel != null) {
                    //更新闹钟数据
                    int h = startCalendar.get(Calendar.HOUR_OF_DAY);
                    int m = startCalendar.get(Calendar.MINUTE);
                    alarmModel.setIsLoop(isLoop);
                    alarmModel.setContent(content);
                    alarmModel.setTime(time);
                    alarmModel.setHour(h);
                    alarmModel.setMinut(m);
                    DBUtil.updateData(alarmModel);

                    //设置闹钟提醒时间
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, h);
                    calendar.set(Calendar.MINUTE, m);
                    JPushLocalNotification lN = new JPushLocalNotification();
                    lN.setBuilderId(alarmModel.getCreatTime());
                    lN.setContent(content);
                    lN.setTitle("胶囊衣橱");
                    lN.setNotificationId(alarmModel.getCreatTime());

                    if (Calendar.getInstance().getTimeInMillis() > calendar.getTimeInMillis()) {
                        lN.setBroadcastTime(calendar.getTimeInMillis() + 24 * 60 * 60 * 1000);
                    } else {
                        lN.setBroadcastTime(calendar.getTimeInMillis());
                    }
                    String json = new Gson().toJson(alarmModel);
                    lN.setExtras(json);
                    // The notification is re-added under the reminder's existing id. The shown
                    // code makes no removal call before adding it.
                    JPushInterface.addLocalNotification(context, lN);
                }
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });

        //删除数据
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (alarmModel != null) {
                    // Deleting removes the database record first and then the local notification,
                    // using the creation time that served as its id when it was scheduled.
                    DBUtil.deleteData(alarmModel);
                    JPushInterface.removeLocalNotification(context, alarmModel.getCreatTime());

                }
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Limits a date picker to the range from twenty years before to twenty years after the given
     * date, at midnight on the same month and day. For a date in year Y the range runs from Y-20
     * to Y+20. It selects that date and hides the hour and minute wheels; the passed calendar
     * itself becomes the selection.
     */
    public static void initTimeWheel(DateTimePickerView start_time, Calendar startDate) {
        start_time.setStartDate(new GregorianCalendar(startDate.get(Calendar.YEAR) - 20,
                startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH), 0, 0));
        start_time.setEndDate(new GregorianCalendar(startDate.get(Calendar.YEAR) + 20,
                startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH), 0, 0));
        start_time.setSelectedDate(startDate);
        start_time.setType(DateTimePickerView.TYPE_YEAR_MONTH_DAY_HOUR_MINUTE);
        if (start_time.getMinutePickerView() != null) {
            start_time.getMinutePickerView().setVisibility(View.GONE);
        }
        if (start_time.getHourPickerView() != null) {
            start_time.getHourPickerView().setVisibility(View.GONE);
        }
    }


    /**
     * A two-button share sheet. Each button passes path unchanged to ShareUtils for WeChat or QQ
     * text sharing and then closes the sheet.
     */
    public static void showShare(Activity context, View pview, String path) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        popupWindow = showPop(context, popView, pview);
        LinearLayout btn_share_wechat = popView.findViewById(R.id.btn_share_wechat);
        LinearLayout btn_share_qq = popView.findViewById(R.id.btn_share_qq);

        btn_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                ShareUtils.wechatShareTxt(context, path);
                popupWindow.dismiss();
            }
        });
        btn_share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                ShareUtils.qqShareTxt(context, path);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * A single-choice sort menu with four fixed labels. The caller's position marks the current
     * choice.
     */
    public static void showSigleSort(Activity context, View pview, int position, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_single_sort, null);
        popupWindow = showPop(context, popView, pview);
        ListView list_item = popView.findViewById(R.id.list_item);
        ImageView iv_close = popView.findViewById(R.id.iv_close);
        // Closing with the icon reports two empty strings. Callers can tell this apart from a real
        // choice, whose first element is the row index.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    String[] sstr = new String[2];
                    sstr[0] = "";
                    sstr[1] = "";
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });
        List<String> infos = new ArrayList<>();
        infos.add("上传时间");
        infos.add("穿着次数");
        infos.add("服饰价格");
        infos.add("购买时间");
        // The caller's current choice is preselected. A position outside 0 to 3 highlights no row.
        mPosition = position;
        CommonAdapter adapter = new CommonAdapter<String>(context, infos, R.layout.list_type_item) {
            @Override
            public void bindData(int pp, ViewHolder holder, String data) {
                TextView txtType = (TextView) holder.get(R.id.tv_text);
                ImageView imgType = (ImageView) holder.get(R.id.iv_icon);
                // The selected row gets the first colour and a selected icon, and all other rows
                // get the second colour. At most one row is highlighted at a time.
                if (mPosition == pp) {
                    txtType.setTextColor(Color.parseColor("#BBA67C"));
                    imgType.setSelected(true);
                } else {
                    txtType.setTextColor(Color.parseColor("#3C281B"));
                    imgType.setSelected(false);
                }
                txtType.setText(data);
            }
        };
        // mPosition is updated before dismissal, but the adapter is not refreshed because the
        // sheet closes straight away.
        list_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VibratorUtil.instance().click();
                mPosition = position;
                if (listener != null) {
                    String[] sstr = new String[2];
                    // The result is the row index as text plus its label. For example, tapping the
                    // third row gives "2" and that row's label.
                    sstr[0] = position + "";
                    sstr[1] = infos.get(position);
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });
        list_item.setAdapter(adapter);

        // This replaces the dismiss listener set in showPop; a PopupWindow keeps only one dismiss
        // listener. The replacement performs the same opacity restore.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);

            }
        });
    }

    /**
     * 专辑选择
     */
    public static void showInspire(Activity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_single_sort, null);
        // showTypePop only builds the window and dims the activity. The window appears later, in
        // the data callback at the end of this method, once the list has loaded.
        popupWindow = showTypePop(context, popView, pview);
        ListView list_item = popView.findViewById(R.id.list_item);
        TextView tv_title = popView.findViewById(R.id.tv_title);
        ImageView iv_close = popView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    String[] sstr = new String[2];
                    sstr[0] = "";
                    sstr[1] = "";
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });

        tv_title.setText("专辑");
        // The dialog starts with a fresh empty list and no highlighted row (-1) until the user
        // picks one.
        listData = new ArrayList<>();
        mPosition = -1;
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_type_item) {
            @Override
            public void bindData(int pp, ViewHolder holder, String data) {
                TextView txtType = (TextView) holder.get(R.id.tv_text);
                ImageView imgType = (ImageView) holder.get(R.id.iv_icon);
                if (mPosition == pp) {
                    txtType.setTextColor(Color.parseColor("#BBA67C"));
                    imgType.setSelected(true);
                } else {
                    txtType.setTextColor(Color.parseColor("#3C281B"));
                    imgType.setSelected(false);
                }
                txtType.setText(data);
            }
        };
        list_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VibratorUtil.instance().click();
                mPosition = position;
                if (listener != null) {
                    String[] sstr = new String[2];
                    // The result is tagged "1" with the chosen label. The occasion picker and the
                    // type-1 category picker use the same tag, so a shared listener receives only
                    // the value, not which picker sent it.
                    sstr[0] = "1";
                    sstr[1] = listData.get(position);
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });
        list_item.setAdapter(adapter);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);

            }
        });

        // Loads the "inspiration" list. The callback swaps the shared list reference, pushes the
        // list into the adapter with setData, and only then shows the window at the bottom centre.
        APPDataInfo.getTypeList(context, "inspiration", new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                listData = (List) result;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }

    /**
     * 场合选择
     */
    public static void showSigleOccasion(Activity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_single_sort, null);
        popupWindow = showTypePop(context, popView, pview);
        ListView list_item = popView.findViewById(R.id.list_item);
        TextView tv_title = popView.findViewById(R.id.tv_title);
        ImageView iv_close = popView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    String[] sstr = new String[2];
                    sstr[0] = "";
                    sstr[1] = "";
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });
        // Follows the same pattern as showInspire; only the title and the data key ("occasion")
        // differ.
        tv_title.setText("场合");
        listData = new ArrayList<>();
        mPosition = -1;
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_type_item) {
            @Override
            public void bindData(int pp, ViewHolder holder, String data) {
                TextView txtType = (TextView) holder.get(R.id.tv_text);
                ImageView imgType = (ImageView) holder.get(R.id.iv_icon);
                if (mPosition == pp) {
                    txtType.setTextColor(Color.parseColor("#BBA67C"));
                    imgType.setSelected(true);
                } else {
                    txtType.setTextColor(Color.parseColor("#3C281B"));
                    imgType.setSelected(false);
                }
                txtType.setText(data);
            }
        };
        list_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VibratorUtil.instance().click();
                mPosition = position;
                if (listener != null) {
                    String[] sstr = new String[2];
                    sstr[0] = "1";
                    sstr[1] = listData.get(position);
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });
        list_item.setAdapter(adapter);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);

            }
        });

        // The sheet is shown only after the occasion list arrives, and its rows are filled through
        // setData.
        APPDataInfo.getTypeList(context, "occasion", new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                listData = (List) result;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }


    /**
     * 选择衣橱
     */
    public static void showSelectWardrobe(Activity context, View pview, String name, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_single_sort, null);
        // This dialog uses showPop, so the sheet appears at once and stays empty until the
        // wardrobe list arrives.
        popupWindow = showPop(context, popView, pview);
        ListView list_item = popView.findViewById(R.id.list_item);
        TextView tv_title = popView.findViewById(R.id.tv_title);
        ImageView iv_close = popView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        tv_title.setText("衣橱");
        listData = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_type_item) {
            @Override
            public void bindData(int pp, ViewHolder holder, String data) {
                TextView txtType = (TextView) holder.get(R.id.tv_text);
                ImageView imgType = (ImageView) holder.get(R.id.iv_icon);

                // The row equal to name is highlighted. name must be non-null, because equals is
                // called on it.
                if (name.equals(data)) {
                    txtType.setTextColor(Color.parseColor("#D5BD8D"));
                    imgType.setSelected(true);
                } else {
                    txtType.setTextColor(Color.parseColor("#3C281B"));
                    imgType.setSelected(false);
                }
                txtType.setText(data);
            }
        };
        list_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VibratorUtil.instance().click();
                // The wardrobe name is reported as a plain String. The main-refresh and
                // calendar-refresh events are then posted on the default EventBus, after the
                // listener returns.
                if (listener != null) {
                    listener.onResultLisener(listData.get(position));
                }
                EventBusInfo busInfo2 = new EventBusInfo("", Config.EVENTBUS_UPDAT_MAIN_REFRESH);
                EventBus.getDefault().post(busInfo2);
                EventBusInfo busInfo3 = new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH);
                EventBus.getDefault().post(busInfo3);
                popupWindow.dismiss();
            }
        });
        list_item.setAdapter(adapter);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);

            }
        });

        // Unlike the other loaders, this callback does not show the window, because showPop
        // already did.
        APPDataInfo.getTypeList(context, "wardrobe_manage", new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                listData = (List) result;
                adapter.setData(listData);
            }
        });

    }


    /**
     * 选择衣橱
     */
    public static void showSelectWardrobe2(Activity context, View pview, String name, ResultListener listener) {
        // A copy/move target picker. name "1" sets the first title and anything else sets the
        // second; showMoveSingle passes "2".
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_single_sort2, null);
        popupWindow = showTypePop(context, popView, pview);
        ListView list_item = popView.findViewById(R.id.list_item);
        TextView tv_title = popView.findViewById(R.id.tv_title);
        if ("1".equals(name)) {
            tv_title.setText("复制到");
        } else {
            tv_title.setText("移动到");
        }
        listData = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_type_item) {
            @Override
            public void bindData(int pp, ViewHolder holder, String data) {
                TextView txtType = (TextView) holder.get(R.id.tv_text);
                TextView tv_tips = (TextView) holder.get(R.id.tv_tips);
                ImageView imgType = (ImageView) holder.get(R.id.iv_icon);
                RelativeLayout btn_item = (RelativeLayout) holder.get(R.id.btn_item);

                txtType.setText(data);
                // The wardrobe saved under Config.WARDROBE_TAG is the current one. Its row is
                // greyed out, its tip is shown and its icon is hidden.
                if (data.equals(PrefManager.getPrefString(Config.WARDROBE_TAG, ""))) {
                    imgType.setSelected(true);
                    tv_tips.setVisibility(View.VISIBLE);
                    imgType.setVisibility(View.GONE);
                    txtType.setTextColor(Color.parseColor("#b4b4b4"));
                } else {
                    txtType.setTextColor(Color.parseColor("#3C281B"));
                    imgType.setSelected(false);
                    tv_tips.setVisibility(View.GONE);
                    imgType.setVisibility(View.VISIBLE);
                }
                // Clicks are handled on each row's btn_item rather than through the ListView's
                // item-click listener. The preference is read again at click time.
                btn_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Picking the current wardrobe shows a toast and leaves the sheet open.
                        // Any other choice goes to the listener as a plain String, and the sheet
                        // closes.
                        if (data.equals(PrefManager.getPrefString(Config.WARDROBE_TAG, ""))) {
                            ToastUtil.showShort("已在当前衣橱");
                            return;
                        }
                        if (listener != null) {
                            listener.onResultLisener(data);
                        }
                        popupWindow.dismiss();
                    }
                });
            }
        };
        list_item.setAdapter(adapter);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);

            }
        });

        APPDataInfo.getTypeList(context, "wardrobe_manage", new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                listData = (List) result;
                adapter.setData(listData);

                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    /**
     * A two-step menu: choose move or re-sort, then a second sheet opens. Config.KEY_TYPE records
     * the path: 0 on opening, 1 for move, 2 for re-sort. The value is set before the follow-up
     * sheet opens, and the listener is passed on unchanged.
     */
    public static void showMoveSingle(Activity context, View pview, String type, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_move_single, null);
        popupWindow = showPop(context, popView, pview);
        TextView btn_move = popView.findViewById(R.id.btn_move);
        TextView btn_sort = popView.findViewById(R.id.btn_sort);
        TextView btn_cancel = popView.findViewById(R.id.btn_cancel);
        Config.KEY_TYPE = 0;
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // Dismissing runs the dismiss listener, which restores opacity. The next sheet
                // then dims the activity again and stores itself in the shared field.
                popupWindow.dismiss();
                Config.KEY_TYPE = 1;
                showSelectWardrobe2(context, pview, "2", listener);
            }
        });
        btn_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                Config.KEY_TYPE = 2;
                // type chooses the follow-up sheet: the occasion list, the inspiration list, or
                // otherwise the two-level category picker in mode 0. Mode 0 reports a plain String
                // rather than a tagged array. type must be non-null.
                if (type.equals("occasion")) {
                    showSigleOccasion(context, pview, listener);
                } else if (type.equals("inspiration")) {
                    showInspire(context, pview, listener);
                } else {
                    showSelectSort(context, pview, 0, listener);
                }
            }
        });
    }


    /**
     * 分类选择
     */
    public static void showSelectSort(Activity context, View pview, String title, String name, ResultListener listener) {
        // A single-choice list for one category, where the title also serves as the DBUtil key for
        // its values. The list starts with two fixed entries, followed by the stored
        // comma-separated values with empty pieces skipped. name marks the highlighted entry and
        // must be non-null, and the choice is returned as a plain String.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_single_sort, null);
        popupWindow = showPop(context, popView, pview);
        ListView list_item = popView.findViewById(R.id.list_item);
        TextView tv_title = popView.findViewById(R.id.tv_title);
        ImageView iv_close = popView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });

        tv_title.setText(title);
        listData = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_type_item) {
            @Override
            public void bindData(int pp, ViewHolder holder, String data) {
                TextView txtType = (TextView) holder.get(R.id.tv_text);
                ImageView imgType = (ImageView) holder.get(R.id.iv_icon);

                if (name.equals(data)) {
                    txtType.setTextColor(Color.parseColor("#D5BD8D"));
                    imgType.setSelected(true);
                } else {
                    txtType.setTextColor(Color.parseColor("#3C281B"));
                    imgType.setSelected(false);
                }
                txtType.setText(data);
            }
        };
        list_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    listener.onResultLisener(listData.get(position));
                }
                popupWindow.dismiss();
            }
        });
        list_item.setAdapter(adapter);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);

            }
        });
        // Entries are added to listData after the adapter was built on that same list reference.
        // For a stored value "a,,b", the list becomes the two fixed entries followed by "a" and
        // "b".
        listData.add("全部");
        listData.add("无分类");
        // querySort runs twice here: once to test for null and once to read the value.
        if (DBUtil.querySort(title) != null) {
            String values = DBUtil.querySort(title).getData_value();
            String[] data = values.split(",");
            for (String s : data) {
                if (!StringUtils.isEmpty(s)) {
                    listData.add(s);
                }
            }
        }
    }

    /**
     * A two-level category picker. Groups come from the comma-separated value stored under
     * "wardrobe_sort", and each group's children come from the value stored under the group's own
     * name. Tapping a group opens its child grid, and tapping a child marks it. With type 1 the
     * result is a tagged array; any other type returns a plain String.
     */
    public static void showSelectSort(Activity context, View pview, int type, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Resetting the group means a confirm with no tap reports no group.
        groupName = "";
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_select_sort, null);
        popupWindow = showPop(context, popView, pview);
        //选取子标签
        TextView btn_add = popView.findViewById(R.id.btn_add);
        LinearLayout layout = popView.findViewById(R.id.btn_setting);
        RecyclerView recyclerview = popView.findViewById(R.id.recyclerview);

        List<String> list = new ArrayList<>();
        List<List<String>> childList = new ArrayList<>();

        // The "wardrobe_sort" record is read without a null check, so it must exist in the
        // database.
        String typeString = DBUtil.querySort("wardrobe_sort").getData_value();
        if (!StringUtils.isEmpty(typeString)) {
            String[] types = typeString.split(",");
            // list and childList stay index-aligned: each non-empty group name adds exactly one
            // child list, possibly empty, at the same index. For example, "Tops,,Shoes", with
            // "Shirts,Tees" stored under Tops and no record for Shoes, gives [Tops, Shoes] and
            // [[Shirts, Tees], []].
            for (String s : types) {
                if (!StringUtils.isEmpty(s)) {
                    list.add(s);
                    List<String> childs = new ArrayList<>();

                    SortDataBean sortDataBean = DBUtil.querySort(s);
                    if (sortDataBean != null) {
                        String values = sortDataBean.getData_value();
                        String[] data = values.split(",");
                        for (String s2 : data) {
                            if (!StringUtils.isEmpty(s2)) {
                                childs.add(s2);
                            }
                        }
                    }
                    childList.add(childs);
                }
            }
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                IntentUtils.startActivity(context, CustomSortActivity.class);
                popupWindow.dismiss();
            }
        });
        CommonRecyAdapter<String> commonRecyAdapter = new CommonRecyAdapter<String>(context, R.layout.list_sort_item, list) {
            @Override
            public void onBindViewHolder(final ViewHolder holder, final int positions) {
                RelativeLayout rlItem = (RelativeLayout) holder.get(R.id.rlItem);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                ImageView iv_select = (ImageView) holder.get(R.id.iv_select);
                ImageView iv_arrow = (ImageView) holder.get(R.id.iv_arrow);
                RecyclerView recy2 = (RecyclerView) holder.get(R.id.recy2);
                // childName is cleared on every outer bind. Choosing another group rebinds all
                // rows, so it drops the previously chosen child.
                childName = "";

                // The modulo folds the adapter position into the range of the group list; with 3
                // groups, position 4 maps to group 1. The group list is assumed to be non-empty.
                int position = positions % list.size();
                final String name = list.get(position);
                tv_name.setText(name);
                // Only the chosen group is expanded. It gets the selected icon, and, if it has
                // children, a down arrow and a four-column child grid. Other groups get the normal
                // icon, a right arrow if they have children, and a hidden grid.
                if (groupName.equals(name)) {
                    iv_select.setBackgroundResource(R.mipmap.img_select_press);
                    if (childList.size() > position && childList.get(position) != null && !childList.get(position).isEmpty()) {
                        iv_arrow.setVisibility(View.VISIBLE);
                        recy2.setVisibility(View.VISIBLE);
                        iv_arrow.setBackgroundResource(R.drawable.img_sort_down);

                        // A new child adapter is built on the open group's child list every time
                        // that row is bound.
                        CommonRecyAdapter<String> commonRecyAdapter = new CommonRecyAdapter<String>(context, R.layout.list_lable_item, childList.get(position)) {
                            @Override
                            public void onBindViewHolder(ViewHolder holder2, int positions) {
                                TextView btn_item = (TextView) holder2.get(R.id.btn_item);
                                // This is the same modulo folding as the outer list, applied to
                                // this group's child list.
                                int childPosition = positions % childList.get(position).size();
                                String name = childList.get(position).get(childPosition);
                                btn_item.setText(name);
                                // The identity comparison matches because the click handler below
                                // stores this very String object in childName.
                                if (name == childName) {
                                    btn_item.setSelected(true);
                                } else {
                                    btn_item.setSelected(false);
                                }
                                btn_item.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        VibratorUtil.instance().click();
                                        childName = name;
                                        // Only the inner grid is refreshed, so the outer bind that
                                        // would clear childName does not run.
                                        notifyDataSetChanged();
                                    }
                                });
                            }
                        };
                        recy2.setLayoutManager(new GridLayoutManager(context, 4));
                        recy2.setAdapter(commonRecyAdapter);
                    } else {
                        iv_arrow.setVisibility(View.GONE);
                        recy2.setVisibility(View.GONE);
                    }
                } else {
                    if (childList.size() > position && childList.get(position) != null && !childList.get(position).isEmpty()) {
                        iv_arrow.setVisibility(View.VISIBLE);
                        iv_arrow.setBackgroundResource(R.drawable.img_sort_right);
                    } else {
                        iv_arrow.setVisibility(View.GONE);
                    }
                    iv_select.setBackgroundResource(R.mipmap.img_select_normal);
                    recy2.setVisibility(View.GONE);
                }

                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // The group is recorded and the whole outer list refreshed. This rebinds
                        // every row, which resets childName and redraws which group is open.
                        groupName = name;
                        notifyDataSetChanged();
                    }
                });
            }
        };

        recyclerview.setLayoutManager(new GridLayoutManager(context, 1));
        commonRecyAdapter.setData(list);
        recyclerview.setAdapter(commonRecyAdapter);

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // With type 1, nothing is reported if no group was chosen; otherwise the
                    // result is "1" with "group>child" or just "group". Other types always report
                    // a String, such as "Tops>Shirts", "Tops", or an empty string when nothing was
                    // chosen. The window closes in every case.
                    if (type == 1) {
                        if (!StringUtils.isEmpty(groupName)) {
                            if (!StringUtils.isEmpty(childName)) {
                                String[] sstr = new String[2];
                                sstr[0] = "1";
                                sstr[1] = groupName + ">" + childName;
                                listener.onResultLisener(sstr);
                            } else {
                                String[] sstr = new String[2];
                                sstr[0] = "1";
                                sstr[1] = groupName;
                                listener.onResultLisener(sstr);
                            }
                        }
                    } else {
                        if (!StringUtils.isEmpty(childName)) {
                            listener.onResultLisener(groupName + ">" + childName);
                        } else {
                            listener.onResultLisener(groupName);

                        }

                    }
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * A multi-choice filter with three grids: labels from the "season" record, colours from
     * "newColors", and labels from "style". Taps toggle entries in three selection lists. Confirm
     * returns them as one list in that order, while the left button returns an empty list.
     */
    public static void showSelectStyle(Activity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_select_style, null);
        popupWindow = showPop(context, popView, pview);
        MyGridView grid_view1 = popView.findViewById(R.id.grid_view1);
        MyGridView grid_view2 = popView.findViewById(R.id.grid_view2);
        MyGridView grid_view3 = popView.findViewById(R.id.grid_view3);
        TextView btn_left = popView.findViewById(R.id.btn_left);
        TextView btn_right = popView.findViewById(R.id.btn_right);

        List<String> listColor = new ArrayList<>();
        List<String> listMark = new ArrayList<>();
        List<String> listReason = new ArrayList<>();
        // Only the colour record is null-checked. The "style" and "season" records must exist.
        SortDataBean colorSort = DBUtil.querySort("newColors");
        String colorString = colorSort != null ? colorSort.getData_value() : "";
        if (!StringUtils.isEmpty(colorString)) {
            String[] colors2 = colorString.split(",");
            // Pieces are kept exactly as split, including empty ones; the category readers above
            // skip empty pieces.
            for (String i : colors2) {
                listColor.add(i);
            }
        }

        String styleString = DBUtil.querySort("style").getData_value();
        if (!StringUtils.isEmpty(styleString)) {
            String[] style2 = styleString.split(",");
            for (String i : style2) {
                listMark.add(i);
            }
        }
        String seasonString = DBUtil.querySort("season").getData_value();
        if (!StringUtils.isEmpty(seasonString)) {
            String[] season2 = seasonString.split(",");
            for (String i : season2) {
                listReason.add(i);
            }
        }

        List<String> reasons = new ArrayList<>();
        List<String> colors = new ArrayList<>();
        List<String> marks = new ArrayList<>();

        // The season grid holds its selection by label text in reasons, so identical labels toggle
        // together.
        final CommonAdapter adapter = new CommonAdapter<String>(context, listReason, R.layout.list_lable_item) {
            @Override
            public void bindData(int position, final ViewHolder holder, String data) {

                TextView btn_item = (TextView) holder.get(R.id.btn_item);
                btn_item.setText(data);
                if (reasons.contains(data)) {
                    btn_item.setSelected(true);
                } else {
                    btn_item.setSelected(false);
                }
            }
        };
        grid_view1.setAdapter(adapter);
        grid_view1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VibratorUtil.instance().click();
                // A tap toggles membership and refreshes the grid, so bindData redraws the
                // selected state.
                if (reasons.contains(listReason.get(position))) {
                    reasons.remove(listReason.get(position));
                } else {
                    reasons.add(listReason.get(position));
                }
                adapter.notifyDataSetChanged();
            }
        });

        final CommonAdapter adapter2 = new CommonAdapter<String>(context, listColor, R.layout.list_color_item) {
            @Override
            public void bindData(int position, final ViewHolder holder, String data) {
                LinearLayout linearLayout = (LinearLayout) holder.get(R.id.rlItem);
                TextView txtName = (TextView) holder.get(R.id.tv_color);
                PaintModeView paintThumb = (PaintModeView) holder.get(R.id.paint_thumb); //画笔

                // An entry is either "colour-label" or a bare colour. split with limit 2 cuts only
                // at the first dash, so "A-B-C" gives colour "A" and label "B-C". A bare entry
                // hides the label. A colour string that Color.parseColor rejects is caught, and
                // that swatch is left undrawn.
                try {
                    if (data.contains("-")) {
                        String[] colorParts = data.split("-", 2);
                        if (colorParts.length > 1) {
                            txtName.setText(colorParts[1]);
                            paintThumb.setPaintStrokeColor(Color.parseColor(colorParts[0]));
                            paintThumb.setPaintStrokeWidth(DisplayUtil.dp2px(context, 22));
                        }
                    } else {
                        txtName.setVisibility(View.GONE);
                        paintThumb.setPaintStrokeColor(Color.parseColor(data));
                        paintThumb.setPaintStrokeWidth(DisplayUtil.dp2px(context, 22));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Membership is tested on the upper-cased entry, matching how the click handler
                // stores it. Entries that differ only in letter case therefore count as one.
                if (colors.contains(data.toUpperCase())) {
                    linearLayout.setSelected(true);
                    txtName.setSelected(true);
                } else {
                    linearLayout.setSelected(false);
                    txtName.setSelected(false);
                }
            }
        };
        // The colour grid draws a swatch for each entry and keeps its selection upper-cased in
        // colors.
        grid_view2.setAdapter(adapter2);
        grid_view2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VibratorUtil.instance().click();
                // selected colors are kept in upper case
                if (colors.contains(listColor.get(position).toUpperCase())) {
                    colors.remove(listColor.get(position).toUpperCase());
                } else {
                    colors.add(listColor.get(position).toUpperCase());
                }
                adapter2.notifyDataSetChanged();
            }
        });

        final CommonAdapter adapter3 = new CommonAdapter<String>(context, listMark, R.layout.list_lable_item) {
            @Override
            public void bindData(int position, final ViewHolder holder, String data) {

                TextView btn_item = (TextView) holder.get(R.id.btn_item);
                btn_item.setText(data);
                if (marks.contains(data)) {
                    btn_item.setSelected(true);
                } else {
                    btn_item.setSelected(false);
                }
            }
        };
        // The style grid toggles labels in marks the same way the season grid does.
        grid_view3.setAdapter(adapter3);
        grid_view3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VibratorUtil.instance().click();
                if (marks.contains(listMark.get(position))) {
                    marks.remove(listMark.get(position));
                } else {
                    marks.add(listMark.get(position));
                }
                adapter3.notifyDataSetChanged();
            }
        });

        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // The left button dismisses first and then reports an empty list.
                popupWindow.dismiss();
                if (listener != null) {
                    List<String> list = new ArrayList<>();
                    listener.onResultLisener(list);
                }
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // The result is a raw List of three lists in the order seasons, colours,
                    // styles. For example, it is [[x], [], [y, z]] when one season and two styles
                    // are picked. The selection lists themselves are added, not new lists.
                    List list = new ArrayList();
                    list.add(reasons);
                    list.add(colors);
                    list.add(marks);
                    listener.onResultLisener(list);
                }
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 重置选择
     */
    public static void showReset(Activity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_reset, null);
        popupWindow = showPop(context, popView, pview);
        TextView btn_reset_name = popView.findViewById(R.id.btn_reset_name);
        TextView btn_delete = popView.findViewById(R.id.btn_delete);
        TextView btn_cancel = popView.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // The listener is called without a null check, so callers must pass one. Delete
                // reports "1" and rename reports "2".
                listener.onResultLisener("1");
                popupWindow.dismiss();
            }
        });
        btn_reset_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                listener.onResultLisener("2");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 选择图片
     */
    public static void showSelectPicture(BaseActivity context, View pview) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_select_picture, null);
        popupWindow = showPop(context, popView, pview);
        TextView btn_photograph = popView.findViewById(R.id.btn_photograph);
        TextView btn_album = popView.findViewById(R.id.btn_album);
        TextView btn_shopping = popView.findViewById(R.id.btn_shopping);
        TextView btn_all_album = popView.findViewById(R.id.btn_all_album);
        TextView btn_cancel = popView.findViewById(R.id.btn_cancel);
        View view_line2 = popView.findViewById(R.id.view_line2);
        // The all-album button and its divider are made visible for this menu.
        // showCalendarSelectPicture leaves them as the layout defines them.
        view_line2.setVisibility(View.VISIBLE);
        btn_all_album.setVisibility(View.VISIBLE);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                //跳转拍摄
                PermissionHelper.requestTakePhotoPermissions(context, "拍摄图片需”访问您设备上的拍摄权限和相册权限“，如需要使用该功能请允许此操作。");

                // The photo route passes no callback, so this menu starts no screen itself after
                // the request. It closes straight away.
                popupWindow.dismiss();
            }
        });
        btn_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                //跳转选择相册
                PermissionHelper.requestTakePermissions(context, "相册访问需”访问您设备上的相册权限“，如需要使用该功能请允许此操作。", new ResultListener() {
                    @Override
                    public void onResultLisener(Object result) {
                        IntentUtils.startActivity(context, SelectPictureActivity.class);
                    }
                });
                // The menu closes at once. The album screen starts later, from the permission
                // callback above, when that callback runs.
                popupWindow.dismiss();
            }
        });
        btn_all_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                PermissionHelper.requestTakePermissions(context, "相册访问需”访问您设备上的相册权限“，如需要使用该功能请允许此操作。", new ResultListener() {
                    @Override
                    public void onResultLisener(Object result) {
                        // The multi-picture screen is opened with "3" and an empty string in place
                        // of a date and an image list.
                        SpellPictureActivity.start(context, "3", "");
                    }
                });
                popupWindow.dismiss();
            }
        });
        btn_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * A picture-source menu for a calendar day. It reuses the picture-selection layout, relabels
     * its three buttons and shows the third. date and imglist go unchanged to whichever screen is
     * picked, and only the first route asks for a permission before starting.
     */
    public static void showCalendarSelectPicture(BaseActivity context, View pview, String date, String imglist) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_select_picture, null);
        popupWindow = showPop(context, popView, pview);
        TextView btn_photograph = popView.findViewById(R.id.btn_photograph);
        TextView btn_album = popView.findViewById(R.id.btn_album);
        TextView btn_shopping = popView.findViewById(R.id.btn_shopping);
        TextView btn_cancel = popView.findViewById(R.id.btn_cancel);
        View view_line1 = popView.findViewById(R.id.view_line1);
        btn_photograph.setText("相册");
        btn_album.setText("搭配");
        btn_shopping.setText("单品");
        btn_shopping.setVisibility(View.VISIBLE);
        view_line1.setVisibility(View.VISIBLE);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                //跳转相册
                PermissionHelper.requestTakePermissions(context, "相册访问需”访问您设备上的文件读写“权限，如需要使用该功能请允许此操作。"
                        , new ResultListener() {
                    @Override
                    public void onResultLisener(Object result) {
                        // The permission callback opens the multi-picture screen for this date and
                        // image list.
                        SpellPictureActivity.start(context, date, imglist);
                    }
                });
                popupWindow.dismiss();
            }
        });
        btn_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                //跳转选择搭配
                SelectCollocationActivity.start(context, date, imglist);
                // The outfit screen was started just above without a permission request; the menu
                // then closes.
                popupWindow.dismiss();
            }
        });
        btn_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();

                // The single-item screen also starts directly, with the same date and image list.
                SpellSelectActivity.start(context, date, imglist);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 编辑照片
     */
    public static void showEidtPicture(BaseActivity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_edit_picture, null);
        // showBelowPop sizes this small menu to its content and anchors it under pview, instead of
        // the bottom of the screen.
        popupWindow = showBelowPop(context, popView, pview);
        TextView btn_reset = popView.findViewById(R.id.btn_reset);
        TextView btn_eidt = popView.findViewById(R.id.btn_eidt);
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                //跳转重新选择
                Config.KEY_PHONTH_TYPE = 1;
                // Both buttons set Config.KEY_PHONTH_TYPE to 1 first. Reselect reports "1" and
                // then opens SelectPictureActivity itself, while edit only reports "2" and leaves
                // the next step to the listener.
                if (listener != null) {
                    listener.onResultLisener("1");
                }
                SelectPictureActivity.start(context);
                popupWindow.dismiss();
            }
        });
        btn_eidt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                //跳转修图
                Config.KEY_PHONTH_TYPE = 1;
                if (listener != null) {
                    listener.onResultLisener("2");
                }
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 颜色
     */
    public static void showSelectColor(Activity context, View pview, ResultListener listener) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_select_color, null);
        // showTypePop dims the activity at once. The grid is filled and the window shown when the
        // "newColors" list arrives below.
        popupWindow = showTypePop(context, popView, pview);
        MyGridView grid_view = popView.findViewById(R.id.grid_view);
        TextView btn_right = popView.findViewById(R.id.btn_right);
        LinearLayout btn_setting = popView.findViewById(R.id.btn_setting);
        listData = new ArrayList<>();
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CustomColorManageActivity.startActivity(context, "newColors");
                popupWindow.dismiss();
            }
        });
        // The first swatch is preselected, so confirm always sends an entry. The loaded list must
        // not be empty, because confirm reads index 0 when nothing else was tapped.
        mPosition = 0;
        final CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_color_item) {
            @Override
            public void bindData(int pp, ViewHolder holder, String data) {
                LinearLayout rlItem = (LinearLayout) holder.get(R.id.rlItem); ///选择背景
                TextView tv_color = (TextView) holder.get(R.id.tv_color);
                PaintModeView paint_thumb = (PaintModeView) holder.get(R.id.paint_thumb); //画笔

                try {
                    // Entries are "colour-label". An entry without a dash yields one part and
                    // leaves the swatch and label unset, and a colour that fails to parse is
                    // caught.
                    String[] colorParts = data.split("-", 2);
                    if (colorParts.length > 1) {
                        tv_color.setText(colorParts[1]);
                        paint_thumb.setPaintStrokeColor(Color.parseColor(colorParts[0]));
                        paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(context, 22));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mPosition == pp) {
                    //改变背景
                    rlItem.setSelected(true);
                } else {
                    rlItem.setSelected(false);
                }
            }
        };
        grid_view.setAdapter(adapter);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VibratorUtil.instance().click();
                mPosition = position;
                adapter.notifyDataSetChanged();
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();

                if (listener != null) {
                    String[] sstr = new String[2];
                    sstr[0] = "2";
                    // The whole stored entry is sent with tag "2", not just its colour or label
                    // part.
                    sstr[1] = listData.get(mPosition);
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });

        APPDataInfo.getTypeList(context, "newColors", new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                listData = (List) result;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    /**
     * 尺码
     */
    public static void showSelecSize(Activity context, View pview, ResultListener listener) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_select_size, null);
        popupWindow = showTypePop(context, popView, pview);
        MyGridView grid_view = popView.findViewById(R.id.grid_view);
        TextView btn_right = popView.findViewById(R.id.btn_right);
        TextView btn_cancel = popView.findViewById(R.id.btn_cancel);
        LinearLayout btn_setting = popView.findViewById(R.id.btn_setting);
        listData = new ArrayList<>();
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CustomWardrobeManageActivity.startActivity(context, "size");
                popupWindow.dismiss();
            }
        });
        btn_cancel.setOnClickListener(view -> {
            VibratorUtil.instance().click();
            popupWindow.dismiss();
        });
        // The first size starts selected. Confirm sends "7" with listData at mPosition.
        strData = "";
        mPosition = 0;
        final CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_size_item) {
            @Override
            public void bindData(int pp, ViewHolder holder, String data) {
                TextView btn_item = (TextView) holder.get(R.id.btn_item);
                btn_item.setText(data);
                if (mPosition == pp) {
                    btn_item.setSelected(true);
                } else {
                    btn_item.setSelected(false);
                }
            }
        };
        grid_view.setAdapter(adapter);
        // A tap moves the single highlight and redraws the grid. Nothing is reported until
        // confirm.
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VibratorUtil.instance().click();
                mPosition = position;
                adapter.notifyDataSetChanged();
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();

                if (listener != null) {
                    String[] sstr = new String[2];
                    sstr[0] = "7";
                    // The list must hold at least one size, because index 0 is preselected and
                    // read when nothing else is tapped.
                    sstr[1] = listData.get(mPosition);
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });

        APPDataInfo.getTypeList(context, "size", new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                listData = (List) result;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }

    /**
     * 位置
     */
    public static void showSelectLocation(Activity context, View pview, ResultListener listener) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_select_location, null);
        // This dialog is shown at once through showPop. The flow layout stays empty until the
        // "locations" list arrives.
        popupWindow = showPop(context, popView, pview);
        AutoFlowLayout afl_cotent = (AutoFlowLayout) popView.findViewById(R.id.afl_cotent);
        TextView btn_right = (TextView) popView.findViewById(R.id.btn_right);
        TextView btn_cancel = (TextView) popView.findViewById(R.id.btn_cancel);
        TextView tv_title = (TextView) popView.findViewById(R.id.tv_title);
        LinearLayout btn_setting = (LinearLayout) popView.findViewById(R.id.btn_setting);
        listData = new ArrayList<>();
        tv_title.setText("选择位置");
        // -1 means no location has been picked. Confirm then sends nothing but still closes the
        // window.
        mPosition = -1;
        strData = "";
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CustomWardrobeManageActivity.startActivity(context, "locations");
                popupWindow.dismiss();
            }
        });
        // 获取数据
        APPDataInfo.getTypeList(context, "locations", new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                listData = (List) result;

                // The adapter is created only once the list exists. Each location gets its own
                // inflated item view showing the name at that position.
                afl_cotent.setAdapter(new FlowAdapter(listData) {
                    @Override
                    public View getView(int position) {
                        View itemView = LayoutInflater.from(context).inflate(R.layout.list_brand_item, null);
                        TextView btn_item = (TextView) itemView.findViewById(R.id.btn_item);
                        btn_item.setText(listData.get(position));
                        return itemView;
                    }
                });

                afl_cotent.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        VibratorUtil.instance().click();
                        // A tap only records the index; this code gives the flow items no selected
                        // styling.
                        mPosition = position;
                    }
                });

                // The confirm and cancel handlers are attached inside the callback, so they take
                // effect only after the list has loaded.
                btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        if (listener != null && mPosition != -1) {
                            String[] sstr = new String[2];
                            sstr[0] = "9";
                            sstr[1] = listData.get(mPosition);
                            listener.onResultLisener(sstr);
                        }
                        popupWindow.dismiss();
                    }
                });

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        popupWindow.dismiss();
                    }
                });
            }
        });
    }

    /**
     * A material picker that follows the size picker's single-choice grid pattern. It loads from
     * "material", preselects the first item, tags its result "6", and shows the window when the
     * list arrives.
     */
    public static void showSelecMaterial(Activity context, View pview, ResultListener listener) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_select_material, null);
        popupWindow = showTypePop(context, popView, pview);
        MyGridView grid_view = popView.findViewById(R.id.grid_view);
        TextView btn_right = popView.findViewById(R.id.btn_right);
        TextView btn_cancel = popView.findViewById(R.id.btn_cancel);
        LinearLayout btn_setting = popView.findViewById(R.id.btn_setting);
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CustomWardrobeManageActivity.startActivity(context, "material");
                popupWindow.dismiss();
            }
        });
        listData = new ArrayList<>();
        strData = "";
        mPosition = 0;
        final CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_lable_item) {
            @Override
            public void bindData(int pp, ViewHolder holder, String data) {
                TextView btn_item = (TextView) holder.get(R.id.btn_item);
                btn_item.setText(data);
                if (mPosition == pp) {
                    btn_item.setSelected(true);
                } else {
                    btn_item.setSelected(false);
                }
            }
        };
        grid_view.setAdapter(adapter);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VibratorUtil.instance().click();
                mPosition = position;
                adapter.notifyDataSetChanged();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();

                if (listener != null) {
                    String[] sstr = new String[2];
                    sstr[0] = "6";
                    sstr[1] = listData.get(mPosition);
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });
        btn_cancel.setOnClickListener(view -> {
            VibratorUtil.instance().click();
            popupWindow.dismiss();
        });
        APPDataInfo.getTypeList(context, "material", new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                listData = (List) result;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    /**
     * 品牌
     */
    public static void showSelecBrand(Activity context, View pview, ResultListener listener) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_select_brand, null);
        // Built with showPop and filled synchronously from the database, without going through
        // APPDataInfo.
        popupWindow = showPop(context, popView, pview);
        RecyclerView recycler_view = (RecyclerView) popView.findViewById(R.id.recycler_view);
        CharIndexView charindex = (CharIndexView) popView.findViewById(R.id.charindex);
        TextView tv_index = (TextView) popView.findViewById(R.id.tv_index);
        TextView btn_right = (TextView) popView.findViewById(R.id.btn_right);
        LinearLayout btn_setting = (LinearLayout) popView.findViewById(R.id.btn_setting);
        listData = new ArrayList<>();
        mPosition = -1;
        strData = "";
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CustomWardrobeManageActivity.startActivity(context, "branch");
                popupWindow.dismiss();
            }
        });
        final List<CNPinyin<Contact>> contactList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler_view.setLayoutManager(manager);
        charindex.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(char aChar) {
                // Scrolls so that the first brand whose index character equals the touched letter
                // sits at the top. If no brand matches, the list stays where it is.
                for (int i = 0; i < contactList.size(); i++) {
                    if (contactList.get(i).getFirstChar() == aChar) {
                        manager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String currentChar) {
                // A null character hides the floating letter; any other character shows it.
                if (currentChar == null) {
                    tv_index.setVisibility(View.INVISIBLE);
                    return;
                }
                tv_index.setVisibility(View.VISIBLE);
                tv_index.setText(currentChar);
            }

        });
        // ContactAdapter and the sticky header decoration both work on contactList, which is
        // filled just below.
        final ContactAdapter adapter = new ContactAdapter(contactList);
        recycler_view.setAdapter(adapter);
        recycler_view.addItemDecoration(new StickyHeaderDecoration(adapter));
        // 获取数据
        SortDataBean dataBean = DBUtil.querySort("branch");
        if (dataBean != null) {
            // The "branch" value is split on commas, turned into contacts and pinyin entries, and
            // sorted before being added. contactList order therefore matches the letter-index
            // lookup above.
            List<CNPinyin<Contact>> temp = CNPinyinFactory.createCNPinyinList(TestUtils.contactList(context, dataBean.getData_value().split(",")));
            Collections.sort(temp);
            contactList.addAll(temp);
        }


        adapter.setOnItemClickListener(new ContactAdapter.OnItemClickListener() {
            @Override
            public void itemClickListener(int position, Contact contact) {
                // The handler stores the name and the position. strData carries the result,
                // because listData stays empty in this dialog.
                strData = contact.name;
                mPosition = position;
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();

                // Nothing is sent unless a brand was tapped since the dialog opened. The sheet
                // closes either way.
                if (listener != null && mPosition != -1) {
                    String[] sstr = new String[2];
                    sstr[0] = "5";
                    sstr[1] = strData;
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 风格
     */
    public static void showSelectMark(Activity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_select_mark, null);
        popupWindow = showTypePop(context, popView, pview);
        // The grid with id grid_view2 in this layout holds the style labels.
        MyGridView grid_view = popView.findViewById(R.id.grid_view2);
        TextView btn_right = popView.findViewById(R.id.btn_right);
        TextView btn_cancel = popView.findViewById(R.id.btn_cancel);
        LinearLayout btn_setting = popView.findViewById(R.id.btn_setting);
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CustomWardrobeManageActivity.startActivity(context, "style");
                popupWindow.dismiss();
            }
        });
        // Cancel dismisses the sheet first and then reports two empty strings.
        btn_cancel.setOnClickListener(view -> {
            VibratorUtil.instance().click();
            popupWindow.dismiss();
            if (listener != null) {
                String[] sstr = new String[2];
                sstr[0] = "";
                sstr[1] = "";
                listener.onResultLisener(sstr);
            }

        });
        listData = new ArrayList<>();
        // The multi-choice selection is held by label text, in the order the labels were tapped.
        final List<String> selectedList = new ArrayList<>();

        final CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_lable_item) {
            @Override
            public void bindData(int pp, ViewHolder holder, String data) {

                TextView btn_item = (TextView) holder.get(R.id.btn_item);
                btn_item.setText(data);
                if (selectedList.contains(data)) {
                    btn_item.setSelected(true);
                } else {
                    btn_item.setSelected(false);
                }
            }
        };
        grid_view.setAdapter(adapter);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VibratorUtil.instance().click();
                if (selectedList.contains(listData.get(position))) {
                    selectedList.remove(listData.get(position));
                } else {
                    selectedList.add(listData.get(position));
                }
                adapter.notifyDataSetChanged();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // An empty selection sends nothing. Otherwise the labels are joined in tap order
                // with " / ", so picking B and then A gives "B / A".
                if (listener != null && !selectedList.isEmpty()) {
                    strData = "";
                    for (String s : selectedList) {
                        if (StringUtils.isEmpty(strData)) {
                            strData = s;
                        } else {
                            strData = strData + " / " + s;
                        }
                    }

                    LogUtil.d("tag111", "标签：" + strData);

                    String[] sstr = new String[2];
                    sstr[0] = "8";
                    sstr[1] = strData;
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });

        APPDataInfo.getTypeList(context, "style", new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                listData = (List) result;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }

    /**
     * 季节
     */
    public static void showSelectSeason(Activity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_select_season, null);
        // Four fixed buttons toggle their own selected state and edit strData directly. The result
        // lists labels in the order they were turned on.
        popupWindow = showPop(context, popView, pview);
        TextView btn_item1 = popView.findViewById(R.id.btn_item1);
        TextView btn_item2 = popView.findViewById(R.id.btn_item2);
        TextView btn_item3 = popView.findViewById(R.id.btn_item3);
        TextView btn_item4 = popView.findViewById(R.id.btn_item4);
        TextView btn_right = popView.findViewById(R.id.btn_right);
        TextView btn_cancel = popView.findViewById(R.id.btn_cancel);

        strData = "";

        btn_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();

                if (btn_item1.isSelected()) {
                    // Deselecting first removes " / " plus the button text, then the text plus
                    // " / ", then any remaining occurrence of the text itself.
                    strData = strData.replace(" / " + btn_item1.getText().toString(), "").replace(btn_item1.getText().toString() + " / ", "").replace(btn_item1.getText().toString(), "");
                    btn_item1.setSelected(false);
                } else {
                    // Turning a label on appends it with the " / " separator. For example, A and
                    // then C gives "A / C".
                    if (StringUtils.isEmpty(strData)) {
                        strData = btn_item1.getText().toString();
                    } else {
                        strData = strData + " / " + btn_item1.getText().toString();
                    }
                    btn_item1.setSelected(true);
                }
            }
        });
        btn_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();

                if (btn_item2.isSelected()) {
                    // Deselecting A from "A / B" finds no " / A", then removes "A / " to leave
                    // "B", and the last step finds nothing more. Deselecting B instead removes " /
                    // B" and leaves "A".
                    strData = strData.replace(" / " + btn_item2.getText().toString(), "").replace(btn_item2.getText().toString() + " / ", "").replace(btn_item2.getText().toString(), "");
                    btn_item2.setSelected(false);
                } else {
                    if (StringUtils.isEmpty(strData)) {
                        strData = btn_item2.getText().toString();
                    } else {
                        strData = strData + " / " + btn_item2.getText().toString();
                    }
                    btn_item2.setSelected(true);
                }
            }
        });
        btn_item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();

                if (btn_item3.isSelected()) {
                    strData = strData.replace(" / " + btn_item3.getText().toString(), "").replace(btn_item3.getText().toString() + " / ", "").replace(btn_item3.getText().toString(), "");
                    btn_item3.setSelected(false);
                } else {
                    if (StringUtils.isEmpty(strData)) {
                        strData = btn_item3.getText().toString();
                    } else {
                        strData = strData + " / " + btn_item3.getText().toString();
                    }
                    btn_item3.setSelected(true);
                }
            }
        });
        btn_item4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();

                if (btn_item4.isSelected()) {
                    strData = strData.replace(" / " + btn_item4.getText().toString(), "").replace(btn_item4.getText().toString() + " / ", "").replace(btn_item4.getText().toString(), "");
                    btn_item4.setSelected(false);
                } else {
                    if (StringUtils.isEmpty(strData)) {
                        strData = btn_item4.getText().toString();
                    } else {
                        strData = strData + " / " + btn_item4.getText().toString();
                    }
                    btn_item4.setSelected(true);
                }
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    String[] sstr = new String[2];
                    // Confirm always sends tag "3". With no season picked, the value is an empty
                    // string.
                    sstr[0] = "3";
                    sstr[1] = strData;
                    listener.onResultLisener(sstr);
                }
                popupWindow.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                if (listener != null) {
                    String[] sstr = new String[2];
                    sstr[0] = "";
                    sstr[1] = "";
                    listener.onResultLisener(sstr);
                }
            }
        });
    }

    /**
     * Creates a full-width, content-height, focusable window and shows it at the bottom centre of
     * pview's window. It slides the content up over 200 ms and halves the activity's alpha until
     * the window is dismissed. The returned window is already showing; callers that replace its
     * dismiss listener restore opacity in their own listener.
     */
    public static PopupWindow showPop(Activity context, View popView, View pview) {
        PopupWindow popup = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable());//点击外部消失
        //动画效果
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        //设置显示位置
        popup.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The animation starts after the window is shown, so the content begins one parent height
        // lower and slides into place.
        popView.startAnimation(animation);

        // Opacity is restored on dismiss. A caller that sets its own dismiss listener replaces
        // this one.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
        //背景变暗
        backgroundAlpha(context, 0.5f);

        return popup;
    }

    /**
     * Uses the same window and animation as showPop, but does not show the window. The caller must
     * call showAtLocation, which every caller in this class does from its data callback. Dimming
     * and the dismiss listener are applied immediately, so the activity stays darkened while the
     * list is loading.
     */
    public static PopupWindow showTypePop(Activity context, View popView, View pview) {
        PopupWindow popup = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable());//点击外部消失
        //动画效果
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        // The animation is started on the content before the window is shown.
        popView.startAnimation(animation);

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
        //背景变暗
        backgroundAlpha(context, 0.5f);

        return popup;
    }


    /**
     * A variant sized to its content in both directions and shown with showAsDropDown directly
     * under pview, with no offset. It dims and restores the activity like the other helpers.
     */
    public static PopupWindow showBelowPop(Activity context, View popView, View pview) {
        PopupWindow popup = new PopupWindow(popView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable());//点击外部消失
        //动画效果
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        //设置显示位置
        popup.showAsDropDown(pview, 0, 0);
        popView.startAnimation(animation);

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
        //背景变暗
        backgroundAlpha(context, 0.5f);

        return popup;
    }

    /**
     * 设置添加屏幕的透明度
     */
    public static void backgroundAlpha(Activity context, float alpha) {
        // Writes the alpha into the activity window's attributes: 0.5 while a dialog is up, 1 on
        // dismiss. The value applies to the whole activity window, not only the area behind the
        // popup.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }
}
