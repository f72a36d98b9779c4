/*
 * Binds one course block row. From the block it sets the indentation, a type icon, the title, a
 * popup of four actions and a reduced alpha for hidden blocks. Five click ids are routed through
 * handleClick to the JoinedEntityListener together with the current block. setBlock marks bit 0x1
 * and invalidateAll marks 0x8. executeBindings redraws block data under 0x9, and installs the icon
 * map and the title click once under 0x8. For blocks of type 104 the icon comes from the attached
 * content entry instead of the block type.
 */
package app.databinding;

import app.resources2.BR;

public class CourseBlockItemBinding3 extends app.databinding.CourseBlockItemBinding2 implements callbacks.BindingClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The end icon has no binding and lands at index 4 of the bindings array only through this
        // table.
        sViewsWithIds.put(app.resources2.ResourceIds.endIcon, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener fifthClickListener;
    private final android.view.View.OnClickListener fourthClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Bits: 0x1 block, 0x4 listener, 0x8 full refresh. Bits 0x10 to 0x80 are only ever set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CourseBlockItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void setBlock(com.mineza.lib.db.entities.CourseBlockWithEntity block) {
        this.block = block;
        synchronized(this) {
            // Marks bit 0x1 so the next pass redraws every view that depends on the block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void setController(com.mineza.core.controller.SchedulePresenter controller) {
        // Stores only. No dirty bit is set, and no step in this class reads controller.
        this.controller = controller;
    }

    @Override
    public void setListener(app.util.JoinedEntityListener<com.mineza.lib.db.entities.CourseBlockWithEntity> listener) {
        this.listener = listener;
        // Bit 0x4 is not tested by executeBindings. The listener matters only when handleClick
        // reads it at click time.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int viewId, android.view.View callbackArg_0) {
        // Id 1 is the title tap. Ids 2 to 5 are the listeners handed to setPopupActions in that
        // order, so they map to onUpdate, onDelete, onInsert and onItemMenuAction. Each case reads
        // block and listener at click time: a null listener drops the tap, and a null block is
        // passed through.
        switch(viewId) {
            case 1: {
                boolean listenerJavaLangObjectNull = false;
                com.mineza.lib.db.entities.CourseBlockWithEntity block = this.block;
                app.util.JoinedEntityListener<com.mineza.lib.db.entities.CourseBlockWithEntity> listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickItem(block);
                }
                break;
            }
            case 2: {
                boolean listenerJavaLangObjectNull = false;
                com.mineza.lib.db.entities.CourseBlockWithEntity block = this.block;
                app.util.JoinedEntityListener<com.mineza.lib.db.entities.CourseBlockWithEntity> listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onUpdate(block);
                }
                break;
            }
            case 3: {
                boolean listenerJavaLangObjectNull = false;
                com.mineza.lib.db.entities.CourseBlockWithEntity block = this.block;
                app.util.JoinedEntityListener<com.mineza.lib.db.entities.CourseBlockWithEntity> listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onDelete(block);
                }
                break;
            }
            case 4: {
                boolean listenerJavaLangObjectNull = false;
                com.mineza.lib.db.entities.CourseBlockWithEntity block = this.block;
                app.util.JoinedEntityListener<com.mineza.lib.db.entities.CourseBlockWithEntity> listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onInsert(block);
                }
                break;
            }
            case 5: {
                boolean listenerJavaLangObjectNull = false;
                com.mineza.lib.db.entities.CourseBlockWithEntity block = this.block;
                app.util.JoinedEntityListener<com.mineza.lib.db.entities.CourseBlockWithEntity> listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onItemMenuAction(block);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float indentLevelfloat0floatBlockLayoutPx0hidden0;
        boolean in1EntityTypeCONTENT;
        java.lang.String blockCbTitle;
        int indentLevel;
        int cbType;
        com.mineza.lib.db.entities.CourseBlockWithEntity block = this.block;

        // A block change or a full refresh reads hidden, indent, title and type from the block
        // viewed as a CourseBlock. A null block gives a null title and zeros.
        long blockFlags = dirtyFlags & 0x9L;
        if (blockFlags != 0) {

                boolean blockBoolean;
                if (block != null) {

                    blockBoolean = ((com.mineza.lib.db.entities.CourseBlock) (block)).getCbHidden();
                    indentLevel = ((com.mineza.lib.db.entities.CourseBlock) (block)).getCbIndentLevel();
                    blockCbTitle = ((com.mineza.lib.db.entities.CourseBlock) (block)).getCbTitle();
                    cbType = ((com.mineza.lib.db.entities.CourseBlock) (block)).getCbType();
                }
                else {
                    blockCbTitle = null;
                    blockBoolean = false;
                    indentLevel = 0;
                    cbType = 0;
                }
                if (blockFlags != 0) {
                    if (blockBoolean) {
                            dirtyFlags |= 0x00000080L;
                    }
                    else {
                            dirtyFlags |= 0x00000040L;
                    }
                }
                // hidden blocks are drawn semi-transparent
                if (blockBoolean) {
                        indentLevelfloat0floatBlockLayoutPx0hidden0 = 0.5f;
                }
                else {
                        indentLevelfloat0floatBlockLayoutPx0hidden0 = 1.0f;
                }
                // Type 104 sets local bit 0x20, and that bit is the only way the entry lookup
                // below runs.
                in1EntityTypeCONTENT = (cbType) == (104);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (in1EntityTypeCONTENT) {
                            dirtyFlags |= 0x00000020L;
                    }
                    else {
                            dirtyFlags |= 0x00000010L;
                    }
                }
        }
        else {
                blockCbTitle = null;
                in1EntityTypeCONTENT = false;
                indentLevel = 0;
                cbType = 0;
                // The alpha is applied only under 0x9, where it is recomputed, so this value never
                // reaches the view.
                indentLevelfloat0floatBlockLayoutPx0hidden0 = 0.0f;
        }
        int entryContentTypeFlag;
        // Casts the block to CourseBlockWithEntityDb to reach its entry. A missing block or a
        // missing entry gives flag 0.
        if ((dirtyFlags & 0x20L) != 0) {

                com.mineza.lib.db.entities.ContentEntry blockEntry;
                if (block != null) {
                        blockEntry = ((com.mineza.lib.db.entities.CourseBlockWithEntityDb) (block)).getEntry();
                }
                else {
                        blockEntry = null;
                }
                if (blockEntry != null) {
                        entryContentTypeFlag = blockEntry.getContentTypeFlag();
                }
                else {
                        entryContentTypeFlag = 0;
                }
        }
        else {
                entryContentTypeFlag = 0;
        }
        long bindFlags = dirtyFlags & 0x9L;
        // A block of type 104 whose entry has content type flag 3 is drawn with icon 3, and one
        // with no entry with icon 0. Other types keep their own cbType.
        if (bindFlags != 0) {
                // content blocks show the icon of their content entry type
                if (in1EntityTypeCONTENT) {
                        cbType = entryContentTypeFlag;
                }
        }
        else {
                cbType = 0;
        }

        if (bindFlags != 0) {

                // Indent, type icon, title and popup actions are all pushed together whenever the
                // block or a full refresh marks 0x9.
                binders.LayoutBindings.setIndentLevel(thumbnail, indentLevel);
                binders.BindingAdapters.setBlockTypeIcon(thumbnail, cbType);
                adapters.BindingAdapters.setText(titleView, blockCbTitle);
                // Click ids 2 to 5 and the current block are handed to setPopupActions on the lock
                // icon.
                binders.BlockBindings.setPopupActions(lockIcon, secondClickListener, thirdClickListener, fourthClickListener, fifthClickListener, block);
                // View.setAlpha needs API level 11, so older builds keep full opacity for hidden
                // blocks as well.
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.rootLayout.setAlpha(indentLevelfloat0floatBlockLayoutPx0hidden0);
                }
        }
        // On a full refresh, setBlockTypeIcon above runs before setIconMap installs BLOCK_ICON_MAP
        // on the thumbnail. The title click listener (id 1) is also set only here.
        if ((dirtyFlags & 0x8L) != 0) {

                binders.BindingAdapters.setIconMap(thumbnail, com.mineza.port.android.view.ClazzEditFragment.BLOCK_ICON_MAP, null);
                this.titleView.setOnClickListener(firstClickListener);
        }
    }
    private CourseBlockItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Indices 1 to 4 go to the superclass in order, and index 0, the root ConstraintLayout, is
        // kept in this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.thumbnail.setTag(null);
        this.titleView.setTag(null);
        this.lockIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new callbacks.BindingClickListener(this, 3);
        firstClickListener = new callbacks.BindingClickListener(this, 1);
        fifthClickListener = new callbacks.BindingClickListener(this, 5);
        fourthClickListener = new callbacks.BindingClickListener(this, 4);
        secondClickListener = new callbacks.BindingClickListener(this, 2);
        invalidateAll();
    }

}
