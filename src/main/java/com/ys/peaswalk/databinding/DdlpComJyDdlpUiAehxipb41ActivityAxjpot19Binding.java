/*
 * Binds a layout made of a LinearLayout root and a TextView with id tv_text to typed fields. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then call bind. bind
 * resolves the text view by id a single time and keeps the result for later reads.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.peaswalk.R;

public final class DdlpComJyDdlpUiAehxipb41ActivityAxjpot19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private DdlpComJyDdlpUiAehxipb41ActivityAxjpot19Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public static DdlpComJyDdlpUiAehxipb41ActivityAxjpot19Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of any other type passed to bind fails here
      // with ClassCastException.
      return new DdlpComJyDdlpUiAehxipb41ActivityAxjpot19Binding((LinearLayout) rootView, tvText);
    }
    // This line runs only after a failed lookup. The id is converted to its resource name so the
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DdlpComJyDdlpUiAehxipb41ActivityAxjpot19Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdlpComJyDdlpUiAehxipb41ActivityAxjpot19Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself. The parent only lends its layout params
    // here, and attachToParent set to true depends on a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.ddlp_com_jy_ddlp_ui_aehxipb41_activity_axjpot19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
