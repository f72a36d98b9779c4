package binding;

import android.widget.TextView;

import com.mineza.lib.db.entities.DiscussionTopicListDetail;

/** Binding adapters for discussion texts. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }

    /** The line under a topic's title: its description; none without a topic. */
    public static void setTopicDetail(TextView view, DiscussionTopicListDetail topic) {
        view.setText(topic != null ? topic.getDiscussionTopicDesc() : null);
    }
}
