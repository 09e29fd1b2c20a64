package app.ui.handlers;

import androidx.navigation.fragment.FragmentKt;
import androidx.work.WorkManager;
import com.prilevex.international.shineday.ui.page.DataBackupPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda. Kind 0 gives the page's NavController, and any other kind the WorkManager
 * of the page's context.
 */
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
            return FragmentKt.findNavController(page);
         default:
            return WorkManager.getInstance(page.requireContext());
      }
   }
}
