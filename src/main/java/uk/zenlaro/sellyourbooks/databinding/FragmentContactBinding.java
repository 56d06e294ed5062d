/*
 * Declares the view references and the bindable GetUserInfoResponse item for the fragment_contact
 * layout, plus static factories that inflate that layout or attach to an already inflated root.
 * Callers get an instance only through inflate or bind. A concrete subclass fills the final fields
 * once in its constructor and supplies setItem. The fields cover email, name and query inputs with
 * their layouts, two spinners with labels, the send button, and nested toolbar and loading
 * bindings.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse;

/**
 * Every view field is final and set once by the constructor, so each reference stays fixed for the
 * binding's life.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText email;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstname;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstnameLayout;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * loading and toolbarLayout are nested bindings for included layouts, each with its own views
     * and rebind cycle, not plain views.
     */
    @NonNull
    public final uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding loading;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText query;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout queryLayout;
    @NonNull
    public final android.widget.Button sendMessage;
    @NonNull
    public final android.widget.Spinner subject;
    @NonNull
    public final android.widget.TextView subjectLabel;
    @NonNull
    public final uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding toolbarLayout;
    @NonNull
    public final android.widget.Spinner trade;
    @NonNull
    public final android.widget.TextView tradeLabel;
    @NonNull
    public final android.view.View tradeSeparator;
    @Bindable
    protected GetUserInfoResponse mItem;
    /**
     * _localFieldCount sizes the superclass's table of observed fields; the concrete subclass
     * passes 2, for the loading and toolbar bindings.
     */
    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText email
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputEditText firstname
        , com.google.android.material.textfield.TextInputLayout firstnameLayout
        , android.widget.FrameLayout fragmentContainer
        , uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding loading
        , com.google.android.material.textfield.TextInputEditText query
        , com.google.android.material.textfield.TextInputLayout queryLayout
        , android.widget.Button sendMessage
        , android.widget.Spinner subject
        , android.widget.TextView subjectLabel
        , uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding toolbarLayout
        , android.widget.Spinner trade
        , android.widget.TextView tradeLabel
        , android.view.View tradeSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.emailLayout = emailLayout;
        this.firstname = firstname;
        this.firstnameLayout = firstnameLayout;
        this.fragmentContainer = fragmentContainer;
        this.loading = loading;
        this.query = query;
        this.queryLayout = queryLayout;
        this.sendMessage = sendMessage;
        this.subject = subject;
        this.subjectLabel = subjectLabel;
        this.toolbarLayout = toolbarLayout;
        this.trade = trade;
        this.tradeLabel = tradeLabel;
        this.tradeSeparator = tradeSeparator;
    }
    /**
     * Implemented by the concrete binding, which stores the item, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setItem(@Nullable GetUserInfoResponse Item);

    /**
     * Returns the last item set, or null before any setItem call.
     */
    @Nullable
    public GetUserInfoResponse getItem() {
        return mItem;
    }

    /**
     * Inflates fragment_contact under the given parent with the default binding component;
     * attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static FragmentContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the binding class registered for fragment_contact is this type or a
     * subclass.
     */
    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentContactBinding) ViewDataBinding.inflateInternal(inflater, uk.zenlaro.sellyourbooks.R.layout.fragment_contact, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentContactBinding) ViewDataBinding.inflateInternal(inflater, uk.zenlaro.sellyourbooks.R.layout.fragment_contact, null, false, bindingComponent);
    }
    /**
     * Binds an existing view, which must be the root of an inflated fragment_contact layout.
     */
    @NonNull
    public static FragmentContactBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentContactBinding)bind(bindingComponent, view, uk.zenlaro.sellyourbooks.R.layout.fragment_contact);
    }
}
