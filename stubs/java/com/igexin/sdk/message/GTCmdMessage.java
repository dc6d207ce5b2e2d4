// Stand-in for Getui's GTCmdMessage (com.igexin.sdk.message): the result of an SDK command.
// Nothing issues commands here, so none is ever delivered.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
