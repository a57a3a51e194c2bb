/*
 * Gives typed, final fields for the required child views of the activity_login layout, so callers
 * need no id lookups of their own. A binding comes either from inflate, which builds the layout
 * and passes its root to bind, or from bind on a view tree that already exists. bind looks up
 * every child before it constructs anything, so a returned binding never holds a null field. The
 * first child it cannot find ends the call with a NullPointerException that names that id.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appNameTitle;

  @NonNull
  public final TextView btnLoginSubmit;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnSwitchUserType;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout loginFormContainer;

  @NonNull
  public final TextView loginWelcomeTitle;

  @NonNull
  public final LinearLayout privacyPolicyContainer;

  @NonNull
  public final TextView tvAgreeText;

  @NonNull
  public final TextView userTypeVersion;

  /**
   * Private, so the only way in is bind, which has already made sure that no argument is null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView appNameTitle,
      @NonNull TextView btnLoginSubmit, @NonNull TextView btnPrivacyPolicy,
      @NonNull TextView btnSwitchUserType, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull LinearLayout loginFormContainer,
      @NonNull TextView loginWelcomeTitle, @NonNull LinearLayout privacyPolicyContainer,
      @NonNull TextView tvAgreeText, @NonNull TextView userTypeVersion) {
    this.rootView = rootView;
    this.appNameTitle = appNameTitle;
    this.btnLoginSubmit = btnLoginSubmit;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSwitchUserType = btnSwitchUserType;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.loginFormContainer = loginFormContainer;
    this.loginWelcomeTitle = loginWelcomeTitle;
    this.privacyPolicyContainer = privacyPolicyContainer;
    this.tvAgreeText = tvAgreeText;
    this.userTypeVersion = userTypeVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached, with its layout parameters not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout parameters, and the
    // addView below does the attaching. A true attachToParent therefore needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the error below then names its id.
    int id;
    missingId: {
      id = R.id.app_name_title;
      // findChildViewById searches beneath rootView, and its generic result is cast to TextView on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      TextView appNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (appNameTitle == null) {
        break missingId;
      }

      id = R.id.btn_login_submit;
      TextView btnLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSubmit == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_switch_user_type;
      TextView btnSwitchUserType = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchUserType == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of id names, and id keeps the last one tried. If
      // both et_account and et_password are absent, the error names et_account.
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.login_form_container;
      LinearLayout loginFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginFormContainer == null) {
        break missingId;
      }

      id = R.id.login_welcome_title;
      TextView loginWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.privacy_policy_container;
      LinearLayout privacyPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyContainer == null) {
        break missingId;
      }

      id = R.id.tv_agree_text;
      TextView tvAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeText == null) {
        break missingId;
      }

      id = R.id.user_type_version;
      TextView userTypeVersion = ViewBindings.findChildViewById(rootView, id);
      if (userTypeVersion == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, appNameTitle, btnLoginSubmit,
          btnPrivacyPolicy, btnSwitchUserType, etAccount, etPassword, loginFormContainer,
          loginWelcomeTitle, privacyPolicyContainer, tvAgreeText, userTypeVersion);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in id/user_type_version. It throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
