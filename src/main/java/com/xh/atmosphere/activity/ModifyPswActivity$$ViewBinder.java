/*
 * Looks up five views of ModifyPswActivity in the given source and stores them in the activity's
 * fields. It also wires the back and submit views so a click on either reaches the activity's
 * single onClick handler. bind must run before any of these fields are read, and unbind clears the
 * same five fields so the activity stops holding the views.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

public class ModifyPswActivity$$ViewBinder<T extends ModifyPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks this id, so a
    // renamed id shows up at bind time instead of as a later null field.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener collapses rapid repeated taps and forwards through doClick, so
    // both bound views share one onClick entry point in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_changepsw_old, "field 'etChangepswOld'");
    target.etChangepswOld = finder.castView(view, R.id.et_changepsw_old, "field 'etChangepswOld'");
    view = finder.findRequiredView(source, R.id.et_changepsw_new, "field 'etChangepswNew'");
    target.etChangepswNew = finder.castView(view, R.id.et_changepsw_new, "field 'etChangepswNew'");
    view = finder.findRequiredView(source, R.id.et_changepsw_newagain, "field 'etChangepswNewagain'");
    target.etChangepswNewagain = finder.castView(view, R.id.et_changepsw_newagain, "field 'etChangepswNewagain'");
    view = finder.findRequiredView(source, R.id.tv_comup_up, "field 'tvComupUp' and method 'onClick'");
    target.tvComupUp = finder.castView(view, R.id.tv_comup_up, "field 'tvComupUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.etChangepswOld = null;
    target.etChangepswNew = null;
    target.etChangepswNewagain = null;
    target.tvComupUp = null;
  }
}
