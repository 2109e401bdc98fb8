/*
 * Abstract binding base holding a header TextView and a BrowseUsersView. It also keeps a
 * BrowseUsersView.ActionListener and a list of BrowseUserViewModel items as protected state for
 * subclasses to bind. The constructor stores the two views after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.browse.BrowseUserViewModel;
import com.galletia.rookie.feature.browse.BrowseUsersView;

import java.util.List;

public abstract class BrowseUsersBinding extends ViewDataBinding {
  public final TextView header;

  public final BrowseUsersView usersView;

  protected BrowseUsersView.ActionListener mListener;

  protected List<BrowseUserViewModel> mUsers;

  protected BrowseUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, BrowseUsersView usersView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.usersView = usersView;
  }
}
