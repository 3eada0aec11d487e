/*
 * Lists the three states a button can show: saving, enabled or disabled.
 */
package com.telvolin.widgets.new_design.buttons;

public enum ButtonState
{
  SAVING, ENABLED, DISABLED;
}
