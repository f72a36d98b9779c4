/*
 * Binds an assignment-editing layout to a CourseBlockWithEntity and its ClazzAssignment, and
 * forwards shared block values to an included common-detail binding. Each setter stores its value,
 * marks a dirty bit and schedules a rebind. executeBindings then pushes only the changed values
 * into the views and the include. Inverse listeners run the other way: they write user edits
 * straight into the assignment entity, or copy values the include reports back through this
 * binding's setters. Clicks on the group set field reach the controller through handleClick. The
 * constructor must fill every view field before invalidateAll() triggers the first full pass,
 * which is also where all listeners are attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.CourseBlockEditController;
import com.mineza.lib.db.entities.ClazzAssignment;
import com.mineza.lib.db.entities.CourseBlock;
import com.mineza.lib.db.entities.CourseBlockWithEntity;
import com.mineza.lib.db.entities.CourseGroupSet;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import p8.AutoCompleteBindingAdapters;
import p8.DayBindingAdapters;
import p8.EditableBindingAdapters;
import app.resources2.BR;
import app.resources2.LayoutIds;
import app.resources2.StringIds;
import app.resources2.ViewIds;
import q8.StringFormatter;
import app.util.ContentEntryItem;
import s6.BindingClickListener;

import java.util.List;

/**
 * Binding for the assignment edit screen. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings() then updates only the views whose bits are set. Bit
 * 0x20000000 means a full rebind, and bit 0x10000000 marks a new block.
 */
public class CourseBlockAssignmentBinding extends CourseBlockEditBinding implements BindingClickListener.ClickCallback {

    /**
     * Describes the one included layout. The view in slot 1 of the 27-slot binding array hosts the
     * common-detail layout, and that include's binding lands in slot 24.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives slots 25 and 26 to two views that have ids but no bound expressions, so mapBindings
     * still places them in the array handed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The four dropdowns and the group set field are kept here rather than in the base class. The
     * constructor casts them from slots 10, 17, 20, 21 and 7.
     */
    private final IdOptionAutoCompleteTextView mFileTypeView;

    private final IdOptionAutoCompleteTextView mTextLimitTypeView;

    private final IdOptionAutoCompleteTextView mSubmissionPolicyView;

    private final IdOptionAutoCompleteTextView mMarkingTypeView;

    private final TextInputEditText mGroupSetView;

    /**
     * Created once in the constructor with id 1. It is the only click listener this binding
     * attaches, and it routes group set clicks to handleClick.
     */
    private final View.OnClickListener mClickListener;

    /**
     * This and the six fields below hold the include listener that was registered last, so
     * setBindingInverseListener can compare the old listener with the new one. Each stays null
     * until the first full rebind completes.
     */
    private androidx.databinding.InverseBindingListener mBlockListener;

    private androidx.databinding.InverseBindingListener mStartTimeListener;

    private androidx.databinding.InverseBindingListener mDueTimeListener;

    private androidx.databinding.InverseBindingListener mLatePenaltyListener;

    private androidx.databinding.InverseBindingListener mFileSizeListener;

    private androidx.databinding.InverseBindingListener mGradeListener;

    private androidx.databinding.InverseBindingListener mEntityListener;

    /**
     * Attached to mEnabledSwitch on a full rebind. On each toggle it copies the checked state into
     * the assignment's class-comment flag. It sets no dirty bit, because the switch already shows
     * the new state.
     */
    private androidx.databinding.InverseBindingListener classCommentListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_1 = mEnabledSwitch.isChecked();
            // localize variables for thread safety
            // base 1
            CourseBlockWithEntity base1 = mBlock;
            // base 1 != null
            boolean base1JavaLangObjectNull = false;
            // base 2
            ClazzAssignment base2 = null;

