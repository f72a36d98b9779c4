package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatBinding2
import app.databinding.ChatItemBinding2
import app.databinding.FabRecyclerBinding
import app.databinding.MessageItemBinding
import com.mineza.core.controller.ChatController
import com.mineza.core.controller.PersonPresenter
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.dao.io
import com.mineza.core.db.dao.queryString
import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.ChatWithLatestMessageAndCount
import com.mineza.lib.db.entities.Message
import com.mineza.lib.db.entities.MessageRead
import com.mineza.lib.db.entities.MessageWithPerson
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/** The table id of Chat: a chat's messages are those with this messageTableId and the chat's uid. */
const val CHAT_TABLE_ID = 127

const val ARG_CHAT_UID = "chatUid"

/** The person of this device's first local session (the account that reads and sends), 0 without one. */
suspend fun UmAppDatabase.accountPersonUid(): Long =
    userSessionDao.findAllLocalSessionsAsync().firstOrNull()?.person?.personUid ?: 0L

/** The messages of an entity (a chat, a post), newest first, shown in item_message_list rows; [shown] hears of each list. */
fun Fragment.showMessages(recycler: RecyclerView, tableId: Int, entityUid: Long,
    adapter: PagedBindingAdapter<MessageWithPerson, MessageItemBinding> = messageAdapter(),
    shown: (List<MessageWithPerson?>) -> Unit = {}) {
    val db = appDatabase()
    viewLifecycleOwner.lifecycleScope.launch {
        LivePagedListBuilder(db.messageDao.findMessagesWithPerson(entityUid, tableId, db.accountPersonUid()), 20).build()
            .observe(viewLifecycleOwner) { adapter.submitList(it); shown(it) }
    }
    if (recycler.adapter == null) recycler.adapter = adapter
}

fun messageAdapter() = PagedBindingAdapter<MessageWithPerson, MessageItemBinding>(R.layout.item_message_list,
    { it.messageUid }) { row, message -> row.setMessage(message) }

/** Sends text from the account's person as a message of the entity; an empty text is not sent. Returns whether it was. */
fun Fragment.sendMessage(tableId: Int, entityUid: Long, text: String?): Boolean {
    if (text.isNullOrBlank()) return false
    val db = appDatabase()
    saveAsync {
        db.messageDao.insertMessage(Message().apply {
            messageSenderPersonUid = db.accountPersonUid()
            messageTableId = tableId
            messageEntityUid = entityUid
            messageText = text.trim()
            messageTimestamp = System.currentTimeMillis()
        })
    }
    return true
}

/** The chats, each with its latest message, its time and the count of unread messages; a click opens the chat. */
class ChatListFragment : Fragment(), ChatController {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setFab(R.string.add, null)
        val binding: FabRecyclerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        val adapter = PagedBindingAdapter<ChatWithLatestMessageAndCount, ChatItemBinding2>(R.layout.item_chat_list_item,
            { it.chatUid }) { row, chat -> row.setChat(chat); row.setChatController(this) }
        binding.recyclerView.adapter = adapter
        val db = appDatabase()
        viewLifecycleOwner.lifecycleScope.launch {
            LivePagedListBuilder(db.chatDao.findChatListForPerson(db.accountPersonUid()), 20).build()
                .observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
        return binding.root
    }

    override fun handleChatClick(chat: ChatWithLatestMessageAndCount?) {
        chat ?: return
        open("ChatDetail", mapOf(ARG_CHAT_UID to chat.chatUid.toString()))
    }
}

/**
 * A chat's messages (oldest at the top, the list kept at the newest) with their senders, and the field that sends a new
 * one. The messages shown are stored as read by the account (MessageRead), so the chat list counts only later ones.
 */
class ChatDetailFragment : Fragment(), PersonPresenter {

    private lateinit var binding: ChatBinding2

    private val markedRead = mutableSetOf<Long>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_detail, container, false)
        binding.setPresenter(this)
        binding.messageList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        val adapter = messageAdapter()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) binding.messageList.scrollToPosition(0)
            }
        })
        showMessages(binding.messageList, CHAT_TABLE_ID, uidArg(ARG_CHAT_UID), adapter) { markRead(it) }
        val db = appDatabase().rootDatabase
        viewLifecycleOwner.lifecycleScope.launch {
            db.io { db.queryString("SELECT chatTitle FROM Chat WHERE chatUid = ?", uidArg(ARG_CHAT_UID)) }?.let { requireActivity().title = it }
        }
    }

    private fun markRead(messages: List<MessageWithPerson?>) {
        val unread = messages.filterNotNull().filter { it.messageRead == null && markedRead.add(it.messageUid) }
        if (unread.isEmpty()) return
        val db = appDatabase()
        viewLifecycleOwner.lifecycleScope.launch {
            val reader = db.accountPersonUid()
            db.messageReadDao.insertListAsync(unread.map { message -> MessageRead().apply {
                messageReadPersonUid = reader; messageReadMessageUid = message.messageUid; messageReadEntityUid = message.messageEntityUid
            } })
        }
    }

    override fun onClickSend(text: String?) {
        if (sendMessage(CHAT_TABLE_ID, uidArg(ARG_CHAT_UID), text)) binding.setText("")
    }
}
