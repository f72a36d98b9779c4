package com.mineza.core.controller;

/** The presenter of a chat conversation: sends the text typed. */
public interface PersonPresenter {
    void onClickSend(String text);
}
