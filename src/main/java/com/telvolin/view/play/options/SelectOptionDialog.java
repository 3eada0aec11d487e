/*
 * Shows a title-less dialog offering a private or a public match and reports the chosen MatchType
 * to the callback given at construction before closing.
 */
package com.telvolin.view.play.options;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telvolin.R;
import com.telvolin.view.matches.MatchType;

public class SelectOptionDialog extends Dialog implements
  View.OnClickListener {

  public Activity activity;
  public Dialog dialog;
  public TextView privateMatch, publicMatch;
  SelectMatchTypeCallback callback;

  public SelectOptionDialog(Activity activity, SelectMatchTypeCallback callback) {
    super(activity);
    this.activity = activity;
    // The callback must be non-null, because onClick calls it without a check.
    this.callback = callback;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView, since Android rejects window features requested after
    // content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.custom_dialog);

    privateMatch = findViewById(R.id.privateMatch);
    publicMatch = findViewById(R.id.publicMatch);

    privateMatch.setOnClickListener(this);
    publicMatch.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.privateMatch:
        callback.onOptionSelected(MatchType.PRIVATE);
        dismiss();
        break;
      case R.id.publicMatch:
        callback.onOptionSelected(MatchType.PUBLIC);
        dismiss();
        break;
      default:
        break;
    }
    dismiss();
  }

  public interface SelectMatchTypeCallback {
    void onOptionSelected(MatchType matchType);
  }
}
