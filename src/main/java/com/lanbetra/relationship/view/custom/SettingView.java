/*
 * Builds a settings row from a fixed layout with a left icon and label, a right icon and text, and
 * a dot badge. The constructor fills these from XML attributes, and the setters change them later.
 */
package com.lanbetra.relationship.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

/**
 * 我的模块条目组件封装
 */
public class SettingView extends ConstraintLayout {

  private ImageView leftImg;

  private ImageView rightImg;

  private TextView leftTxt;

  private TextView rightTxt;

  private SuperTextView redPoint;


  public SettingView(Context context) {
    this(context, null);
  }

  public SettingView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Inflates with attachToRoot true, so the layout's views become children of this view and the
   * lookups below search them.
   */
  public SettingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    View view = LayoutInflater.from(context).inflate(R.layout.layout_mine_setting_item, this, true);
    leftImg = view.findViewById(R.id.itemLeftImg);
    rightImg = view.findViewById(R.id.itemRightImg);
    leftTxt = view.findViewById(R.id.itemLeftTxt);
    rightTxt = view.findViewById(R.id.itemRightTxt);
    redPoint = view.findViewById(R.id.redPoint);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingViewGroup);

    try {
      // Attributes are read by their position in the styleable array; the dot stays hidden unless
      // its attribute is true.
      boolean showPoint = array.getBoolean(3, false);
      Drawable leftImgDrawable = array.getDrawable(0);
      Drawable rightImgDrawable = array.getDrawable(2);

      String leftText = array.getString(1);
      String rightText = array.getString(4);
      // Without the attribute, the right text takes its color from a fixed color resource.
      int rightTextColor = array.getColor(5, getResources().getColor(R.color.color_142a41_50));

      rightTxt.setTextColor(rightTextColor);
      redPoint.setVisibility(!showPoint ? View.GONE : View.VISIBLE);

      leftImg.setImageDrawable(leftImgDrawable);

      // A row with no right icon attribute gets a default mipmap icon.
      if (rightImgDrawable != null) {
        rightImg.setImageDrawable(rightImgDrawable);
      } else {
        rightImg.setImageResource(R.mipmap.icon_user_setting_more);
      }

      leftTxt.setText(leftText);
      rightTxt.setText(rightText);
    } finally {
      array.recycle();
    }
  }

  public void setLeftImg(Drawable drawable) {
    this.leftImg.setImageDrawable(drawable);
  }

  public void setLeftTxt(String text) {
    this.leftTxt.setText(text);
  }

  /**
   * Unlike the constructor, passing null here clears the right icon instead of restoring the
   * default.
   */
  public void setRightImg(Drawable drawable) {
    this.rightImg.setImageDrawable(drawable);
  }

  public void setRightTxt(String text) {
    this.rightTxt.setText(text);
  }

  public void setShowPoint(boolean isShow) {
    this.redPoint.setVisibility(isShow? View.VISIBLE : View.GONE);
  }

}
