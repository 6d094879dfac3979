package com.pelmeto.issue.common.widget.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * Toast提示管理器
 */
public class ToastHelper {

    private Toast toast;
    /**
     * Single shared instance; the first caller's context is kept for the process lifetime and
     * later contexts are ignored.
     */
    private static ToastHelper instance;
    private Context context;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    @SuppressLint("ShowToast")
    public ToastHelper(Context context) {
        super();
        toast = new Toast(context);
        // Reusing one Toast lets a new message replace the current one instead of queuing behind
        // it.
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        this.context = context;
    }

    /**
     * 获取ToastHelper实例
     *
     * @param context 上下文
     * @return ToastHelper 实例
     */
    public static ToastHelper getInstance(Context context) {
        // Not synchronized, so the lazy creation assumes calls from one thread.
        if (instance == null) {
            instance = new ToastHelper(context);
        }
        return instance;
    }

    /**
     * 显示资源字符串的Toast提示信息
     *
     * @param resId 资源Id
     */
    public void showRes(int resId) {
        if (toast != null) {
            toast.setText(context.getString(resId));
            toast.show();
        }
    }

    /**
     * 显示Toast提示信息
     *
     * @param info 要显示的信息
     */
    public void showText(String info) {
        // Empty text is skipped; a null info throws NullPointerException.
        if (!info.equals("") && toast != null) {
            toast.setText(info);
            toast.show();
        }
    }

    /**
     * 设置Toast显示位置
     *
     * @param gravity 位置
     * @param xOffset X轴距离
     * @param yOffset Y轴距离
     * @return 当前实例
     */
    public ToastHelper setGravity(int gravity, int xOffset, int yOffset) {
        // Returns this so gravity can be chained before a show call; the setting persists for
        // later messages.
        toast.setGravity(gravity, xOffset, yOffset);
        return this;
    }
}
