/*
 * Lazily supplies a dependency for a DataBackupPage, with kind choosing which one: kind 0 returns
 * the page's navigation controller, and any other kind returns the WorkManager for the page's
 * context.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.DataBackupPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataBackupPageLambda extends Lambda implements Function0 {

   public final DataBackupPage page;

   public final int kind;


   public DataBackupPageLambda(DataBackupPage page, int kind) {
      super(0);
      this.kind = kind;
      this.page = page;
   }


   @Override
   public final Object invoke() {
      switch (kind){
         case 0:
            return androidx.navigation.fragment.NavHostFragment.findNavController(page);
         default:
            return androidx.work.WorkManager.getInstance(page.requireContext());
      }
   }
}
