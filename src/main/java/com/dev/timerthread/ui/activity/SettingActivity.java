/*
 * Runs the settings screen. inflateBinding builds a SettingBinding from act_setting by looking up
 * each required child view. onCreate fills the version label and passes the back and privacy
 * buttons to setClickListeners. onClick, the activity's own listener method, tells the two buttons
 * apart by id. findFragment answers only the "LANGUAGE" tag.
 */
package com.dev.timerthread.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.AppCompanion;

import app.provider.ComponentFactory;

import com.time.multiple.timer.R;

import f3.SettingBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.startup.BaseActivity;
import app.startup.ViewBindingActivity;

import app.timer.ui.BaseFragment;
import app.timer.ui.LanguageFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingActivity extends ViewBindingActivity implements View.OnClickListener {
   /**
    * Kotlin lazy creates the fragment on the first getValue and returns that same instance
    * afterwards, so every "LANGUAGE" lookup gets one shared fragment.
    */
   public final Lazy languageFragment = LazyKt.lazy(ComponentFactory.LANGUAGE_FRAGMENT);
   public static final AppCompanion Companion = new AppCompanion(11, 0);

   /**
    * Opens the settings screen from the given context (home's settings button).
    */
   public static void start(@NonNull Context context) {
      // A null context fails here with a NullPointerException that names the parameter, before
      // startActivity is reached.
      Intrinsics.checkNotNullParameter(context, "context");
      // The explicit intent carries no extras, and this class never reads its launch intent.
      context.startActivity(new Intent(context, SettingActivity.class));
   }

   @NonNull
   @Override
   public final ViewBinding inflateBinding() {
      // The layout is inflated with no parent and attachToRoot false, so it comes back detached
      // and its root serves as the binding root.
      View inflate = this.getLayoutInflater().inflate(R.layout.act_setting, null, false);
      // id is reassigned before each lookup, so when a lookup returns null it still holds the id
      // of the view that failed. For example, if btn_privacy is absent, id is R.id.btn_privacy
      // when control reaches the throw.
      int id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(inflate, R.id.btn_back);
      if (btnBack != null) {
         id = R.id.btn_privacy;
         TextView btnPrivacy = ViewBindings.findChildViewById(inflate, R.id.btn_privacy);
         if (btnPrivacy != null) {
            id = R.id.ly_action;
            FrameLayout lyAction = ViewBindings.findChildViewById(inflate, R.id.ly_action);
            if (lyAction != null) {
               id = R.id.ly_fragment_container;
               FrameLayout lyFragmentContainer = ViewBindings.findChildViewById(inflate, R.id.ly_fragment_container);
               if (lyFragmentContainer != null) {
                  id = R.id.tv_version;
                  TextView tvVersion = ViewBindings.findChildViewById(inflate, R.id.tv_version);
                  if (tvVersion != null) {
                     // This is reached only when all five child views were found. A layout whose
                     // root is not a ConstraintLayout fails at this cast.
                     return new SettingBinding(lyAction, lyFragmentContainer, btnBack, btnPrivacy, tvVersion, (ConstraintLayout) inflate);
                  }
               }
            }
         }
      }

      // Any failed lookup falls through to here, and getResourceName turns the recorded id into a
      // readable name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
   }

   @Override
   public void onClick(@Nullable View view) {
      // A boxed Integer lets a null view map to null, and each comparison below tests for null
      // before unboxing.
      Integer viewId;
      if (view != null) {
         viewId = view.getId();
      } else {
         viewId = null;
      }

      // The back id finishes the screen. The privacy id opens WebPage with the address in the
      // "page_url" extra, which WebPage.loadPage reads. A null view or any other id does nothing.
      if (viewId == null || viewId != R.id.btn_back) {
         // The isFinishing check stops a click that arrives after finish has been called from
         // starting the web page.
         if (viewId != null && viewId == R.id.btn_privacy && !this.isFinishing()) {
            Intent intent = new Intent(this, WebPage.class);
            intent.putExtra("page_url", "https://privacy.example/policy");
            this.startActivity(intent);
         }
      } else {
         this.finish();
      }
   }

   @Override
   public final void onCreate(@Nullable Bundle bundle) {
      super.onCreate(bundle);
      // This placeholder stays when getPackageInfo throws, for example NameNotFoundException.
      String version = "--";
      try {
         version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
      } catch (Exception e) {
         // the placeholder version stays shown
      }

      SettingBinding binding = (SettingBinding) this.getBinding();
      // The version is the only argument passed to String.format, so the format's placeholder
      // receives either the real version name or "--".
      String format = this.getResources().getString(R.string.version_format);
      binding.tvVersion.setText(String.format(format, version));
      ImageView btnBack = ((SettingBinding) this.getBinding()).btnBack;
      TextView btnPrivacy = ((SettingBinding) this.getBinding()).btnPrivacy;
      // Both buttons get this activity as their listener, and onClick handles both of their ids.
      BaseActivity.setClickListeners(this, new View[]{btnBack, btnPrivacy});
   }

   @Nullable
   @Override
   public final BaseFragment findFragment(@NonNull String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      // Any tag other than "LANGUAGE" returns null.
      return Intrinsics.areEqual(tag, "LANGUAGE") ? (LanguageFragment) this.languageFragment.getValue() : null;
   }
}
