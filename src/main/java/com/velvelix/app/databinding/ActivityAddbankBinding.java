/*
 * Gives typed access to the views of the activity_addbank layout. inflate creates the layout and
 * passes its root to bind, which looks up nine required views; five of them are edit fields
 * declared as either EditText or AppCompatEditText. The private constructor is reached only from
 * bind after every lookup has succeeded, so all public fields are non-null and fixed for the life
 * of the binding. Callers either inflate a fresh layout or call bind on a root they already have,
 * and both paths end in the same checks.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityAddbankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final EditText bankNumberEt;

  @NonNull
  public final LinearLayout codeBtn;

  @NonNull
  public final AppCompatEditText codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final AppCompatEditText idNumber;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final EditText phoneEt;

  /**
   * Stores the views as given, with no checks of its own; it relies on bind having found each one.
   */
  private ActivityAddbankBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull EditText bankNumberEt, @NonNull LinearLayout codeBtn,
      @NonNull AppCompatEditText codeEt, @NonNull TextView codeTv, @NonNull TextView commitBtn,
      @NonNull AppCompatEditText idNumber, @NonNull AppCompatEditText name,
      @NonNull EditText phoneEt) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bankNumberEt = bankNumberEt;
    this.codeBtn = codeBtn;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.commitBtn = commitBtn;
    this.idNumber = idNumber;
    this.name = name;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the returned root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate, so the inflated root,
    // not the parent, is returned either way.
    View root = inflater.inflate(R.layout.activity_addbank, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddbankBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    // Labeled block: any break skips the return and lands on the error path, with id holding the
    // view that was not found.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bank_number_et;
      EditText bankNumberEt = rootView.findViewById(id);
      if (bankNumberEt == null) {
        break missingId;
      }

      id = R.id.code_btn;
      LinearLayout codeBtn = rootView.findViewById(id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      // The declared type is the cast target, so if the layout holds a view of an unrelated class
      // under code_et, the assignment throws ClassCastException instead of returning null.
      AppCompatEditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.id_number;
      AppCompatEditText idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null; the root is cast to
      // LinearLayout, so a root of another type fails here.
      return new ActivityAddbankBinding((LinearLayout) rootView, appToolbar, bankNumberEt, codeBtn,
          codeEt, codeTv, commitBtn, idNumber, name, phoneEt);
    }
    // Turns the integer id into its resource name for a readable message; for example, a missing
    // phone_et is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
