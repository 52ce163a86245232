package ids;

import app.foryou.R;

/**
 * Ids of the massage screen's controller views (layout massage_global_controller).
 */
public final class MassageViewIds {
    public static final int button_incompatible = R.id.noARButton;
    public static final int button_close = R.id.closeButton;
    public static final int button_list = R.id.burgerInfo;
    public static final int button_back = R.id.closeDetails;
    public static final int share_button = R.id.shareButton;
    public static final int mini_controller = R.id.massageMiniController;
    public static final int button_music = R.id.musicButton;
    public static final int hintInfoButton = R.id.hintInfoButton;
    public static final int resetButton = R.id.resetButton;
    public static final int timerView = R.id.timerView;
    public static final int recyclerView = R.id.recyclerView;
}
