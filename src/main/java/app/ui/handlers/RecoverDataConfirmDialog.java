package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.RecoverDataPage;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

/**
 * Coroutine body that builds and shows the recover-data confirmation dialog for the given page,
 * Drive client and file.
 */
public final class RecoverDataConfirmDialog extends U6.i_2 implements a7.p {
    public final RecoverDataPage page;
    public final Drive drive;
    public final File file;

    public RecoverDataConfirmDialog(S6.d_2 continuation, RecoverDataPage page, Drive drive, File file) {
        super(2, continuation);
        this.page = page;
        this.drive = drive;
        this.file = file;
    }

    /**
     * Each call builds a fresh instance carrying the same page, drive and file, so separate runs
     * share no state.
     */
    @Override
    public final S6.d_2 create(Object value, S6.d_2 continuation) {
        return new RecoverDataConfirmDialog(continuation, this.page, this.drive, this.file);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecoverDataConfirmDialog) this.create(scope, (S6.d_2) continuation)).invokeSuspend(O6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.l_2.A(result);
        RecoverDataPage recoverDataPage = this.page;
        A4.j_2 builder = new A4.j_2(recoverDataPage.V());
        // The title is written straight into the builder's alert parameters
        g.b_2 params = (g.b_2) builder.b;
        params.d = params.a.getText(2131886537);
        builder.n(2131886538);
        // Only the positive button carries the recovery work; the negative one has no action
        // beyond closing the dialog.
        builder.q(2131886216, new RecoverDialogClickListener(recoverDataPage, this.drive, this.file));
        builder.o(2131886170, new NoOpClickListener());
        builder.i().show();
        return O6.l_2.a;
    }
}
