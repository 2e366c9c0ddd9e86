/*
 * MainActivity's view model: it holds the conversation screen's navigator (progressBar), so the
 * page, the open detail, the drafts and the saved values stay as they were when the activity is
 * made again after a configuration change. The activity's view-model store keeps it; the factory
 * makes it with this no-argument constructor.
 */
package unnamed;

public final class ViewModelEntry {
    public final ProgressBar progressBar = new SuccessPresenter();
}
