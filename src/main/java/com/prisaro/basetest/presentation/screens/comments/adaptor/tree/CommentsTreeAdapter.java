/*
 * Binds a tree of TestComment records to comment rows in a RecyclerView, with each row indented by
 * its depth. The constructor hands the list and depth to TreeAdapter and keeps the listeners and
 * repository. onCreateTreeViewHolder inflates a row and wires its reply, abuse and long-click
 * handlers once per holder, and onBindTreeViewHolder fills that row for each position. The bound
 * comment is stored both as the row's tag and inside the holder, which is how the shared listeners
 * learn which comment was acted on. setReadOnly switches the reply buttons for all rows by
 * rebinding them.
 */
package com.prisaro.basetest.presentation.screens.comments.adaptor.tree;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.basetest.R;
import com.prisaro.basetest.data.api.entity.TestComment;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.repositories.MainRepository;
import com.obtalio.treerecyclerview.TreeAdapter;

import java.util.Calendar;
import java.util.List;

public class CommentsTreeAdapter extends TreeAdapter<TestComment> {
    private LayoutInflater mLayoutInflater;
    private View.OnLongClickListener mOnLongClickListener;
    private View.OnClickListener mOnReplyClickListener;
    private AbuseClickListener mAbuseClickListener;
    private MainRepository mMainRepository;


    /**
     * Starts true, so reply buttons stay hidden until setReadOnly(false) is called.
     */
    private boolean mReadOnly = true;

    public CommentsTreeAdapter(Context context, List<TestComment> list, int deep,
                               View.OnClickListener onReplyClickListener,
                               AbuseClickListener abuseClickListener, View.OnLongClickListener onLongClickListener,
                               MainRepository mainRepository) throws IllegalAccessException, IllegalArgumentException {
        super(context, list, deep);
        mMainRepository = mainRepository;
        mLayoutInflater = LayoutInflater.from(context);
        mOnLongClickListener = onLongClickListener;
        mOnReplyClickListener = onReplyClickListener;
        mAbuseClickListener = abuseClickListener;
    }


    @Override
    public CommentsTreeViewHolder onCreateTreeViewHolder(ViewGroup parent, int viewType) {
        CommentsTreeViewHolder holder = new CommentsTreeViewHolder(
                mLayoutInflater.inflate(R.layout.item_testcomment, parent, false), mOnLongClickListener);

        holder.mReplyCommentButton.setOnClickListener(mOnReplyClickListener);
        // The lambda reads the holder's comment at click time, not at creation, so a recycled
        // holder reports whatever comment onBindTreeViewHolder stored last.
        holder.mAbuse.setOnClickListener(view -> mAbuseClickListener.onAbuseClicked(holder.mAbuse,
                holder.getComment()));

        return holder;
    }

    @Override
    public void onBindTreeViewHolder(RecyclerView.ViewHolder holder, int pos, TestComment testComment, boolean isLeaf,
                                     boolean isExpand, int level) {
        final CommentsTreeViewHolder commentsItemHolder = (CommentsTreeViewHolder) holder;
        // The row tag carries the comment so the long-click listener given to the holder can read
        // it from the clicked view.
        commentsItemHolder.itemView.setTag(testComment);
        // The "more replies" label shows only for a node that has children but is collapsed;
        // leaves and expanded nodes hide it.
        boolean isHaveChild = !isLeaf && !isExpand;
        if (isHaveChild) {
            commentsItemHolder.mMore.setVisibility(View.VISIBLE);
        } else {
            commentsItemHolder.mMore.setVisibility(View.GONE);
        }
        // indentation is capped at five levels
        int cappedLevel = level > 5 ? 5 : level;
        // Example: level 7 is capped to 5, giving 5 * 40 = 200 px of left padding; level 2 gives
        // 80 px.
        holder.itemView.setPadding(cappedLevel * 40, 0, 0, 0);

        Calendar calendar = Calendar.getInstance();
        // The stored time is multiplied by 1000 to turn seconds into milliseconds; the long
        // literal makes the product a long.
        calendar.setTimeInMillis(testComment.getCreateTime() * 1000L);

        commentsItemHolder.mDate.setText(DateFormat.format("dd.MM.yy HH:mm", calendar.getTime()));
        commentsItemHolder.mUserName.setText(testComment.getUserName());
        commentsItemHolder.mComment.setText(String.valueOf(testComment.getComment()));
        // Only comments tied to a question (id above zero) get the "to question N" label; others
        // get an empty label so a recycled row does not keep an old one.
        if (testComment.getQuestionId() > 0) {
            QuestionModel question = mMainRepository.getQuestionById(testComment.getQuestionId());
            commentsItemHolder.mQuestion.setText(commentsItemHolder.itemView.getContext()
                    .getString(R.string.to_question_n, String.valueOf(question.getNumber())));
        } else {
            commentsItemHolder.mQuestion.setText("");
        }
        // The reply button's tag holds the comment id so the one shared reply listener can tell
        // which comment is being answered.
        commentsItemHolder.mReplyCommentButton.setTag(testComment.getId());
        if (testComment.getStick() != 0) {
            // Stuck comments get the main color at alpha 20 of 255 as a faint background; others
            // are reset to transparent, which matters because rows are recycled.
            int color = ColorUtils.setAlphaComponent(commentsItemHolder.itemView.getContext().getResources().getColor(R.color.maincolor), 20);
            commentsItemHolder.mComment.setBackgroundColor(color);
        } else {
            commentsItemHolder.mComment.setBackgroundColor(Color.TRANSPARENT);
        }

        if (mReadOnly) {
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift between modes.
            commentsItemHolder.mReplyCommentButton.setVisibility(View.INVISIBLE);
        } else {
            commentsItemHolder.mReplyCommentButton.setVisibility(View.VISIBLE);
        }


        commentsItemHolder.setComment(testComment);

    }


    public interface AbuseClickListener {
        void onAbuseClicked(View view, TestComment comment);
    }


    /**
     * Holds the row's views, looked up once when the holder is created, plus the comment last
     * bound to it.
     */
    private static class CommentsTreeViewHolder extends RecyclerView.ViewHolder {
        private Button mReplyCommentButton;
        private TextView mUserName;
        private TextView mDate;
        private TextView mComment;
        private TextView mQuestion;
        private TextView mMore;
        private TextView mAbuse;

        private TestComment mTestComment;

        CommentsTreeViewHolder(View itemView, View.OnLongClickListener onLongClickListener) {
            super(itemView);


            mReplyCommentButton = itemView.findViewById(R.id.btnReplyComment);
            mUserName = itemView.findViewById(R.id.userName);
            mDate = itemView.findViewById(R.id.commentDate);
            mComment = itemView.findViewById(R.id.commentText);
            mQuestion = itemView.findViewById(R.id.commentQuestion);
            mMore = itemView.findViewById(R.id.moreReplies);
            mAbuse = itemView.findViewById(R.id.commentAbuse);

            itemView.setOnLongClickListener(onLongClickListener);

        }

        public TestComment getComment() {
            return mTestComment;
        }

        public void setComment(TestComment testComment) {
            mTestComment = testComment;
        }

    }

    public void setReadOnly(boolean readOnly) {
        mReadOnly = readOnly;
        // Every row must rebind to apply the new reply button visibility, hence the full data set
        // notification.
        notifyDataSetChanged();
    }
}
