package app.ui.dialog;

/** app.util.DialogHelper under the name ListableAdapter imports. */
public final class DialogHelper extends app.util.DialogHelper {
}
