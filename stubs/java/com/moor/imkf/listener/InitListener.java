// Stand-in for 7moor's InitListener (com.moor.imkf.listener): outcome of the chat SDK's start-up.
package com.moor.imkf.listener;

public interface InitListener {
    void oninitSuccess();

    void onInitFailed(int code);

    void oninitStart();
}
