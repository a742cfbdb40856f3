/*
 * Builds a plain dialog that lists an ad's dislike reasons as a vertical column of text rows.
 * There is one row per filter word, then a last row for the personalization prompt when the ad has
 * one. The constructor fills the column from the DislikeInfo and makes it the content. The caller
 * must register both click listeners before a row is tapped, because the rows call them directly.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

//自定义dislike弹窗,列出不喜欢的原因
public class DislikeDialog extends Dialog {

    /**
     * Rows appear in the order addItem appends them: filter words first, the prompt last.
     */
    private final LinearLayout mList;
    private OnDislikeItemClick mOnDislikeItemClick;
    private OnPersonalizationPromptClick mOnPersonalizationPromptClick;

    public DislikeDialog(Activity activity, DislikeInfo dislikeInfo) {
        super(activity);
        mList = new LinearLayout(activity);
        mList.setOrientation(LinearLayout.VERTICAL);
        for (final FilterWord filterWord : dislikeInfo.getFilterWords()) {
            addItem(filterWord.getName(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a reason reports it and then closes the dialog.
                    mOnDislikeItemClick.onItemClick(filterWord);
                    dismiss();
                }
            });
        }
        final PersonalizationPrompt prompt = dislikeInfo.getPersonalizationPrompt();
        // Without a prompt only the reason rows are shown; with no filter words either, the dialog
        // has no rows.
        if (prompt != null) {
            addItem(prompt.getName(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike a reason row, the prompt row reports its click but leaves the dialog
                    // open.
                    mOnPersonalizationPromptClick.onClick(prompt);
                }
            });
        }
        setContentView(mList);
    }

    private void addItem(String text, View.OnClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setOnClickListener(listener);
        mList.addView(item);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        mOnPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }
}
