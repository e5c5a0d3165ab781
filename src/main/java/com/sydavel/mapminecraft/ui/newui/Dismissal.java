package com.sydavel.mapminecraft.ui.newui;

/**
 * The dismissal of a screen: dismiss() fires the listener once, however often it is called.
 */
public final class Dismissal {
    public interface Listener {
        void onDismiss(Dismissal dismissal);
    }

    public final Listener listener;
    private boolean fired;

    public Dismissal(Listener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        if (!fired) {
            fired = true;
            listener.onDismiss(this);
        }
    }
}
