/*
 * Ends the activity holder it was built with whenever the dismissal it listens to reports that it
 * was dismissed.
 */
package com.sydavel.mapminecraft.ui.newui;

public final class FinishListener implements Dismissal.Listener {
    public final DetailMapsActivityNew.ActivityHolder host;

    public FinishListener(DetailMapsActivityNew.ActivityHolder activity) {
        this.host = activity;
    }

    @Override
    public void onDismiss(Dismissal dismissal) {
        host.finish();
    }
}
