package res;

import app.foryou.R;

/**
 * Ids of the tape screen's controller views (layout tapes_global_controller).
 */
public final class MassageViewIds {
    public static final int miniController = R.id.massageMiniController;
    public static final int noArButton = R.id.noARButton;
    public static final int hintInfoButton = R.id.hintInfoButton;
    public static final int closeButton = R.id.closeButton;
    public static final int musicButton = R.id.musicButton;
}
