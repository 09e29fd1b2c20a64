package app.view;

import android.view.View;

/** View binding of fragment_data_backup (DataBackupPage): the auto-backup switch, three item rows, progress and toolbar. */
public class DataBackupPageBinding {
    public View root;
    public View backupSwitch;
    public View firstItem;
    public View secondItem;
    public View thirdItem;
    public View progressIndicator;
    public View toolbar;
}
