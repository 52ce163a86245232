/*
 * Builds a plain-text share message from two string resources and a link, then opens the system
 * chooser so the user can pick the target app.
 */
package app.massage;

import android.content.Context;
import android.content.Intent;

import app.foryou.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareHelper {
   public static final ShareHelper.ShareLinkSender instance = new ShareHelper.ShareLinkSender(null);

   public static final class ShareLinkSender {
      public ShareLinkSender() {
      }

      public ShareLinkSender(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final void shareLink(Context context, String linkUrl) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(linkUrl, "link");
         // The message is the shared description, a space, an escaped character and a newline,
         // followed by the markets text, a space and the link.
         String shareText = context.getString(R.string.shared_description) + " \ud83d\udc40" + '\n' + context.getString(R.string.markets) + ' ' + linkUrl;
         Intent intent = new Intent();
         intent.setAction("android.intent.action.SEND");
         intent.putExtra("android.intent.extra.TEXT", shareText);
         intent.setType("text/plain");
         context.startActivity(Intent.createChooser(intent, null));
      }
   }
}
