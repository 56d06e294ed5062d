/*
 * Declares the public view fields and item variable of an account layout, plus the static
 * factories that inflate or bind fragment_my_account. Subclasses pass the mapped views through the
 * protected constructor, which stores them in fixed fields, and they implement setItem for a
 * GetUserInfoResponse. Every inflate and bind overload resolves to the same layout id and uses the
 * default binding component unless a component is given.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView calendarIcon;
    @NonNull
    public final RelativeLayout changeEmail;
    @NonNull
    public final RelativeLayout changePassword;
    @NonNull
    public final ImageView editDetails;
    @NonNull
    public final ImageView emailIcon;
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Unlike the plain views this field is Nullable, so check it before use.
     */
    @Nullable
    public final LoadingLayoutBinding loading;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final Button logOut;
    @NonNull
    public final RelativeLayout previousTrades;
    @NonNull
    public final CheckBox receiveEmails;
    @NonNull
    public final TextView receiveEmailsText;
    @NonNull
    public final View separator;
    /**
     * Same nullability rule as loading.
     */
    @Nullable
    public final ToolbarMainBinding toolbarLayout;
    // variables
    @Bindable
    protected GetUserInfoResponse mItem;

    /**
     * _localFieldCount is the number of observed fields and is forwarded to ViewDataBinding. The
     * view arguments are stored unchanged in the fields of the same name.
     */
    protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView calendarIcon
        , RelativeLayout changeEmail
        , RelativeLayout changePassword
        , ImageView editDetails
        , ImageView emailIcon
        , FrameLayout fragmentContainer
        , LoadingLayoutBinding loading
        , ImageView lockIcon
        , Button logOut
        , RelativeLayout previousTrades
        , CheckBox receiveEmails
        , TextView receiveEmailsText
        , View separator
        , ToolbarMainBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarIcon = calendarIcon;
        this.changeEmail = changeEmail;
        this.changePassword = changePassword;
        this.editDetails = editDetails;
        this.emailIcon = emailIcon;
        this.fragmentContainer = fragmentContainer;
        this.loading = loading;
        this.lockIcon = lockIcon;
        this.logOut = logOut;
        this.previousTrades = previousTrades;
        this.receiveEmails = receiveEmails;
        this.receiveEmailsText = receiveEmailsText;
        this.separator = separator;
        this.toolbarLayout = toolbarLayout;
    }
    /**
     * getItem returns mItem, which stays null until an implementation of this method stores a
     * value.
     */
    public abstract void setItem(@Nullable GetUserInfoResponse Item);

    @Nullable
    public GetUserInfoResponse getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is added to
     * root as LayoutInflater does.
     */
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_my_account and returns its binding as this type.
        return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, uk.zenlaro.sellyourbooks.R.layout.fragment_my_account, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller has to place the root view
     * itself.
     */
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, uk.zenlaro.sellyourbooks.R.layout.fragment_my_account, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FragmentMyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of fragment_my_account, and the result is cast to
        // this type.
        return (FragmentMyAccountBinding)bind(component, view, uk.zenlaro.sellyourbooks.R.layout.fragment_my_account);
    }
}
