/*
 * Shows one of two stacked children and swaps them with a 3D rotation, either horizontal or
 * vertical. Layout attributes are read once into flags, and setupAnimators loads one out/in pair
 * of animator sets for the chosen orientation and direction. flip() aims the out set at the side
 * now showing and the in set at the other side, starts both, and switches currentFlipState at
 * once. The out set's end listener then hides the side that turned away, reports the new side to
 * OnFlipListener and may post a delayed flip back. Taps reach flip() through a gesture detector
 * that sees every touch first, in dispatchTouchEvent.
 */
package com.lanbetra.relationship.view.custom;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanbetra.relationship.R;

/**
 * 自定义 3D 翻转特效VIEW
 */
public class Rotate3DFlipView extends FrameLayout {

  /**
   * setupAnimators loads only the pair matching orientation and leaves the other pair null. flip()
   * and setFlipDuration check orientation the same way, so each only touches the loaded pair.
   */
  private AnimatorSet horizontalOutSet;
  private AnimatorSet horizontalInSet;
  private AnimatorSet verticalOutSet;
  private AnimatorSet verticalInSet;
  /**
   * Filled by updateChildViews from the order of the children; null when there are too few
   * children.
   */
  private View backView;
  private View frontView;
  private boolean flipOnTouch;
  private boolean flipEnabled;
  /**
   * When true, flip() refuses to leave the back side, so the view turns over once and stays there.
   */
  private boolean flipOnceEnabled;
  private boolean autoFlipBack;
  /**
   * Delay in milliseconds before the automatic flip back; 1000 unless set.
   */
  private int autoFlipBackTime;
  private androidx.core.view.GestureDetectorCompat gestureDetector;
  /**
   * setupAnimators chooses among these animator resources. Horizontal uses the plain pair for
   * direction "left" and the right pair for anything else; vertical uses the front pair for
   * "front" and the plain pair for anything else.
   */
  private int horizontalOutAnimRes = R.animator.animation_horizontal_flip_out;
  private int horizontalInAnimRes = R.animator.animation_horizontal_flip_in;
  private int horizontalRightOutAnimRes = R.animator.animation_horizontal_right_out;
  private int horizontalRightInAnimRes = R.animator.animation_horizontal_right_in;
  private int verticalOutAnimRes = R.animator.animation_vertical_flip_out;
  private int verticalInAnimRes = R.animator.animation_vertical_flip_in;
  private int verticalFrontOutAnimRes = R.animator.animation_vertical_front_out;
  private int verticalFrontInAnimRes = R.animator.animation_vertical_flip_front_in;
  private int flipDuration;
  /**
   * Switched when a flip starts, not when it ends, so during an animation it already names the
   * side being turned to.
   */
  private FlipState currentFlipState;
  private OnFlipListener onFlipListener = null;
  /**
   * Any value other than "horizontal", ignoring case, gives the vertical animators.
   */
  private String orientation = "vertical";   // 翻转方式
  /**
   * Stays "right" for a view built in code; when attributes are present, an empty value becomes
   * "left" instead.
   */
  private String flipTypeFrom = "right";      // 翻转方向

  private Context context;

  /**
   * Starts on the front side. An inflated view gets its gesture detector in onFinishInflate; one
   * built in code gets it in the context-only constructor.
   */
  public Rotate3DFlipView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.currentFlipState = FlipState.FRONT_SIDE;
    this.context = context;

