package viewids;

import app.foryou.R;

/** The onboarding_global_controller ids that OnboardingARActivity looks up. */
public final class MassageViewIds {
    public static final int viewPager = R.id.viewPager;
    public static final int indicator = R.id.circleIndicator;
    public static final int tvDemo = R.id.tvNext;
    public static final int tvFinish = R.id.buttonComplete;
    public static final int gScan = R.id.gScan;
    public static final int gProcessing = R.id.gProcessing;
    public static final int gComplete = R.id.gComplete;
    public static final int gMassage = R.id.gMassage;

    private MassageViewIds() {
    }
}
