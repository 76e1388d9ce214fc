// Stand-in for a merged click listener (kind 1: the terms view's close button), written from its callers.
package listeners;

import android.view.View;

import app.inapp.TermsViewTask;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 1 closes the terms view that its TermsViewTask put into the container, and its screen: the user is back where the browser was opened. */
    @Override
    public void onClick(View view) {
        TermsViewTask task = (TermsViewTask) target;
        task.container.removeView(task.container.findViewWithTag("insider_terms_view"));
        task.activity.finish();
    }
}