    initAttributes(context, attributeSet);
  }

  /**
   * Built in code, so no inflation follows and onFinishInflate will not run; the gesture detector
   * is created here instead.
   */
  public Rotate3DFlipView(Context context) {
    super(context);
    this.currentFlipState = FlipState.FRONT_SIDE;
    this.context = context;

    initAttributes(context, null);
    setupGestureDetector();
  }

  /**
   * Sets screen density times 8000 on both children, e.g. 16000 at density 2.0. A larger camera
   * distance lessens perspective distortion while a side rotates.
   */
  private void applyCameraDistance() {
    float scale = getResources().getDisplayMetrics().density * 8000;

    if (frontView != null) {
      frontView.setCameraDistance(scale);
    }
    if (backView != null) {
      backView.setCameraDistance(scale);
    }
  }

  /**
   * Recomputes the roles from scratch on every child change. Both references are cleared first; a
   * single child becomes the front, and with two children the later one is the front and the
   * earlier one the back.
   */
  private void updateChildViews() {
    backView = null;
    frontView = null;
    int childCount = getChildCount();
    // 无子View
    if (childCount < 1) {
      return;
    }

    // 1 子View
    if (childCount < 2) {
      // A lone child can only be the front, so the state is reset even if the removed child was
      // the side showing.
      currentFlipState = FlipState.FRONT_SIDE;
      frontView = getChildAt(0);
      // 2 子View
    } else if (childCount == 2) {
      // A FrameLayout draws index 1 above index 0, so the top child starts as the front.
      frontView = getChildAt(1);
      backView = getChildAt(0);
    }

    // 不可点击翻转时只显示正面
    if (!isFlipOnTouch()) {
      // frontView is non-null here because at least one child exists. With tap-to-flip off, the
      // front is forced visible.
      frontView.setVisibility(VISIBLE);
      if (backView != null) {
        backView.setVisibility(GONE);
      }
    }
  }

  /**
   * Defaults are set first, so a view built in code with null attrs gets the same values as XML
   * that omits those attributes.
   */
  private void initAttributes(Context context, AttributeSet attrs) {
    flipOnTouch = true;
    flipDuration = 400;
    flipEnabled = true;
    flipOnceEnabled = false;
    autoFlipBack = false;
    autoFlipBackTime = 1000; // 1s

    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.rotate_flip_view, 0, 0);
      try {
        // Attributes are read by their position in the styleable array, not by name, so these
        // indices must follow the declared attribute order.
        flipOnTouch = array.getBoolean(7, true);
        flipDuration = array.getInt(4, 400);
        flipEnabled = array.getBoolean(5, true);
        flipOnceEnabled = array.getBoolean(8, false);
        autoFlipBack = array.getBoolean(2, false);
        autoFlipBackTime = array.getInt(3, 1000);
        orientation = array.getString(9);
        flipTypeFrom = array.getString(6);

        if (TextUtils.isEmpty(orientation)) {
          orientation = "vertical";
        }
        if (TextUtils.isEmpty(flipTypeFrom)) {
          flipTypeFrom = "left";
        }
      } finally {
        // Recycled in finally, so the TypedArray is released even when a read throws.
        array.recycle();
      }
    }

    // Runs only after orientation and flipTypeFrom are settled, since those two decide which
    // animators load.
    setupAnimators();
  }

  private void setupGestureDetector() {
    gestureDetector = new androidx.core.view.GestureDetectorCompat(context, new GestureListener());
  }

  /**
   * Inflates fresh animator sets for the current orientation, attaches an end listener to the out
   * set only, and pushes flipDuration into both sets. The in set has no listener, so switching
   * sides depends on the out animation ending.
   */
  private void setupAnimators() {
    // 水平翻转
    if (orientation.equalsIgnoreCase("horizontal")) {
      if (flipTypeFrom.equalsIgnoreCase("left")) {
        // 从左到右
        horizontalOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, horizontalOutAnimRes);
        horizontalInSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, horizontalInAnimRes);
      } else {
        // 从右到左
        horizontalOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, horizontalRightOutAnimRes);
        horizontalInSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, horizontalRightInAnimRes);
      }

      // 校验
      if (horizontalOutSet == null || horizontalInSet == null) {
        throw new RuntimeException("No Animations Found! Please set Flip in and Flip out animation Ids.");
      }

      // 事件回调
      horizontalOutSet.removeAllListeners();
      horizontalOutSet.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          // 切换
          if (currentFlipState == FlipState.FRONT_SIDE) {
            // flip() has already switched the state, so FRONT_SIDE here means the view has just
            // come back to the front and the back can be hidden.
            backView.setVisibility(GONE);
            frontView.setVisibility(VISIBLE);
            if (onFlipListener != null) {
              onFlipListener.onFlip(Rotate3DFlipView.this, FlipState.FRONT_SIDE);
            }
          } else {
            // Arrived on the back side; the front is hidden so only the back is drawn.
            backView.setVisibility(VISIBLE);
            frontView.setVisibility(GONE);
            if (onFlipListener != null) {
              onFlipListener.onFlip(Rotate3DFlipView.this, FlipState.BACK_SIDE);
            }
            // 判断是否自动开启翻转动画
            if (autoFlipBack) {
              // A flip back is scheduled only after reaching the back. With autoFlipBack on, the
              // view goes front, then back, then front again after autoFlipBackTime ms (1000 by
              // default).
              new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                  flip();
                }
              }, autoFlipBackTime);
            }
          }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
      });

      // 动画时间
      setFlipDuration(flipDuration);
    } else {
      // 垂直翻转
      if (!TextUtils.isEmpty(flipTypeFrom) && flipTypeFrom.equalsIgnoreCase("front")) {
        // "front" picks the front pair; any other direction, including both defaults, picks the
        // plain vertical pair.
        verticalOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, verticalFrontOutAnimRes);
        verticalInSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, verticalFrontInAnimRes);
      } else {
        verticalOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, verticalOutAnimRes);
        verticalInSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, verticalInAnimRes);
      }

      if (verticalOutSet == null || verticalInSet == null) {
        throw new RuntimeException("No Animations Found! Please set Flip in and Flip out animation Ids.");
      }

      // 事件回调
      verticalOutSet.removeAllListeners();
      // Same end handling as the horizontal listener, applied to the vertical out set.
      verticalOutSet.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          // 切换
          if (currentFlipState == FlipState.FRONT_SIDE) {
            backView.setVisibility(GONE);
            frontView.setVisibility(VISIBLE);
            if (onFlipListener != null) {
              onFlipListener.onFlip(Rotate3DFlipView.this, FlipState.FRONT_SIDE);
            }
          } else {
            backView.setVisibility(VISIBLE);
            frontView.setVisibility(GONE);
            if (onFlipListener != null) {
              onFlipListener.onFlip(Rotate3DFlipView.this, FlipState.BACK_SIDE);
            }

            // 判断是否需要开启自动翻转动画
            if (autoFlipBack) {
              new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                  flip();
                }
              }, autoFlipBackTime);
            }
          }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
      });


      // Replaces the timing from the animator resources with flipDuration, which is 400 ms by
      // default.
      setFlipDuration(flipDuration);
    }
  }

  /**
   * Called after inflation so that only the front is visible at first; with one child there is no
   * back to hide.
   */
  private void hideBackView() {
    if (backView != null) {
      backView.setVisibility(GONE);
    }
  }

  /**
   * ViewGroup's other addView overloads all reach this three-argument one, so the two-child limit
   * holds for both inflation and code. Roles and camera distance are redone after each add.
   */
  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (getChildCount() == 2) {
      throw new IllegalStateException("Rotate3DFlipView can host only two direct children!");
    }

    super.addView(child, index, params);
    updateChildViews();
    applyCameraDistance();
  }

  /**
   * The detector sees every event before the children do. If it reports the event handled,
   * super.dispatchTouchEvent is skipped and the children never receive it. Any throwable is
   * rethrown wrapped in an IllegalStateException.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    try {
      return this.gestureDetector.onTouchEvent(event) || super.dispatchTouchEvent(event);
    } catch (Throwable th) {
      throw new IllegalStateException("Error in dispatchTouchEvent: ", th);
    }
  }

  public int getAutoFlipBackTime() {
    return autoFlipBackTime;
  }

  public FlipState getCurrentFlipState() {
    return currentFlipState;
  }

  public int getFlipDuration() {
    return flipDuration;
  }

  public String getFlipTypeFrom() {
    return flipTypeFrom;
  }

  public OnFlipListener getOnFlipListener() {
    return onFlipListener;
  }

  /**
   * Checks run in order: disabled or fewer than two children, then flip-once already on the back,
   * then a running animation; each of these returns without change. Otherwise both sides are made
   * visible so both can rotate, the sets are aimed according to the current side and started, and
   * the state flips. For example, from FRONT_SIDE the out set targets frontView and the in set
   * targets backView, the state becomes BACK_SIDE, and the end listener later hides frontView.
   */
  public void flip() {
    if (!this.flipEnabled || getChildCount() < 2) {
      return;
    }

    // 只允许翻转一次时，背面不再翻回
    if (flipOnceEnabled && currentFlipState == FlipState.BACK_SIDE) {
      return;
    }

    // Ignoring calls while either set runs keeps a tap during the animation from restarting it
    // midway.
    if (orientation.equalsIgnoreCase("horizontal")) {
      // 水平翻转
      if (!horizontalOutSet.isRunning() && !horizontalInSet.isRunning()) {
        // 显示两面
        backView.setVisibility(VISIBLE);
        frontView.setVisibility(VISIBLE);
      } else {
        return;
      }
      // 切换场景
      if (currentFlipState == FlipState.FRONT_SIDE) {
        horizontalOutSet.setTarget(frontView);
        horizontalInSet.setTarget(backView);

        horizontalOutSet.start();
        horizontalInSet.start();
        // Set right after starting, so getCurrentFlipState reports the destination while the
        // rotation is still running.
        currentFlipState = Rotate3DFlipView.FlipState.BACK_SIDE;
      } else {
        horizontalOutSet.setTarget(backView);
        horizontalInSet.setTarget(frontView);

        horizontalOutSet.start();
        horizontalInSet.start();
        currentFlipState = Rotate3DFlipView.FlipState.FRONT_SIDE;
      }
    } else {
      // 垂直翻转
      if (!verticalOutSet.isRunning() && !verticalInSet.isRunning()) {
        // 显示两面
        backView.setVisibility(VISIBLE);
        frontView.setVisibility(VISIBLE);
      } else {
        return;
      }
      // 切换场景
      if (currentFlipState == FlipState.FRONT_SIDE) {
        // Same targeting as the horizontal branch: the out set on the side leaving, the in set on
        // the side arriving.
        verticalOutSet.setTarget(frontView);
        verticalInSet.setTarget(backView);

        verticalOutSet.start();
        verticalInSet.start();
        currentFlipState = Rotate3DFlipView.FlipState.BACK_SIDE;
      } else {
        verticalOutSet.setTarget(backView);
        verticalInSet.setTarget(frontView);

        verticalOutSet.start();
        verticalInSet.start();
        currentFlipState = Rotate3DFlipView.FlipState.FRONT_SIDE;
      }
    }
  }

  public boolean isFlipOnTouch() {
    return this.flipOnTouch;
  }

  /**
   * Order matters here: roles must be known before camera distance is set and the back is hidden.
   * More than two inflated children is rejected here as well.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    if (getChildCount() > 2) {
      throw new IllegalStateException("Rotate3DFlipView can host only two direct children!");
    }

    updateChildViews();
    applyCameraDistance();
    hideBackView();
    setupGestureDetector();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // When the view is enabled and tap-to-flip is on, touches go only to the detector; otherwise
    // FrameLayout's normal handling applies.
    return isEnabled() && this.flipOnTouch ? this.gestureDetector.onTouchEvent(event) : super.onTouchEvent(event);
  }

  /**
   * Clearing all children resets the state to the front and leaves both roles null.
   */
  @Override
  public void removeAllViewsInLayout() {
    super.removeAllViewsInLayout();
    currentFlipState = FlipState.FRONT_SIDE;
    updateChildViews();
  }

  /**
   * Roles are recomputed from the remaining children; if one child is left, it becomes the front
   * and the state resets.
   */
  @Override
  public void removeView(View view) {
    super.removeView(view);
    updateChildViews();
  }

  public void setAutoFlipBack(boolean autoFlipBack) {
    this.autoFlipBack = autoFlipBack;
  }

  /**
   * The value is read when each flip back is posted, so a change affects the next one, not one
   * already waiting.
   */
  public void setAutoFlipBackTime(int autoFlipBackTime) {
    this.autoFlipBackTime = autoFlipBackTime;
  }

  /**
   * Sets timing on child animations by their position, so the out set needs at least two children
   * and the in set at least three. For example, 400 gives the out set's first child a 400 ms
   * duration and its second child a 200 ms start delay; the in set's second child lasts 400 ms and
   * its third waits 200 ms. Integer halving drops the remainder, so 401 also gives 200.
   */
  public void setFlipDuration(int flipDuration) {
    this.flipDuration = flipDuration;
    if (orientation.equalsIgnoreCase("horizontal")) {
      // 水平
      horizontalOutSet.getChildAnimations().get(0).setDuration(flipDuration);
      horizontalOutSet.getChildAnimations().get(1).setStartDelay(flipDuration / 2);

      horizontalInSet.getChildAnimations().get(1).setDuration(flipDuration);
      horizontalInSet.getChildAnimations().get(2).setStartDelay(flipDuration / 2);
    } else {
      // 垂直
      verticalOutSet.getChildAnimations().get(0).setDuration(flipDuration);
      verticalOutSet.getChildAnimations().get(1).setStartDelay(flipDuration / 2);

      verticalInSet.getChildAnimations().get(1).setDuration(flipDuration);
      verticalInSet.getChildAnimations().get(2).setStartDelay(flipDuration / 2);
    }
  }

  /**
   * When false, flip() returns at once, but the detector still consumes taps.
   */
  public void setFlipEnabled(boolean flipEnabled) {
    this.flipEnabled = flipEnabled;
  }

  /**
   * Read on every touch event, so it takes effect immediately. The forced front visibility in
   * updateChildViews applies only on the next child change.
   */
  public void setFlipOnTouch(boolean flipOnTouch) {
    this.flipOnTouch = flipOnTouch;
  }

  /**
   * Checked on each flip(). Turning it on while the back is showing stops any further flip,
   * including a pending flip back.
   */
  public void setFlipOnceEnabled(boolean flipOnceEnabled) {
    this.flipOnceEnabled = flipOnceEnabled;
  }

  public void setOnFlipListener(OnFlipListener onFlipListener) {
    this.onFlipListener = onFlipListener;
  }

  public enum FlipState {
    FRONT_SIDE,  // 正面
    BACK_SIDE    // 背面
  }

  /**
   * Turns a confirmed single tap into flip() while the view is enabled and tap-to-flip is on.
   */
  private class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public boolean onDown(MotionEvent e) {
      // Returning true on the down event makes dispatchTouchEvent report it as handled, so this
      // view keeps receiving the rest of the gesture.
      return isEnabled() && flipOnTouch || super.onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      // Flings never flip and are not claimed.
      return false;
    }

    /**
     * Fires only once the double-tap timeout has passed without a second tap, so the flip starts
     * slightly after the tap.
     */
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
      // 点击屏幕响应
      if (isEnabled() && flipOnTouch) {
        flip();
      }
      return super.onSingleTapConfirmed(motionEvent);
    }
  }

  /**
   * Called from the out set's end listener with the side now showing, once per finished flip
   * rather than when it starts.
   */
  public interface OnFlipListener {
    void onFlip(Rotate3DFlipView view, Rotate3DFlipView.FlipState state);
  }
}
