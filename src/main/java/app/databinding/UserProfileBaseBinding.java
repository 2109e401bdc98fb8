/*
 * Abstract holder for a row's seven views and five inputs, which a concrete binding fills through
 * setters and writes into the views. The views are final fields fixed at construction, so binding
 * only changes their content and listeners.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.text.UiText;

/**
 * Episode-comment row views and their inputs. nickname and displayId are UiText values that
 * need a Context to become strings; body and createdAt are plain strings.
 */
public abstract class UserProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView subtitleSourceView;
    @NonNull
    public final TextView subtitleView;

    /**
     * All five are null until their setters run; a null UiText is left unresolved and its view
     * gets null text.
     */
    protected String body;
    protected UiText displayId;
    protected UiText nickname;
    protected OnClickListener clickListener;
    protected String createdAt;

    /**
     * Parameter order differs from field order: the subtitle, nickname and subtitle-source text
     * views come first, then avatar, info, footer and divider.
     */
    protected UserProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleView, TextView nicknameView, TextView subtitleSourceView, ImageView avatarView, TextView infoView, TextView footerView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.subtitleSourceView = subtitleSourceView;
        this.divider = divider;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.nicknameView = nicknameView;
        this.infoView = infoView;
    }
}
