/*
 * Binds a chat screen with an EditText for the message, a send button and a RecyclerView, and
 * binds the input text both ways. Each setter stores a variable, ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose mask matches. Typing flows back through messageInputTextWatcher into
 * setText, so the send action is rebuilt with the current text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.lib.db.entities.Chat;
import com.mineza.core.controller.PersonPresenter;

import app.resources2.BR;
import app.resources2.ResourceIds;
import app.base.control.ChatBindingAdapters;

public class ChatBinding2 extends ChatBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds =
        new SparseIntArray();
    static {
        // The RecyclerView is found by its id rather than a binding tag, so it lands in slot 3 and
        // its tag is never cleared.
        sViewsWithIds.put(ResourceIds.messagesRecyclerView, 3);
    }

    // 0x2: text changed, 0x4: presenter changed, 0x20: full rebind
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    public ChatBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChatBinding2(DataBindingComponent bindingComponent, View root, Object[]
        bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageButton) bindings[2]
            , (RecyclerView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.messageInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the initial -1 becomes just the full-rebind bit, which
            // every mask in executeBindings includes.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setChat(Chat chat) {
        // Stores the chat only: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mChat = chat;
    }
    @Override
    public void setPresenter(PersonPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setText(String text) {
        this.mInputText = text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Setters take the same lock, so a setter called during this pass leaves its bit for
            // the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        String inputText = this.mInputText;
        PersonPresenter presenter = this.mPresenter;

        // 0x22 means text or full rebind; a presenter change alone (0x4) leaves the EditText
        // untouched.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.messageInput, inputText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, so the watcher is registered once per invalidateAll,
            // not on every keystroke.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageInputTextWatcher);
        }
        // 0x26 covers text, presenter and full rebind. For example, typing "hi" sets 0x2, and the
        // action is rebuilt with "hi".
        if ((dirtyFlags & 0x26L) != 0) {
            ChatBindingAdapters.setSendAction(this.sendButton, presenter, inputText);
        }
    }

    // Writes the edited text of messageInput back into the text variable
    private InverseBindingListener messageInputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textAttrChanged = TextViewBindingAdapter.getTextString(messageInput);
            ChatBinding2 binding = ChatBinding2.this;
            String inputText = binding.mInputText;
            boolean bindingNotNull = false;

            bindingNotNull = (binding) != (null);
            if (bindingNotNull) {
                // Going through setText updates mInputText and also sets bit 0x2, which drives the
                // rebind of the send action.
                binding.setText(textAttrChanged);
            }
        }
    };

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
