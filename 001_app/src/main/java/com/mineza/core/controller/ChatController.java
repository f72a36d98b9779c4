package com.mineza.core.controller;

/** Opens a chat of the chat list. */
public interface ChatController {
    void handleChatClick(com.mineza.lib.db.entities.ChatWithLatestMessageAndCount chat);
}
