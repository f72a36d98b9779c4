package app.resources2;

import com.qualetec.mineza.R;

/** Drawable ids by the names the bindings use, from R.drawable; one per line, in name order. */
public final class DrawableIds {
  public static final int arrowDrawable = R.drawable.ic_arrow;
  public static final int avatar_placeholder = R.drawable.ic_person_placeholder;
  public static final int collapsedIcon = R.drawable.ic_block_collapsed;
  public static final int defaultAvatarImage = R.drawable.ic_person_placeholder;
  public static final int defaultPersonImage = R.drawable.ic_person_placeholder;
  public static final int defaultThumbnail = R.drawable.placeholder_entry;
  public static final int expandedIcon = R.drawable.ic_block_expanded;
  public static final int listItemBackground = R.drawable.list_item_background;
  public static final int personPlaceholder = R.drawable.ic_person_placeholder;
  public static final int person_placeholder = R.drawable.ic_person_placeholder;
  public static final int placeholder_collection = R.drawable.entry_branch_thumbnail;
  public static final int placeholder_leaf = R.drawable.entry_leaf_thumbnail;
  public static final int submissionIcon = R.drawable.ic_submission;
}
