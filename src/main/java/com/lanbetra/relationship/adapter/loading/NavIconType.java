/*
 * Selects which navigation icon, toolbar colour and back action ToolbarFactory applies.
 */
package com.lanbetra.relationship.adapter.loading;

public enum NavIconType
{
  BACK,
  NONE,
  DEFAULT,
  BACK_PLAY_COMPLETE,
  BACK_SLEEP_ALARM_CLOCK,
  BACK_SLEEP_MONITORING_REPORT_COURSE;

}
