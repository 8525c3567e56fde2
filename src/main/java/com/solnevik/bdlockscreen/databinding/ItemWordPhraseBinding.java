/*
 * Binds item_word_phrase, a LinearLayout root holding two required TextViews, phraseWord and
 * phraseExplain. The public root field and the private rootView are the same object, so getRoot()
 * and root are interchangeable. inflate builds the tree and passes it to bind, which checks
 * phraseExplain and then phraseWord before creating the binding.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ItemWordPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phraseExplain;

  @NonNull
  public final TextView phraseWord;

  @NonNull
  public final LinearLayout root;

  private ItemWordPhraseBinding(@NonNull LinearLayout rootView, @NonNull TextView phraseExplain,
      @NonNull TextView phraseWord, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.phraseExplain = phraseExplain;
    this.phraseWord = phraseWord;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false. The optional addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_word_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordPhraseBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.phraseExplain;
      TextView phraseExplain = ViewBindings.findChildViewById(rootView, id);
      if (phraseExplain == null) {
        break missingId;
      }

      id = R.id.phraseWord;
      TextView phraseWord = ViewBindings.findChildViewById(rootView, id);
      if (phraseWord == null) {
        break missingId;
      }

      // The root needs no lookup: it is the passed view itself, cast once and stored in both root
      // and rootView.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemWordPhraseBinding((LinearLayout) rootView, phraseExplain, phraseWord, root);
    }
    // If only phraseWord is absent, id was last set to R.id.phraseWord, so that entry's name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
