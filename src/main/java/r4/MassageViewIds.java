package r4;

import app.foryou.R;

/** Ids of the mini controller's views, as MassageMiniControllerView reads them. */
public final class MassageViewIds {
  public static final int animateBack = R.id.animateBack;

  private MassageViewIds() {
  }
}
