package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.author.AwardsBadgesContainerLayout;
import com.galletia.rookie.feature.browse.BrowseUserViewModel;

/**
 * Base type for an author card. RecyclerItemBrowseUserBindingImpl implements the setters by storing each value
 * in the protected field, marking a dirty bit and requesting a rebind.
 */
public abstract class AuthorCardBinding extends ViewDataBinding {
	public final AwardsBadgesContainerLayout awardsBadges;

	public final Button followButton;

	public final TextView followerCountText;

	public final TextView authorName;

	public final ImageView avatarImage;

	protected BrowseUserViewModel author;

	protected View.OnClickListener rootClickListener;

	/**
	 * In RecyclerItemBrowseUserBindingImpl this drives only the divider's visibility. The follow button's
	 * styling comes from the author's own followed state instead.
	 */
	protected boolean followed;

	protected View.OnClickListener followClickListener;

	protected AuthorCardBinding(Object component, View root, int index, AwardsBadgesContainerLayout awardsBadges, Button followButton, TextView followerCountText, TextView authorName, ImageView avatarImage) {
		super(component, root, index);
		this.awardsBadges = awardsBadges;
		this.followButton = followButton;
		this.followerCountText = followerCountText;
		this.authorName = authorName;
		this.avatarImage = avatarImage;
	}

	public abstract void setFollowed(boolean followed);

	public abstract void setRootClickListener(View.OnClickListener rootClickListener);

	public abstract void setFollowClickListener(View.OnClickListener followClickListener);

	public abstract void setAuthor(BrowseUserViewModel author);

	public boolean getFollowed() {
		return followed;
	}

	public View.OnClickListener getRootClickListener() {
		return rootClickListener;
	}

	public View.OnClickListener getFollowClickListener() {
		return followClickListener;
	}

	public BrowseUserViewModel getAuthor() {
		return author;
	}
}
