/*
 * Shows a centered popup with a caller-supplied message and confirm/cancel buttons, dimming the
 * calling Activity while it is visible. The constructor creates the window and inflated view
 * before initView looks up the buttons in it. Unlike the privacy popup, this one closes on an
 * outside touch. In that case only the background is restored and neither listener method fires.
 */
package com.tb.tran.view.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tb.base.utils.PixUtils;
import com.tb.tran.R;

public class ShowMsgInfoPop {
    private View mView;
    private LayoutInflater mInflater;
    private Context mContext;
    private PopupWindow mPopupWindow;

    TextView tv_commit, tv_conent, tv_cancel;


    public ShowMsgInfoPop(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        initPop();
        initView();

    }

    private void initView() {
        tv_conent = mView.findViewById(R.id.tv_conent);

        tv_cancel = mView.findViewById(R.id.tv_cancel);
        tv_commit = mView.findViewById(R.id.tv_commit);
        // Cancel maps to onDisagree and commit to onAgree. Each closes the popup first, and a null
        // listener just closes it.
        tv_cancel.setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.onDisagree();
            }
        });
        tv_commit.setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.onAgree();
            }
        });

    }



    private void initPop() {
        mView = mInflater.inflate(R.layout.layout_pop_show_msg, null);
        mPopupWindow = new PopupWindow(mView, PixUtils.getScreenWidth() / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_c_ffffff_10));
        // Focusable plus outside-touchable lets an outside tap or the back key close the popup
        // without calling the listener.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopUtils.changeBgAlpha((Activity) mContext, 1f);
            }
        });

    }

    /**
     * The text is set on every call before showing, so one instance can be reused for different
     * messages.
     */
    public void show(View view,String conent) {
        tv_conent.setText(conent);
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            PopUtils.changeBgAlpha((Activity) mContext, 0.5f);
        }
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public OnPopClickListener mListener;

    public void setOnPopClickListener(OnPopClickListener listener){
        this.mListener = listener;
    }

    public interface OnPopClickListener {
        void onAgree();

        void onDisagree();
    }


}
