package widget;

/** The binding DataBackupPage fills (the page imports it under this name; its collectors read it as app.view's). */
public final class DataBackupPageBinding extends app.view.DataBackupPageBinding {
}
