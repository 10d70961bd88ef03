/*
 * Connects a LoginActivity to its layout. bind looks up each view by resource id in the given
 * source, stores it in the activity's matching field and sends the login button's clicks to Login.
 * unbind clears those same seventeen fields, so a field added to one method must also be added to
 * the other.
 */
package com.xh.atmosphere;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order. A required view that is absent makes findRequiredView fail,
   * and its message uses the quoted description, such as "field 'll'".
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = view;
    view = finder.findRequiredView(source, R.id.icon2, "field 'icon2'");
    target.icon2 = view;
    view = finder.findRequiredView(source, R.id.img_Logo, "field 'img_Logo'");
    // castView converts the found View to the declared type of the target field, here ImageView
    // for img_Logo.
    target.img_Logo = finder.castView(view, R.id.img_Logo, "field 'img_Logo'");
    view = finder.findRequiredView(source, R.id.rl_verMsg, "field 'rl_verMsg'");
    target.rl_verMsg = view;
    view = finder.findRequiredView(source, R.id.edit_name, "field 'edit_name'");
    target.edit_name = finder.castView(view, R.id.edit_name, "field 'edit_name'");
    view = finder.findRequiredView(source, R.id.edit_pass, "field 'edit_pass'");
    target.edit_pass = finder.castView(view, R.id.edit_pass, "field 'edit_pass'");
    // The layout id imageView3 is stored in the field line1, so the id and the field name differ
    // here.
    view = finder.findRequiredView(source, R.id.imageView3, "field 'line1'");
    target.line1 = finder.castView(view, R.id.imageView3, "field 'line1'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'Login'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls Login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Login();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ver_find, "field 'tv_ver_find'");
    target.tv_ver_find = finder.castView(view, R.id.tv_ver_find, "field 'tv_ver_find'");
    view = finder.findRequiredView(source, R.id.ver_find, "field 'ver_find'");
    target.ver_find = finder.castView(view, R.id.ver_find, "field 'ver_find'");
    view = finder.findRequiredView(source, R.id.ver_msg, "field 'ver_msg'");
    target.ver_msg = finder.castView(view, R.id.ver_msg, "field 'ver_msg'");
    view = finder.findRequiredView(source, R.id.ver_msg2, "field 'ver_msg2'");
    target.ver_msg2 = finder.castView(view, R.id.ver_msg2, "field 'ver_msg2'");
    view = finder.findRequiredView(source, R.id.login_ver, "field 'login_ver'");
    target.login_ver = finder.castView(view, R.id.login_ver, "field 'login_ver'");
    view = finder.findRequiredView(source, R.id.icon_nh, "field '_ImageView'");
    target._ImageView = finder.castView(view, R.id.icon_nh, "field '_ImageView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.dropdown_button, "field 'mDropDown'");
    target.mDropDown = finder.castView(view, R.id.dropdown_button, "field 'mDropDown'");
  }

  /**
   * Nulls every bound field so the activity no longer holds references to views from the released
   * layout.
   */
  @Override public void unbind(T target) {
    target.ll = null;
    target.icon = null;
    target.icon2 = null;
    target.img_Logo = null;
    target.rl_verMsg = null;
    target.edit_name = null;
    target.edit_pass = null;
    target.line1 = null;
    target.btn_login = null;
    target.tv_ver_find = null;
    target.ver_find = null;
    target.ver_msg = null;
    target.ver_msg2 = null;
    target.login_ver = null;
    target._ImageView = null;
    target.tv_title = null;
    target.mDropDown = null;
  }
}
