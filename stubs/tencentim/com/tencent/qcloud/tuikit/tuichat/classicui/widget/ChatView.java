// Stand-in for TUIChat's chat view: a plain vertical layout with a title bar, a custom area and
// a disabled input bar, and a line saying that no IM service is connected (no message ever loads).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

public class ChatView extends LinearLayout {
    private final View titleBar;
    private final View customView;
    private final View inputLayout;
    private GroupChatPresenter presenter;
    private GroupInfo chatInfo;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new View(context);
        customView = new View(context);
        TextView messages = new TextView(context);
        messages.setGravity(Gravity.CENTER);
        messages.setText("未连接聊天服务");
        // The input bar takes a row and stays disabled: no message can be sent.
        EditText input = new EditText(context);
        input.setHint("发消息");
        input.setEnabled(false);
        inputLayout = input;
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(customView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(messages, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getTitleBar() {
        return titleBar;
    }

    public View getCustomView() {
        return customView;
    }

    public View getInputLayout() {
        return inputLayout;
    }

    public void initDefault() {
    }

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void setChatInfo(GroupInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void exitChat() {
        presenter = null;
        chatInfo = null;
    }
}
