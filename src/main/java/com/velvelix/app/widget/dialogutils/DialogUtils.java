/*
 * Static shortcuts that each build one throwaway AlertDialog, choose one message layout, attach
 * buttons and show the dialog at once. Every call follows the same chain: a new instance,
 * builder(), one content setter, the button setters, then show(), which decides the button layout
 * from which setters ran. Negative buttons, and some positive buttons, receive empty listeners, so
 * clicking them only dismisses the dialog. Nothing is returned, so callers cannot dismiss or
 * change the dialog afterwards.
 */
package com.velvelix.app.widget.dialogutils;

import android.content.Context;
import android.view.View;

public class DialogUtils {

    /**
     * 最正常的用法
     * @param context
     * @param message
     * @param onClickListener
     */
    public static void showDialog(Context context,String message,View.OnClickListener onClickListener){
        // One message in the left column with a single positive button; the listener runs before
        // the dialog closes.
        new AlertDialog(context).builder().setMsg(message)
                .setPositiveButton("确认", onClickListener)
                .show();
    }

    /**
     * 居中提示
     * @param context
     * @param message
     */
    public static void showCenterDialog(Context context,String message,String positiveButton){
        // An empty positiveButton string makes AlertDialog use its default label. The empty
        // listener means a click only closes the dialog.
        new AlertDialog(context).builder().setCenterMsg(message)
                .setPositiveButton(positiveButton, view -> {

                })
                .show();
    }
    /**
     * 居中提示
     * @param context
     * @param message
     */
    public static void showCenterDialogPositive(Context context,String message){
        // Same as the previous method, with a fixed label.
        new AlertDialog(context).builder().setCenterMsg(message)
                .setPositiveButton("确认", view -> {

                })
                .show();
    }

    /**
     * 居中提示
     * @param context
     * @param message
     */
    public static void showCenterDialog(Context context,String message,String positiveButton,View.OnClickListener onClickListener){
        // The caller's listener runs before the dialog is dismissed.
        new AlertDialog(context).builder().setCenterMsg(message)
                .setPositiveButton(positiveButton, onClickListener)
                .show();
    }
    /**
     * 居中提示
     * @param context
     * @param message
     */
    public static void showCenterDialogPositive(Context context,String message,View.OnClickListener onClickListener){
        new AlertDialog(context).builder().setCenterMsg(message)
                .setPositiveButton("确认", onClickListener)
                .show();
    }

    /**
     * 居中提示 再逻辑中处理
     * @param context
     * @param message
     */
    public static void showCenterDialog(Context context,String message,String positiveButton,String negativeButton,View.OnClickListener onClickListener){
        // Two buttons: the negative one only dismisses, and the positive one runs onClickListener
        // and then dismisses. With both set, setLayout() shows the divider and the left and right
        // backgrounds.
        new AlertDialog(context).builder().setCenterMsg(message)
                .setNegativeButton(negativeButton, view -> {

                })
                .setPositiveButton(positiveButton, onClickListener)
                .show();
    }

    /**
     * @param context
     * @param left_message1
     * @param right_message1
     * @param left_message2
     * @param message2
     */
    public static void showDialog(Context context,String left_message1,String right_message1,String left_message2,String message2,View.OnClickListener onClickListener){
        // The four strings fill txt_msg1 to txt_msg4 in argument order, one per left row, so
        // right_message1 lands in row 2. An exactly empty left_message1 replaces all four with one
        // placeholder line.
        new AlertDialog(context).builder().setMsg(left_message1,right_message1,left_message2,message2)
                .setPositiveButton("确认", onClickListener)
                .setNegativeButton("取消", view -> {

                })
                .show();
    }

    /**
     * @param context
     * @param message1
     * @param right_message1
     * @param message2
     * @param positive_message
     * @param negative_message
     * @param onClickListener
     */
    public static void showDialog(Context context,String message1,String right_message1,String message2,String positive_message,String negative_message,View.OnClickListener onClickListener){
        // The three strings fill left rows 1 to 3 in argument order; empty labels on either button
        // fall back to AlertDialog defaults.
        new AlertDialog(context).builder().setMsg(message1,right_message1,message2)
                .setPositiveButton(positive_message, onClickListener)
                .setNegativeButton(negative_message, view -> {

                })
                .show();
    }

    /**
     * @param context
     * @param message1
     * @param right_message1
     * @param message2
     * @param message3
     * @param positive_message
     * @param negative_message
     * @param onClickListener
     */
    public static void showDialog(Context context,String message1,String right_message1,String message2,String right_message2,String message3,String right_message3
            ,String message4,String positive_message,String negative_message,View.OnClickListener onClickListener){
        // Arguments are passed in interleaved order, and the seven-string setMsg maps them back to
        // columns. message1, message2 and message3 go on the left, the right_* values go on the
        // right, and message4 goes alone to the center line.
        new AlertDialog(context).builder().setMsg(message1,right_message1,message2,right_message2,message3,right_message3,message4)
                .setPositiveButton(positive_message, onClickListener)
                .setNegativeButton(negative_message, view -> {

                })
                .show();
    }

    /**
     * @param context
     * @param message1
     * @param right_message1
     * @param message2
     * @param right_message2
     * @param message3
     * @param right_message3
     * @param message4
     * @param right_message4
     * @param positive_message
     * @param negative_message
     * @param onClickListener
     */
    public static void showDialog(Context context,String message1,String right_message1,String message2,String right_message2,
                                  String message3,String right_message3,String message4,String right_message4,
                                  String message5,String right_message5,String positive_message,String negative_message,View.OnClickListener onClickListener){
        // Reorders the interleaved parameters into five left values followed by five right values,
        // the order the ten-string setMsg expects. An empty value hides its side and that row's
        // center view.
        new AlertDialog(context).builder().setMsg(message1,message2,message3,message4,message5,
                right_message1,right_message2,right_message3,right_message4,right_message5)
                .setPositiveButton(positive_message, onClickListener)
                .setNegativeButton(negative_message, view -> {

                })
                .show();
    }


    /**
     * 正常使用
     * @param context
     * @param message
     * @param positive_message
     * @param negative_message
     * @param onClickListener
     */
    public static void showDialog(Context context,String message,String positive_message,String negative_message,View.OnClickListener onClickListener){
        // A single-line message with caller-chosen labels on both buttons; empty labels fall back
        // to the AlertDialog defaults.
        new AlertDialog(context).builder().setMsg(message)
                .setPositiveButton(positive_message, onClickListener)
                .setNegativeButton(negative_message, view -> {

                })
                .show();
    }




}
