/*
 * Declares the view fields that callers read from the evaluation result layout: a title, a radar
 * chart, three PersonalTailorLinearVtView rows, a goal image and a Lottie animation. A subclass
 * finds the views and passes them by position to the protected constructor. The constructor sets
 * up the base ViewDataBinding and then assigns the public final fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.RadarChart;
import com.lanbetra.relationship.view.custom.PersonalTailorLinearVtView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class EvaluationResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAchieveGoals;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final PersonalTailorLinearVtView rtlvAffectiveState;

  @NonNull
  public final PersonalTailorLinearVtView rtlvDegreeOfUnderstanding;

  @NonNull
  public final PersonalTailorLinearVtView rtlvIntimacies;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameter order is a contract with EvaluationResultBindingImpl, which passes its bindings
   * slots in exactly this sequence. Adding or reordering a parameter needs the same change there,
   * or views would be cast to the wrong type. _localFieldCount goes to ViewDataBinding, which uses
   * it to size its table of observed fields.
   */
  protected EvaluationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glHr084, Guideline glHr44, AppCompatImageView imgAchieveGoals,
      AppCompatImageView imgPlan, LottieAnimationView lottieAnimationView, RadarChart radarChart,
      RoundedImageView rivImgBg, PersonalTailorLinearVtView rtlvAffectiveState,
      PersonalTailorLinearVtView rtlvDegreeOfUnderstanding,
      PersonalTailorLinearVtView rtlvIntimacies, PersonalTailorLinearVtView rtlvScenarioCycle,
      PersonalTailorLinearVtView rtlvTarget, AppCompatTextView tvEvaluationResults,
      AppCompatTextView tvTitle) {
    // The base binding must be initialized before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAchieveGoals = imgAchieveGoals;
    this.lottieAnimationView = lottieAnimationView;
    this.radarChart = radarChart;
    this.rtlvAffectiveState = rtlvAffectiveState;
    this.rtlvDegreeOfUnderstanding = rtlvDegreeOfUnderstanding;
    this.rtlvIntimacies = rtlvIntimacies;
    this.tvTitle = tvTitle;
  }
}
