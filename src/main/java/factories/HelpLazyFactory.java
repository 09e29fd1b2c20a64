/*
 * Supplies the help text for a lazy property by reading it from HelpDialog's arguments.
 */
package factories;

import app.habit.dialog.HelpDialogArgs;

import com.prilevex.international.shineday.ui.dialog.HelpDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Kind 5: the help text HelpDialog shows, read from its "content" argument. */
public final class HelpLazyFactory extends Lambda implements Function0 {
    public final HelpDialog dialog;
    public final int kind;

    public HelpLazyFactory(HelpDialog dialog, int kind) {
        super(0);
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The text comes from the arguments object that argsDelegate holds, so it reflects
        // whatever arguments the dialog was given.
        return ((HelpDialogArgs) this.dialog.argsDelegate.getValue()).getContent();
    }
}