            base1JavaLangObjectNull = (base1) != (null);
            // If mBlock or its assignment is null, the toggle is dropped. The next block rebind
            // then sets the switch back to false, since every boolean defaults to false when no
            // assignment exists.
            if (base1JavaLangObjectNull) {

                base2 = base1.getAssignment();

                boolean base2JavaLangObjectNull = (base2) != (null);
                if (base2JavaLangObjectNull) {

                    base2.setCaClassCommentEnabled(((boolean) (callbackArg_1)));
                }
            }
        }
    };

    /**
     * Registered on the include for its courseBlock property. When the include reports a new
     * block, the block goes back through setBlock, which marks the block bit. The next pass then
     * hands that same block to the include again.
     */
    private ViewDataBinding.PropertyChangedInverseListener blockListener = new ViewDataBinding.PropertyChangedInverseListener(BR.courseBlock) {
        @Override
        public void onChange() {
            // Inverse of mCommonDetail.getCourseBlock()
            CourseBlock oldValue = mCommonDetail.getCourseBlock();
            // The include's course block must be a CourseBlockWithEntity or null, or the cast
            // below throws. setBlock then also requires a CourseBlockWithEntity.
            CourseBlockAssignmentBinding binding = CourseBlockAssignmentBinding.this;
            // current mBlock
            CourseBlockWithEntity newValue = binding.mBlock;

            if (binding != null) {

                binding.setBlock((CourseBlockWithEntity) oldValue);

            }

        }
    };

    /**
     * Copies the include's startDate through setStartDate, which marks bit 0x4000000. The
     * following pass pushes the value back through mCommonDetail.setStartDate.
     */
    private ViewDataBinding.PropertyChangedInverseListener startDateListener = new ViewDataBinding.PropertyChangedInverseListener(BR.startDate) {
        @Override
        public void onChange() {
            // Inverse of mCommonDetail.getStartDate()
            long oldValue = mCommonDetail.getStartDate();
            CourseBlockAssignmentBinding binding = CourseBlockAssignmentBinding.this;
            // current mStartDate
            long newValue = binding.mStartDate;

            if (binding != null) {
                binding.setStartDate(oldValue);
            }

        }
    };

    /**
     * Watches the include's dueDate property and copies the value through setDueDate, which marks
     * bit 0x4000.
     */
    private ViewDataBinding.PropertyChangedInverseListener endDateListener = new ViewDataBinding.PropertyChangedInverseListener(BR.dueDate) {
        @Override
        public void onChange() {
            // Inverse of mCommonDetail.getDueDate()
            long oldValue = mCommonDetail.getDueDate();
            CourseBlockAssignmentBinding binding = CourseBlockAssignmentBinding.this;
            // current mDueDate
            long newValue = binding.mDueDate;

            if (binding != null) {
                binding.setDueDate(oldValue);
            }

        }
    };

    /**
     * Watches the include's startTime property and copies the value through setStartTime, which
     * marks bit 0x2.
     */
    private ViewDataBinding.PropertyChangedInverseListener lateDateListener = new ViewDataBinding.PropertyChangedInverseListener(BR.startTime) {
        @Override
        public void onChange() {
            // Inverse of mCommonDetail.getStartTime()
            long oldValue = mCommonDetail.getStartTime();
            CourseBlockAssignmentBinding binding = CourseBlockAssignmentBinding.this;
            // current mStartTime
            long newValue = binding.mStartTime;

            if (binding != null) {
                binding.setStartTime(oldValue);
            }

        }
    };

    /**
     * Watches the include's endTime property and copies the value through setEndTime, which marks
     * bit 0x10000.
     */
    private ViewDataBinding.PropertyChangedInverseListener gradeListener = new ViewDataBinding.PropertyChangedInverseListener(BR.endTime) {
        @Override
        public void onChange() {
            // Inverse of mCommonDetail.getEndTime()
            long oldValue = mCommonDetail.getEndTime();
            CourseBlockAssignmentBinding binding = CourseBlockAssignmentBinding.this;
            // current mEndTime
            long newValue = binding.mEndTime;

            if (binding != null) {
                binding.setEndTime(oldValue);
            }

        }
    };

    /**
     * Watches the include's lateDate property and copies the value through setLateDate, which
     * marks bit 0x10.
     */
    private ViewDataBinding.PropertyChangedInverseListener entityListener = new ViewDataBinding.PropertyChangedInverseListener(BR.lateDate) {
        @Override
        public void onChange() {
            // Inverse of mCommonDetail.getLateDate()
            long oldValue = mCommonDetail.getLateDate();
            CourseBlockAssignmentBinding binding = CourseBlockAssignmentBinding.this;
            // current mLateDate
            long newValue = binding.mLateDate;

            if (binding != null) {
                binding.setLateDate(oldValue);
            }

        }
    };

    /**
     * Watches the include's gradeValue property and copies the value through setGradeValue, which
     * marks bit 0x400.
     */
    private ViewDataBinding.PropertyChangedInverseListener weightListener = new ViewDataBinding.PropertyChangedInverseListener(BR.gradeValue) {
        @Override
        public void onChange() {
            // Inverse of mCommonDetail.getGradeValue()
            long oldValue = mCommonDetail.getGradeValue();
            CourseBlockAssignmentBinding binding = CourseBlockAssignmentBinding.this;
            // current mGradeValue
            long newValue = binding.mGradeValue;

            if (binding != null) {
                binding.setGradeValue(oldValue);
            }

        }
    };

    /**
     * Text-watcher callback for mDescriptionEdit. It re-reads mBlock on every change, so after
     * setBlock swaps the block, later typing lands in the new assignment.
     */
    private androidx.databinding.InverseBindingListener descriptionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDescriptionEdit.getText()
            String callbackArg_1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mDescriptionEdit);
            // Inverse of mBlock
            CourseBlockWithEntity newValue = mBlock;
            // newValue != null
            boolean newValueJavaLangObjectNull = false;
            // newValue.getAssignment()
            ClazzAssignment newValueGetAssignment = null;

            newValueJavaLangObjectNull = (newValue) != (null);
            if (newValueJavaLangObjectNull) {

                newValueGetAssignment = newValue.getAssignment();
                boolean newValueGetAssignmentJavaLangObjectNull = (newValueGetAssignment) != (null);
                if (newValueGetAssignmentJavaLangObjectNull) {

                    newValueGetAssignment.setCaDescription(callbackArg_1);

                }
            }
        }
    };

    /**
     * Text-watcher callback for mFileSizeEdit. It stores the typed number as the assignment's size
     * limit.
     */
    private androidx.databinding.InverseBindingListener sizeLimitListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFileSizeEdit.getText()
            String callbackArg_1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mFileSizeEdit);
            // Inverse of mBlock
            CourseBlockWithEntity newValue = mBlock;
            // newValue != null
            boolean newValueJavaLangObjectNull = false;
            // newValue.getAssignment()
            ClazzAssignment newValueGetAssignment = null;

            newValueJavaLangObjectNull = (newValue) != (null);
            if (newValueJavaLangObjectNull) {

                newValueGetAssignment = newValue.getAssignment();
                boolean newValueGetAssignmentJavaLangObjectNull = (newValueGetAssignment) != (null);
                if (newValueGetAssignmentJavaLangObjectNull) {

                    // When the text is not an int, ViewDataBinding.parse returns the fallback,
                    // which here is the current limit. For example, clearing the field or typing
                    // "-" keeps the stored value, while typing "512" stores 512.
                    newValueGetAssignment.setCaSizeLimit(ViewDataBinding.parse((callbackArg_1), ((int) (newValueGetAssignment.getCaSizeLimit()))));

                }
            }
        }
    };

    /**
     * Text-watcher callback for mFileCountEdit. It stores the typed number as the assignment's
     * number of files.
     */
    private androidx.databinding.InverseBindingListener fileCountListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFileCountEdit.getText()
            String callbackArg_1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mFileCountEdit);
            // Inverse of mBlock
            CourseBlockWithEntity newValue = mBlock;
            // newValue != null
            boolean newValueJavaLangObjectNull = false;
            // newValue.getAssignment()
            ClazzAssignment newValueGetAssignment = null;

            newValueJavaLangObjectNull = (newValue) != (null);
            if (newValueJavaLangObjectNull) {

                newValueGetAssignment = newValue.getAssignment();
                boolean newValueGetAssignmentJavaLangObjectNull = (newValueGetAssignment) != (null);
                if (newValueGetAssignmentJavaLangObjectNull) {

                    // Non-numeric text keeps the previous count. The field also gets the range 0
                    // to 100 through setNumberRange on a full rebind.
                    newValueGetAssignment.setCaNumberOfFiles(ViewDataBinding.parse((callbackArg_1), ((int) (newValueGetAssignment.getCaNumberOfFiles()))));

                }
            }
        }
    };

    /**
     * Text-watcher callback for mTextLimitEdit. It stores the typed number as the text limit and
     * keeps the old limit when the text does not parse.
     */
    private androidx.databinding.InverseBindingListener textLimitListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTextLimitEdit.getText()
            String callbackArg_1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mTextLimitEdit);
            // Inverse of mBlock
            CourseBlockWithEntity newValue = mBlock;
            // newValue != null
            boolean newValueJavaLangObjectNull = false;
            // newValue.getAssignment()
            ClazzAssignment newValueGetAssignment = null;

            newValueJavaLangObjectNull = (newValue) != (null);
            if (newValueJavaLangObjectNull) {

                newValueGetAssignment = newValue.getAssignment();
                boolean newValueGetAssignmentJavaLangObjectNull = (newValueGetAssignment) != (null);
                if (newValueGetAssignmentJavaLangObjectNull) {

                    newValueGetAssignment.setCaTextLimit(ViewDataBinding.parse((callbackArg_1), ((int) (newValueGetAssignment.getCaTextLimit()))));

                }
            }
        }
    };

    /**
     * Attached to mPrivateCommentsSwitch on a full rebind. It copies the checked state into the
     * assignment's private-comments flag and is ignored while the block or assignment is null.
     */
    private androidx.databinding.InverseBindingListener privateCommentsListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_1 = mPrivateCommentsSwitch.isChecked();
            // localize variables for thread safety
            // base 1
            CourseBlockWithEntity base1 = mBlock;
            // base 1 != null
            boolean base1JavaLangObjectNull = false;
            // base 2
            ClazzAssignment base2 = null;

            base1JavaLangObjectNull = (base1) != (null);
            if (base1JavaLangObjectNull) {

                base2 = base1.getAssignment();

                boolean base2JavaLangObjectNull = (base2) != (null);
                if (base2JavaLangObjectNull) {

                    base2.setCaPrivateCommentsEnabled(((boolean) (callbackArg_1)));
                }
            }
        }
    };

    /**
     * Paired with mFileSubmissionSwitch in executeBindings, together with the caller-supplied
     * class comment listener. On a toggle, that listener runs first and then this callback stores
     * the file-submission requirement.
     */
    private androidx.databinding.InverseBindingListener fileSubmissionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_1 = mFileSubmissionSwitch.isChecked();
            // localize variables for thread safety
            // base 1
            CourseBlockWithEntity base1 = mBlock;
            // base 1 != null
            boolean base1JavaLangObjectNull = false;
            // base 2
            ClazzAssignment base2 = null;

            base1JavaLangObjectNull = (base1) != (null);
            if (base1JavaLangObjectNull) {

                base2 = base1.getAssignment();

                boolean base2JavaLangObjectNull = (base2) != (null);
                if (base2JavaLangObjectNull) {

                    base2.setCaRequireFileSubmission(((boolean) (callbackArg_1)));
                }
            }
        }
    };

    /**
     * Paired with mTextSubmissionSwitch together with the caller-supplied comments listener. It
     * stores the text-submission requirement in the assignment.
     */
    private androidx.databinding.InverseBindingListener textSubmissionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_1 = mTextSubmissionSwitch.isChecked();
            // localize variables for thread safety
            // base 1
            CourseBlockWithEntity base1 = mBlock;
            // base 1 != null
            boolean base1JavaLangObjectNull = false;
            // base 2
            ClazzAssignment base2 = null;

            base1JavaLangObjectNull = (base1) != (null);
            if (base1JavaLangObjectNull) {

                base2 = base1.getAssignment();

                boolean base2JavaLangObjectNull = (base2) != (null);
                if (base2JavaLangObjectNull) {

                    base2.setCaRequireTextSubmission(((boolean) (callbackArg_1)));
                }
            }
        }
    };

    /**
     * Text-watcher callback for mTitleEdit. It writes the current text into the assignment title.
     * Title values pushed through setTitle go to the include instead.
     */
    private androidx.databinding.InverseBindingListener titleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTitleEdit.getText()
            String callbackArg_1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mTitleEdit);
            // Inverse of mBlock
            CourseBlockWithEntity newValue = mBlock;
            // newValue != null
            boolean newValueJavaLangObjectNull = false;
            // newValue.getAssignment()
            ClazzAssignment newValueGetAssignment = null;

            newValueJavaLangObjectNull = (newValue) != (null);
            if (newValueJavaLangObjectNull) {

                newValueGetAssignment = newValue.getAssignment();
                boolean newValueGetAssignmentJavaLangObjectNull = (newValueGetAssignment) != (null);
                if (newValueGetAssignmentJavaLangObjectNull) {

                    newValueGetAssignment.setCaTitle(callbackArg_1);

                }
            }
        }
    };

    /**
     * Selection callback for the file type dropdown. It reads the chosen option id through
     * DayBindingAdapters.getSelectedId and stores it as the assignment's file type.
     */
    private androidx.databinding.InverseBindingListener fileTypeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFileTypeView selection
            int callbackArg_1 = DayBindingAdapters.getSelectedId(mFileTypeView);
            // Inverse of mBlock
            CourseBlockWithEntity newValue = mBlock;
            // newValue != null
            boolean newValueJavaLangObjectNull = false;
            // newValue.getAssignment()
            ClazzAssignment newValueGetAssignment = null;

            newValueJavaLangObjectNull = (newValue) != (null);
            if (newValueJavaLangObjectNull) {

                newValueGetAssignment = newValue.getAssignment();
                boolean newValueGetAssignmentJavaLangObjectNull = (newValueGetAssignment) != (null);
                if (newValueGetAssignmentJavaLangObjectNull) {

                    newValueGetAssignment.setCaFileType(callbackArg_1);

                }
            }
        }
    };

    /**
     * Selection callback for the text limit type dropdown. It stores the chosen id as the
     * assignment's text limit type.
     */
    private androidx.databinding.InverseBindingListener textLimitTypeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTextLimitTypeView selection
            int callbackArg_1 = DayBindingAdapters.getSelectedId(mTextLimitTypeView);
            // Inverse of mBlock
            CourseBlockWithEntity newValue = mBlock;
            // newValue != null
            boolean newValueJavaLangObjectNull = false;
            // newValue.getAssignment()
            ClazzAssignment newValueGetAssignment = null;

            newValueJavaLangObjectNull = (newValue) != (null);
            if (newValueJavaLangObjectNull) {

                newValueGetAssignment = newValue.getAssignment();
                boolean newValueGetAssignmentJavaLangObjectNull = (newValueGetAssignment) != (null);
                if (newValueGetAssignmentJavaLangObjectNull) {

                    newValueGetAssignment.setCaTextLimitType(callbackArg_1);

                }
            }
        }
    };

    /**
     * Selection callback for the submission policy dropdown. It stores the chosen id as the
     * assignment's submission policy.
     */
    private androidx.databinding.InverseBindingListener submissionPolicyListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSubmissionPolicyView selection
            int callbackArg_1 = DayBindingAdapters.getSelectedId(mSubmissionPolicyView);
            // Inverse of mBlock
            CourseBlockWithEntity newValue = mBlock;
            // newValue != null
            boolean newValueJavaLangObjectNull = false;
            // newValue.getAssignment()
            ClazzAssignment newValueGetAssignment = null;

            newValueJavaLangObjectNull = (newValue) != (null);
            if (newValueJavaLangObjectNull) {

                newValueGetAssignment = newValue.getAssignment();
                boolean newValueGetAssignmentJavaLangObjectNull = (newValueGetAssignment) != (null);
                if (newValueGetAssignmentJavaLangObjectNull) {

                    newValueGetAssignment.setCaSubmissionPolicy(callbackArg_1);

                }
            }
        }
    };

    /**
     * Selection callback for the marking type dropdown. It stores the chosen id as the
     * assignment's marking type.
     */
    private androidx.databinding.InverseBindingListener markingTypeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMarkingTypeView selection
            int callbackArg_1 = DayBindingAdapters.getSelectedId(mMarkingTypeView);
            // Inverse of mBlock
            CourseBlockWithEntity newValue = mBlock;
            // newValue != null
            boolean newValueJavaLangObjectNull = false;
            // newValue.getAssignment()
            ClazzAssignment newValueGetAssignment = null;

            newValueJavaLangObjectNull = (newValue) != (null);
            if (newValueJavaLangObjectNull) {

                newValueGetAssignment = newValue.getAssignment();
                boolean newValueGetAssignmentJavaLangObjectNull = (newValueGetAssignment) != (null);
                if (newValueGetAssignmentJavaLangObjectNull) {

                    newValueGetAssignment.setCaMarkingType(callbackArg_1);

                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows this to the full
     * rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sets up the layout metadata once per class, before any instance exists. Both the public
        // constructor and mapBindings read these tables.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[] {"item_course_block_common_detail"}, new int[] {24}, new int[] {LayoutIds.item_course_block_common_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_input_layout, 25);
        sViewsWithIds.put(ViewIds.file_input_layout, 26);
    }

    /**
     * mapBindings walks the view tree under root and fills a 27-slot array, using the include
     * table and the id map, before the private constructor reads the slots.
     */
    public CourseBlockAssignmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match both the slot that mapBindings filled and the order of the base
     * constructor's parameters. A wrong index throws ClassCastException during inflation.
     */
    private CourseBlockAssignmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , ((TextInputLayout) bindings[25])
            , ((TextInputLayout) bindings[6])
            , ((SwitchMaterial) bindings[22])
            , ((CourseBlockEditBinding3) bindings[24])
            , ((TextInputEditText) bindings[5])
            , ((TextInputLayout) bindings[4])
            , ((TextInputLayout) bindings[11])
            , ((TextInputEditText) bindings[12])
            , ((TextInputLayout) bindings[9])
            , ((TextInputLayout) bindings[26])
            , ((TextInputLayout) bindings[13])
            , ((TextInputEditText) bindings[14])
            , ((TextInputLayout) bindings[18])
            , ((TextInputEditText) bindings[19])
            , ((SwitchMaterial) bindings[23])
            , ((SwitchMaterial) bindings[8])
            , ((SwitchMaterial) bindings[15])
            , ((TextInputLayout) bindings[16])
            , ((TextInputLayout) bindings[2])
            , ((TextInputEditText) bindings[3])
            , ((ConstraintLayout) bindings[1])
            , ((NestedScrollView) bindings[0])
            );
        this.mDescriptionLayout.setTag(null);
        this.mEnabledSwitch.setTag(null);
        // Registers the include as a child of this binding, so the include is handled as part of
        // this binding rather than on its own.
        this.setContainedBinding(mCommonDetail);
        this.mDescriptionEdit.setTag(null);
        this.mDescriptionInput.setTag(null);
        this.mFileSizeLayout.setTag(null);
        this.mFileSizeEdit.setTag(null);
        this.mFileSizeHint.setTag(null);
        this.mFileCountLayout.setTag(null);
        this.mFileCountEdit.setTag(null);
        this.mTextLimitLayout.setTag(null);
        this.mTextLimitEdit.setTag(null);
        this.mPrivateCommentsSwitch.setTag(null);
        this.mFileSubmissionSwitch.setTag(null);
        this.mTextSubmissionSwitch.setTag(null);
        this.mTextLimitHint.setTag(null);
        this.mErrorLayout.setTag(null);
        this.mTitleEdit.setTag(null);
        this.mSpacerOne.setTag(null);
        this.mSpacerTwo.setTag(null);
        this.mFileTypeView = ((IdOptionAutoCompleteTextView) bindings[10]);
        this.mFileTypeView.setTag(null);
        this.mTextLimitTypeView = ((IdOptionAutoCompleteTextView) bindings[17]);
        this.mTextLimitTypeView.setTag(null);
        this.mSubmissionPolicyView = ((IdOptionAutoCompleteTextView) bindings[20]);
        this.mSubmissionPolicyView.setTag(null);
        this.mMarkingTypeView = ((IdOptionAutoCompleteTextView) bindings[21]);
        this.mMarkingTypeView.setTag(null);
        this.mGroupSetView = ((TextInputEditText) bindings[7]);
        this.mGroupSetView.setTag(null);
        // Links root to this binding, so the binding can later be looked up from its root view.
        this.setRootTag(root);
        // The id 1 given here comes back as callbackArg_0 in handleClick.
        this.mClickListener = new BindingClickListener(this, 1);
        // Must come last, because the rebind it schedules touches every view field assigned above.
        // It also replaces the initial -1 with the full-rebind bit.
        this.invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them. Pending bits can be dropped safely because every
     * mask in executeBindings includes 0x20000000. The include is invalidated as well, so the
     * whole layout redraws.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 536870912L;
        }
        this.mCommonDetail.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work while this binding's flags are nonzero or the include has its own
     * pending work. The flags are cleared only at the start of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mCommonDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * With flags at 0x10000000, every mask that contains 0x30000000 fires. That refreshes the
     * title, description, three number fields, four switches, the four dropdown selections and the
     * include's course block. notifyPropertyChanged(BR.block) also informs observers of this
     * binding.
     */
    @Override
    public void setBlock(CourseBlockWithEntity block) {
        // The cast requires a CourseBlockWithEntity or null. Any other CourseBlockWithEntity
        // throws here.
        this.mBlock = block;
        synchronized(this) {
            this.mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    /**
     * Bit 0x8000000 reaches only the include, through setTitle. mTitleEdit shows the assignment
     * title from the block instead.
     */
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            this.mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Bit 0x100000 forwards the value to the include's setDescription. mDescriptionEdit is filled
     * from the assignment instead.
     */
    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized(this) {
            this.mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    /**
     * Bit 0x100 forwards the submission text to the include.
     */
    @Override
    public void setSubmissionText(String submissionText) {
        this.mSubmissionText = submissionText;
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.submissionText);
        super.requestRebind();
    }

    /**
     * Bit 0x2000000 updates mErrorLayout. A non-null text turns the error on and shows it, and
     * null turns the error display off.
     */
    @Override
    public void setErrorText(String errorText) {
        this.mErrorText = errorText;
        synchronized(this) {
            this.mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    /**
     * Neither the id nor the view is used. The controller is read at click time, so a controller
     * set later applies to the next click. With no controller, the click does nothing.
     */
    @Override
    public final void handleClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // mController
        CourseBlockEditController mController = this.mController;
        // mController != null
        boolean mControllerJavaLangObjectNull = false;

        mControllerJavaLangObjectNull = (mController) != (null);
        if (mControllerJavaLangObjectNull) {

            mController.onClickGroupSet();
        }
    }

    /**
     * Bit 0x800 forwards the attachment list to the include.
     */
    @Override
    public void setAttachments(List<ContentEntryItem> attachments) {
        this.mAttachments = attachments;
        synchronized(this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.attachments);
        super.requestRebind();
    }

    /**
     * Bit 0x2 forwards the start time to the include. lateDateListener also calls this setter when
     * the include reports a change.
     */
    @Override
    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.startTime);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 forwards the end time to the include.
     */
    @Override
    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
        synchronized(this) {
            this.mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.endTime);
        super.requestRebind();
    }

    /**
     * Bit 0x800000 enables or disables ten text layouts and edits. The switches, dropdowns and
     * group set field are not touched by this flag.
     */
    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            this.mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 attaches this listener to mFileSubmissionSwitch, paired with
     * fileSubmissionListener. It does not reach mEnabledSwitch.
     */
    @Override
    public void setClassCommentListener(CompoundButton.OnCheckedChangeListener classCommentListener) {
        this.mClassCommentListener = classCommentListener;
        synchronized(this) {
            this.mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.classCommentListener);
        super.requestRebind();
    }

    /**
     * Bit 0x200 applies the visibility to the file size layout, its hint and the file count
     * layout.
     */
    @Override
    public void setBlockVisibility(int blockVisibility) {
        this.mBlockVisibility = blockVisibility;
        synchronized(this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.blockVisibility);
        super.requestRebind();
    }

    /**
     * Stored for handleClick, which reads it whenever the group set field is tapped.
     */
    @Override
    public void setController(CourseBlockEditController controller) {
        this.mController = controller;
        synchronized(this) {
            this.mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    /**
     * Bit 0x4 falls inside mask 0x30023004, so the assignment is looked up. Only its file type id
     * is read, because the block bit is clear, and the options are then applied with that id
     * selected.
     */
    @Override
    public void setFileTypeOptions(List<ContentEntryItem> fileTypeOptions) {
        this.mFileTypeOptions = fileTypeOptions;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fileTypeOptions);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 reapplies the marking options, with the assignment's marking type selected.
     */
    @Override
    public void setMarkingOptions(List<ContentEntryItem> markingOptions) {
        this.mMarkingOptions = markingOptions;
        synchronized(this) {
            this.mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.markingOptions);
        super.requestRebind();
    }

    /**
     * Bit 0x10 forwards the late date to the include.
     */
    @Override
    public void setLateDate(long lateDate) {
        this.mLateDate = lateDate;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.lateDate);
        super.requestRebind();
    }

    /**
     * Bit 0x400 forwards the grade value to the include.
     */
    @Override
    public void setGradeValue(long gradeValue) {
        this.mGradeValue = gradeValue;
        synchronized(this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.gradeValue);
        super.requestRebind();
    }

    /**
     * Bit 0x80 forwards the weight to the include.
     */
    @Override
    public void setWeight(int weight) {
        this.mWeight = weight;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.weight);
        super.requestRebind();
    }

    /**
     * Bit 0x40 shows the group set's name in mGroupSetView. A null group set clears the field.
     */
    @Override
    public void setGroupSet(CourseGroupSet groupSet) {
        this.mGroupSet = groupSet;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.groupSet);
        super.requestRebind();
    }

    /**
     * Bit 0x4000000 forwards the start date to the include.
     */
    @Override
    public void setStartDate(long startDate) {
        this.mStartDate = startDate;
        synchronized(this) {
            this.mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.startDate);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 forwards the due date to the include.
     */
    @Override
    public void setDueDate(long dueDate) {
        this.mDueDate = dueDate;
        synchronized(this) {
            this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.dueDate);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 reapplies the submission policy options, with the assignment's current policy
     * selected.
     */
    @Override
    public void setSubmissionOptions(List<ContentEntryItem> submissionOptions) {
        this.mSubmissionOptions = submissionOptions;
        synchronized(this) {
            this.mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.submissionOptions);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 reapplies the text limit type options, with the assignment's current type
     * selected.
     */
    @Override
    public void setTextLimitTypeOptions(List<ContentEntryItem> textLimitTypeOptions) {
        this.mTextLimitTypeOptions = textLimitTypeOptions;
        synchronized(this) {
            this.mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.textLimitTypeOptions);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 attaches this listener to mTextSubmissionSwitch, paired with
     * textSubmissionListener.
     */
    @Override
    public void setCommentsListener(CompoundButton.OnCheckedChangeListener commentsListener) {
        this.mCommentsListener = commentsListener;
        synchronized(this) {
            this.mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.commentsListener);
        super.requestRebind();
    }

    /**
     * Bit 0x8 applies the visibility to the text limit layout and its hint.
     */
    @Override
    public void setSecondaryVisibility(int secondaryVisibility) {
        this.mSecondaryVisibility = secondaryVisibility;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondaryVisibility);
        super.requestRebind();
    }

    /**
     * Bit 0x1000000 enables mDescriptionLayout. A null value unboxes to false, which disables it.
     */
    @Override
    public void setCommentsEnabled(Boolean commentsEnabled) {
        this.mCommentsEnabled = commentsEnabled;
        synchronized(this) {
            this.mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.commentsEnabled);
        super.requestRebind();
    }

    /**
     * Bit 0x400000 forwards the description text to the include.
     */
    @Override
    public void setDescriptionText(String descriptionText) {
        this.mDescriptionText = descriptionText;
        synchronized(this) {
            this.mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.descriptionText);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A setter that runs during this
     * pass therefore marks bits for the next pass instead of having them lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every field into a local, so each value stays the same throughout this pass even
        // if a setter changes the field meanwhile.
        long startTime = mStartTime;
        List<ContentEntryItem> fileTypeOptions = mFileTypeOptions;
        int secondaryVisibility = mSecondaryVisibility;
        long lateDate = mLateDate;
        String note = mNote;
        CourseGroupSet groupSet = mGroupSet;
        int weight = mWeight;
        String submissionText = mSubmissionText;
        int blockVisibility = mBlockVisibility;
        long gradeValue = mGradeValue;
        List<ContentEntryItem> attachments = mAttachments;
        List<ContentEntryItem> textLimitTypeOptions = mTextLimitTypeOptions;
        List<ContentEntryItem> submissionOptions = mSubmissionOptions;
        long dueDate = mDueDate;
        CompoundButton.OnCheckedChangeListener classCommentListener = mClassCommentListener;
        long endTime = mEndTime;
        List<ContentEntryItem> markingOptions = mMarkingOptions;
        CompoundButton.OnCheckedChangeListener commentsListener = mCommentsListener;
        String description = mDescription;
        String descriptionText = mDescriptionText;
        boolean editable = mEditable;
        Boolean commentsEnabled = mCommentsEnabled;
        String errorText = mErrorText;
        long startDate = mStartDate;
        String title = mTitle;
        CourseBlockWithEntity block = mBlock;

        // Each mask pairs one property bit with the full bit 0x20000000. For example, after
        // setStartTime alone the flags are 0x2, so this mask is 0x2 and only the include's start
        // time is pushed, while every other mask is zero.
        long longVal = dirtyFlags & 0x20000002L;
        // Masks with 0x30000000 also include the block bit, because the selected id comes from the
        // assignment. A new block therefore reselects all four dropdowns even when their option
        // lists are unchanged.
        long longVal2 = dirtyFlags & 0x30000004L;
        long longVal3 = dirtyFlags & 0x20000008L;
        long longVal4 = dirtyFlags & 0x20000010L;
        long longVal5 = dirtyFlags & 0x20000020L;
        long longVal6 = dirtyFlags & 0x20000040L;
        // mGroupSet.getCgsName()
        String mGroupSetCgsName = null;
        // The name is read only when the group set bit or the full bit is set. A null group set
        // leaves it null, which clears the field further down.
        if (longVal6 != 0 && groupSet != null) {
            mGroupSetCgsName = groupSet.getCgsName();
        }
        long longVal7 = dirtyFlags & 0x20000080L;
        long longVal8 = dirtyFlags & 0x20000100L;
        long longVal9 = dirtyFlags & 0x20000200L;
        long longVal10 = dirtyFlags & 0x20000400L;
        long longVal11 = dirtyFlags & 0x20000800L;
        long longVal12 = dirtyFlags & 0x30001000L;
        long longVal13 = dirtyFlags & 0x30002000L;
        long longVal14 = dirtyFlags & 0x20004000L;
        long longVal15 = dirtyFlags & 0x20008000L;
        long longVal16 = dirtyFlags & 0x20010000L;
        long longVal17 = dirtyFlags & 0x30020000L;
        long longVal18 = dirtyFlags & 0x20040000L;
        long longVal19 = dirtyFlags & 0x20100000L;
        long longVal20 = dirtyFlags & 0x20400000L;
        long longVal21 = dirtyFlags & 0x20800000L;
        long longVal22 = dirtyFlags & 0x21000000L;
        // safeUnbox turns a null Boolean into false, so an unset commentsEnabled disables the
        // description layout.
        boolean mCommentsEnabledJavaLangBooleanValue = false;
        if (longVal22 != 0) {
            mCommentsEnabledJavaLangBooleanValue = ViewDataBinding.safeUnbox(commentsEnabled);
        }
        long longVal23 = dirtyFlags & 0x22000000L;
        // Records only whether the error text exists. This decides whether error display is turned
        // on before the text itself is applied.
        boolean mErrorTextJavaLangObjectNull = false;
        if (longVal23 != 0) {
            mErrorTextJavaLangObjectNull = errorText != null;
        }
        long longVal24 = dirtyFlags & 0x24000000L;
        long longVal25 = dirtyFlags & 0x28000000L;

        // block handed to the common detail include
        CourseBlockWithEntity commonDetailBlock = null;
        // These defaults apply when the block or its assignment is null: null texts, false
        // switches and id 0 for every dropdown selection.
        String mAssignmentCaTitle = null;
        String mAssignmentCaDescription = null;
        String mAssignmentCaTextLimitJavaLangString = null;
        String mAssignmentCaNumberOfFilesJavaLangString = null;
        String mAssignmentCaSizeLimitJavaLangString = null;
        boolean mAssignmentCaPrivateCommentsEnabled = false;
        boolean mAssignmentCaRequireFileSubmission = false;
        boolean mAssignmentCaRequireTextSubmission = false;
        boolean mAssignmentCaClassCommentEnabled = false;
        int mAssignmentCaFileType = 0;
        int mAssignmentCaTextLimitType = 0;
        int mAssignmentCaSubmissionPolicy = 0;
        int mAssignmentCaMarkingType = 0;

        // 0x30023004 combines the block bit, the full bit and the four option-list bits, which are
        // exactly the cases that need values from the assignment.
        if ((dirtyFlags & 0x30023004L) != 0) {
            // The include receives a block only when the block bit or the full bit is set. An
            // option-only change leaves this null, but the null is never pushed.
            if ((dirtyFlags & 0x30000000L) != 0) {
                commonDetailBlock = block;
            }

            ClazzAssignment mAssignment = null;
            if (block != null) {
                // read mAssignment
                mAssignment = ((CourseBlockWithEntity) block).getAssignment();
            }

            // String.valueOf runs even when there is no assignment, so each number field then
            // shows "0". A size limit of 1024 becomes "1024".
            if ((dirtyFlags & 0x30000000L) != 0) {
                int mAssignmentCaTextLimit = 0;
                int mAssignmentCaNumberOfFiles = 0;
                int mAssignmentCaSizeLimit = 0;
                if (mAssignment != null) {
                    mAssignmentCaTitle = mAssignment.getCaTitle();
                    mAssignmentCaPrivateCommentsEnabled = mAssignment.getCaPrivateCommentsEnabled();
                    mAssignmentCaRequireFileSubmission = mAssignment.getCaRequireFileSubmission();
                    mAssignmentCaDescription = mAssignment.getCaDescription();
                    mAssignmentCaTextLimit = mAssignment.getCaTextLimit();
                    mAssignmentCaNumberOfFiles = mAssignment.getCaNumberOfFiles();
                    mAssignmentCaRequireTextSubmission = mAssignment.getCaRequireTextSubmission();
                    mAssignmentCaSizeLimit = mAssignment.getCaSizeLimit();
                    mAssignmentCaClassCommentEnabled = mAssignment.getCaClassCommentEnabled();
                }
                mAssignmentCaTextLimitJavaLangString = String.valueOf(mAssignmentCaTextLimit);
                mAssignmentCaNumberOfFilesJavaLangString = String.valueOf(mAssignmentCaNumberOfFiles);
                mAssignmentCaSizeLimitJavaLangString = String.valueOf(mAssignmentCaSizeLimit);
            }

            // Each selection id is read only when its own options mask fires. A change to one
            // option list therefore reads just that list's id.
            if (longVal2 != 0 && mAssignment != null) {
                mAssignmentCaFileType = mAssignment.getCaFileType();
            }
            if (longVal12 != 0 && mAssignment != null) {
                mAssignmentCaTextLimitType = mAssignment.getCaTextLimitType();
            }
            if (longVal13 != 0 && mAssignment != null) {
                mAssignmentCaSubmissionPolicy = mAssignment.getCaSubmissionPolicy();
            }
            if (longVal17 != 0 && mAssignment != null) {
                mAssignmentCaMarkingType = mAssignment.getCaMarkingType();
            }
        }

        if (longVal22 != 0) {
            this.mDescriptionLayout.setEnabled(mCommentsEnabledJavaLangBooleanValue);
        }
        // The text fields and switches are rewritten from the entity only on a block change or a
        // full rebind. Between those, the inverse listeners keep the entity in step with what the
        // user types.
        if ((dirtyFlags & 0x30000000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mEnabledSwitch, mAssignmentCaClassCommentEnabled);
            // Hands the block, which may be null, to the include.
            this.mCommonDetail.setCourseBlock(commonDetailBlock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionEdit, mAssignmentCaDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFileSizeEdit, mAssignmentCaSizeLimitJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFileCountEdit, mAssignmentCaNumberOfFilesJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextLimitEdit, mAssignmentCaTextLimitJavaLangString);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mPrivateCommentsSwitch, mAssignmentCaPrivateCommentsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mFileSubmissionSwitch, mAssignmentCaRequireFileSubmission);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mTextSubmissionSwitch, mAssignmentCaRequireTextSubmission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleEdit, mAssignmentCaTitle);
        }
        long longVal26 = dirtyFlags & 0x20000000L;
        if (longVal26 != 0) {
            // Listeners are attached only on a full rebind. Calling invalidateAll() again reattaches the same
            // listener objects.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mEnabledSwitch, null, this.classCommentListener);
            // The previous listener is passed so the include can drop it before the new one is
            // added. On the first pass the old value is null, so the call only adds.
            ViewDataBinding.setBindingInverseListener(this.mCommonDetail, mBlockListener, blockListener);
            ViewDataBinding.setBindingInverseListener(this.mCommonDetail, mStartTimeListener, startDateListener);
            ViewDataBinding.setBindingInverseListener(this.mCommonDetail, mDueTimeListener, endDateListener);
            ViewDataBinding.setBindingInverseListener(this.mCommonDetail, mLatePenaltyListener, lateDateListener);
            ViewDataBinding.setBindingInverseListener(this.mCommonDetail, mFileSizeListener, gradeListener);
            ViewDataBinding.setBindingInverseListener(this.mCommonDetail, mGradeListener, entityListener);
            ViewDataBinding.setBindingInverseListener(this.mCommonDetail, mEntityListener, weightListener);
            // Hides the include's optional fields on every full rebind, whatever its own defaults
            // are.
            this.mCommonDetail.setOptionalFieldsVisible(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mDescriptionEdit, null, null, null, descriptionListener);
            // Builds the description hint from a string resource, using the root view's context.
            this.mDescriptionInput.setHint(StringFormatter.format(getRoot().getContext(), this.mDescriptionInput.getResources().getString(StringIds.description)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mFileSizeEdit, null, null, null, sizeLimitListener);
            // Passes the range 0 to 100 to the file count field before its text watcher is
            // attached.
            EditableBindingAdapters.setNumberRange(this.mFileCountEdit, 0, 100);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mFileCountEdit, null, null, null, fileCountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mTextLimitEdit, null, null, null, textLimitListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mPrivateCommentsSwitch, null, privateCommentsListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mTitleEdit, null, null, null, titleListener);
            DayBindingAdapters.setSelectedIdListener(this.mFileTypeView, fileTypeListener);
            DayBindingAdapters.setSelectedIdListener(this.mTextLimitTypeView, textLimitTypeListener);
            DayBindingAdapters.setSelectedIdListener(this.mSubmissionPolicyView, submissionPolicyListener);
            DayBindingAdapters.setSelectedIdListener(this.mMarkingTypeView, markingTypeListener);
            // Combined with read-only mode and input type 0, tapping the group set field opens no
            // keyboard. The tap reaches handleClick instead.
            this.mGroupSetView.setOnClickListener(mClickListener);
            EditableBindingAdapters.setReadOnly(this.mGroupSetView, true);
            // setInputType needs API level 3 or higher, so the call is guarded by the build SDK
            // check.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.mGroupSetView.setInputType(0);
            }
        }
        // Each step below pushes one value into the include only when its own bit or the full bit
        // is set. executeBindingsOn at the end makes the include apply them within this same pass.
        if (longVal20 != 0) {
            this.mCommonDetail.setDescriptionText(descriptionText);
        }
        if (longVal24 != 0) {
            this.mCommonDetail.setStartDate(startDate);
        }
        if (longVal14 != 0) {
            this.mCommonDetail.setDueDate(dueDate);
        }
        if (longVal != 0) {
            this.mCommonDetail.setStartTime(startTime);
        }
        if (longVal16 != 0) {
            this.mCommonDetail.setEndTime(endTime);
        }
        if (longVal4 != 0) {
            this.mCommonDetail.setLateDate(lateDate);
        }
        if (longVal10 != 0) {
            this.mCommonDetail.setGradeValue(gradeValue);
        }
        if (longVal19 != 0) {
            this.mCommonDetail.setDescription(description);
        }
        if (longVal25 != 0) {
            this.mCommonDetail.setTitle(title);
        }
        // The note is pushed when bit 0x20 or the full bit is set.
        if (longVal5 != 0) {
            this.mCommonDetail.setNote(note);
        }
        if (longVal8 != 0) {
            this.mCommonDetail.setSubmissionText(submissionText);
        }
        if (longVal11 != 0) {
            this.mCommonDetail.setAttachments(attachments);
        }
        if (longVal7 != 0) {
            this.mCommonDetail.setWeight(weight);
        }
        // Applies editable to the ten text layouts and edits. The switches and dropdowns keep
        // their enabled state.
        if (longVal21 != 0) {
            this.mDescriptionEdit.setEnabled(editable);
            this.mDescriptionInput.setEnabled(editable);
            this.mFileSizeLayout.setEnabled(editable);
            this.mFileSizeEdit.setEnabled(editable);
            this.mFileCountLayout.setEnabled(editable);
            this.mFileCountEdit.setEnabled(editable);
            this.mTextLimitLayout.setEnabled(editable);
            this.mTextLimitEdit.setEnabled(editable);
            this.mErrorLayout.setEnabled(editable);
            this.mTitleEdit.setEnabled(editable);
        }
        // One visibility value drives the three file-limit views, so they always appear or hide
        // together.
        if (longVal9 != 0) {
            this.mFileSizeLayout.setVisibility(blockVisibility);
            this.mFileSizeHint.setVisibility(blockVisibility);
            this.mFileCountLayout.setVisibility(blockVisibility);
        }
        if (longVal3 != 0) {
            this.mTextLimitLayout.setVisibility(secondaryVisibility);
            this.mTextLimitHint.setVisibility(secondaryVisibility);
        }
        // Passes the caller's listener together with the inverse callback. Passing null here
        // leaves only fileSubmissionListener on the switch.
        if (longVal15 != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mFileSubmissionSwitch, classCommentListener, fileSubmissionListener);
        }
        if (longVal18 != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mTextSubmissionSwitch, commentsListener, textSubmissionListener);
        }
        // Turns the error on first and then sets its text. With null error text, the error is
        // turned off.
        if (longVal23 != 0) {
            this.mErrorLayout.setErrorEnabled(mErrorTextJavaLangObjectNull);
            AutoCompleteBindingAdapters.setErrorText(this.mErrorLayout, errorText);
        }
        // Reapplies the option list with the assignment's file type selected. With no assignment,
        // id 0 is selected.
        if (longVal2 != 0) {
            DayBindingAdapters.setOptions(this.mFileTypeView, fileTypeOptions, mAssignmentCaFileType);
        }
        if (longVal12 != 0) {
            DayBindingAdapters.setOptions(this.mTextLimitTypeView, textLimitTypeOptions, mAssignmentCaTextLimitType);
        }
        if (longVal13 != 0) {
            DayBindingAdapters.setOptions(this.mSubmissionPolicyView, submissionOptions, mAssignmentCaSubmissionPolicy);
        }
        if (longVal17 != 0) {
            DayBindingAdapters.setOptions(this.mMarkingTypeView, markingOptions, mAssignmentCaMarkingType);
        }
        if (longVal6 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGroupSetView, mGroupSetCgsName);
        }
        // The listeners are recorded only after they are registered, so the next full rebind
        // passes these same objects as the old listeners to setBindingInverseListener.
        if (longVal26 != 0) {
            this.mBlockListener = blockListener;
            this.mStartTimeListener = startDateListener;
            this.mDueTimeListener = endDateListener;
            this.mLatePenaltyListener = lateDateListener;
            this.mFileSizeListener = gradeListener;
            this.mGradeListener = entityListener;
            this.mEntityListener = weightListener;
        }
        // Must run last so the include sees every value pushed above, and its own pending bindings
        // run in this pass.
        ViewDataBinding.executeBindingsOn(this.mCommonDetail);
    }
}
