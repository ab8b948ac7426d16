package com.service.moor.chat.holder;

import com.moor.imkf.model.entity.FromToMessage;
import com.service.moor.chat.adapter.ChatAdapter;
import com.service.moor.chat.model.OrderInfoParams;

/**
 * What a clickable view of a chat row stands for: the kind of click (type), the message and row,
 * and for order items their id, state, order and link.
 */
public class ViewHolderTag {
    public int type;
    public int position;
    public FromToMessage detail;
    public ChatAdapter.ChatHolder holder;
    public String _id;
    public String current;
    public String target;
    public OrderInfoParams orderInfoBean;

    public static ViewHolderTag create(int type, int position, FromToMessage detail, ChatAdapter.ChatHolder holder) {
        ViewHolderTag tag = new ViewHolderTag();
        tag.type = type;
        tag.position = position;
        tag.detail = detail;
        tag.holder = holder;
        return tag;
    }
}
