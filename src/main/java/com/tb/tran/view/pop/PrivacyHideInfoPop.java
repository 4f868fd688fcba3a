/*
 * Shows a centered popup over the calling Activity with a consent notice, two clickable links
 * inside the text, and agree/disagree buttons. The constructor inflates the layout and creates the
 * PopupWindow, then wires the buttons, then fills the text. That order matters because each step
 * reads views the step before created. show() dims the Activity and the dismiss listener restores
 * it, so every way of closing resets the dim. The optional OnPopClickListener is read only at
 * click time, so it can be set after construction.
 */
package com.tb.tran.view.pop;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tb.base.utils.PixUtils;
import com.tb.tran.R;

public class PrivacyHideInfoPop {
    private View mView;
    private LayoutInflater mInflater;
    private Context mContext;
    private PopupWindow mPopupWindow;

    TextView tv_agree, tv_disagree, content;


    /**
     * The context is cast to Activity only in show() and on dismiss, so a non-Activity context
     * fails there with a ClassCastException, not here.
     */
    public PrivacyHideInfoPop(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        initPop();
        initView();
        setContent();

    }

    /**
     * Both buttons close the popup before notifying the listener; with no listener set, a click
     * just closes it.
     */
    private void initView() {
        content = mView.findViewById(R.id.tv_content);

        tv_agree = mView.findViewById(R.id.tv_agree);
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnPopClickListener != null) {
                    mOnPopClickListener.onAgree();
                }
            }
        });
        tv_disagree = mView.findViewById(R.id.tv_disagree);
        tv_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnPopClickListener != null) {
                    mOnPopClickListener.onDisagree();
                }
            }
        });
    }

    private void setContent() {
        content.setText(getClickableSpan());
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // are colored but do nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each link range runs from its opening bracket to the end index of its closing two-character
     * marker plus 2, because span ends are exclusive. For 《用户协议》 that includes the final 》.
     * onClause receives 0 for the user agreement link and 1 for the privacy policy link.
     */
    private SpannableString getClickableSpan() {
        String str = "感谢您信任并使用" + mContext.getResources().getString(R.string.app_name)
                + "APP。我们将收集以下权限用于APP的服务\n" +
                "1、录音权限,用于在语音模块录制声音进行音译\n" +
                "2、读写存储卡权限,用于随手拍模块获取相册图片进行图片识别翻译\n" +
                "3、使用相机权限,用于随手拍模块拍照识别使用\n" +
                "详情请查看《用户协议》《隐私政策》";

        SpannableString spanableInfo = new SpannableString(str);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mOnPopClickListener != null) {
                    mOnPopClickListener.onClause(0);
                }
            }
        }, str.indexOf("《用"), str.indexOf("议》") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colors exactly the same range as the clickable span above, so the link looks distinct.
        spanableInfo.setSpan(new ForegroundColorSpan(0xFF4E8DFF), str.indexOf("《用"),
                str.indexOf("议》") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mOnPopClickListener != null) {
                    mOnPopClickListener.onClause(1);
                }
            }
        }, str.indexOf("《隐"), str.lastIndexOf("策》") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanableInfo.setSpan(new ForegroundColorSpan(0xFF4E8DFF), str.indexOf("《隐"),
                str.lastIndexOf("策》") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The start is four characters before the 详情请查 marker, so the 14 dip size (true selects
        // dip) also covers the tail of the previous line.
        spanableInfo.setSpan(new AbsoluteSizeSpan(14, true), str.indexOf("详情请查") - 4,
                str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }


    private void initPop() {
        mView = mInflater.inflate(R.layout.layout_pop_privacy, null);
        // Width is 4/5 of the screen with integer division first: 1080 px gives 1080/5*4 = 864 px.
        // The height follows the content.
        mPopupWindow = new PopupWindow(mView, PixUtils.getScreenWidth() / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_c_ffffff_10));
        // Neither focusable nor outside-touchable, so outside taps do not close it; it is closed
        // through its buttons or dismiss().
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on each dismissal, undoing the 0.5 dim from show().
                PopUtils.changeBgAlpha((Activity) mContext, 1f);
            }
        });

    }

    /**
     * Centers the window over the window holding the given anchor view, then dims the Activity to
     * half alpha.
     */
    public void show(View view) {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            PopUtils.changeBgAlpha((Activity) mContext, 0.5f);
        }
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /**
     * Optional; each callback checks it for null when the click happens.
     */
    OnPopClickListener mOnPopClickListener;

    public void setOnPopClickListener(OnPopClickListener onPopClickListener) {
        mOnPopClickListener = onPopClickListener;
    }

    public interface OnPopClickListener {
        void onClause(int pos);

        void onAgree();

        void onDisagree();
    }


}
