package app.massage;

import android.content.Context;
import android.content.Intent;

import app.foryou.R;

import xf.g_2;
import xf.k_2;

public final class ShareHelper {
   public static final ShareHelper.ShareLinkSender instance = new ShareHelper.ShareLinkSender(null);

   public static final class ShareLinkSender {
      public ShareLinkSender() {
      }

      public ShareLinkSender(g_2 constructorMarker) {
         this();
      }

      /**
       * The text is the description, an emoji, a newline, the market label and the link. No
       * new-task flag is set, so context should be an Activity.
       */
      public final void shareLink(Context context, String linkUrl) {
         k_2.e(context, "context");
         k_2.e(linkUrl, "link");
         String shareText = context.getString(R.string.shared_description) + " \ud83d\udc40" + '\n' + context.getString(R.string.markets) + ' ' + linkUrl;
         Intent intent = new Intent();
         intent.setAction("android.intent.action.SEND");
         intent.putExtra("android.intent.extra.TEXT", shareText);
         intent.setType("text/plain");
         context.startActivity(Intent.createChooser(intent, null));
      }
   }
}
