/*
 * Click listener for the period list page, where the id picks the target. Id 0 opens a destination
 * with a "content" text argument taken from a string resource. Any other id opens EditPeriodAction
 * with no period. The NavController comes from the page's toolbarInsets lazy value.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.prilevex.international.shineday.ui.page.PeriodListPage;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodListClickHandler implements View.OnClickListener {
   public final int id;
   public final PeriodListPage page;

   public PeriodListClickHandler(PeriodListPage page, int id) {
      this.id = id;
      this.page = page;
   }

   @Override
   public final void onClick(View view) {
      switch (this.id) {
         case 0:
            PeriodListPage listPage = this.page;
            Intrinsics.checkNotNullParameter(listPage, "this$0");
            NavController navController = (NavController)listPage.toolbarInsets.getValue();
            String content = listPage.getString(2131886218);
            HashMap arguments = new HashMap();
            if (content != null) {
               arguments.put("content", content);
               // Fails with NullPointerException here if the lazy value yields null, before the
               // bundle is built.
               navController.getClass();
               Bundle bundle = new Bundle();
               if (arguments.containsKey("content")) {
                  String argumentContent = (String)arguments.get("content");
                  bundle.putString("content", argumentContent);
               }

               navController.navigate(2131231206, bundle, (NavOptions)null);
            } else {
               throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            }
            break;
         default:
            // The new EditPeriodAction has an empty arguments map, so its bundle carries
            // "periodInfo" as null.
            PeriodListPage periodPage = this.page;
            Intrinsics.checkNotNullParameter(periodPage, "this$0");
            ((NavController)periodPage.toolbarInsets.getValue()).navigate(new EditPeriodAction());
      }

   }
}
