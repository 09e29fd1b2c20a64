/*
 * Suspend function of four booleans that builds a list of the data-backup, style, gallery and
 * my-cards settings options. Kind 0 always returns all four, with each option's enable flag set
 * from its boolean. Any other kind returns only the options whose boolean is true. invoke copies
 * the flags into a new builder of the same kind and runs it at once, so the call returns without
 * suspending.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.vo.SettingOption;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class SettingOptionsBuilder2 extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object>
{
    public boolean dataBackupEnabled;
    public boolean styleEnabled;
    public boolean galleryEnabled;
    public boolean myCardsEnabled;
    public final int kind;

    public SettingOptionsBuilder2(int arity, Continuation continuation, int kind)
    {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3, Object obj4)
    {
        int kind = this.kind;
        // Arguments map to fields in order: first dataBackupEnabled, second styleEnabled, third
        // galleryEnabled, fourth myCardsEnabled. A null or non-Boolean argument throws during
        // unboxing.
        boolean flag = ((Boolean)obj).booleanValue();
        boolean flag1 = ((Boolean)obj1).booleanValue();
        boolean flag2 = ((Boolean)obj2).booleanValue();
        boolean flag3 = ((Boolean)obj3).booleanValue();
        Continuation continuation = (Continuation)obj4;
        switch (kind)
        {
            case 0:
            {
                SettingOptionsBuilder2 builder = new SettingOptionsBuilder2(5, continuation, 0);
                builder.dataBackupEnabled = flag;
                builder.styleEnabled = flag1;
                builder.galleryEnabled = flag2;
                builder.myCardsEnabled = flag3;
                return builder.invokeSuspend(Unit.INSTANCE);
            }
            default:
            {
                // Any kind other than 0, including negatives, builds a kind 1 instance.
                SettingOptionsBuilder2 builder = new SettingOptionsBuilder2(5, continuation, 1);
                builder.dataBackupEnabled = flag;
                builder.styleEnabled = flag1;
                builder.galleryEnabled = flag2;
                builder.myCardsEnabled = flag3;
                return builder.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        switch (kind)
        {
            case 0:
            {
                // throwOnFailure rethrows a failed resume result; invoke always passes Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                boolean flag = dataBackupEnabled;
                boolean flag1 = styleEnabled;
                boolean flag2 = galleryEnabled;
                boolean flag3 = myCardsEnabled;
                // Example: the flags true, false, true, false give four entries, DATA_BACKUP,
                // STYLE, GALLERY and MY_CARDS, with enable set to true, false, true and false.
                ArrayList list = new ArrayList(4);
                SettingOption option = SettingOption.DATA_BACKUP;
                // Each option is a single enum constant, so setEnable changes the flag seen by
                // everything holding it, including lists from earlier calls.
                option.setEnable(flag);
                list.add(option);
                SettingOption option1 = SettingOption.STYLE;
                option1.setEnable(flag1);
                list.add(option1);
                SettingOption option2 = SettingOption.GALLERY;
                option2.setEnable(flag2);
                list.add(option2);
                SettingOption option3 = SettingOption.MY_CARDS;
                option3.setEnable(flag3);
                list.add(option3);
                return list;
            }
            default:
            {
                kotlin.ResultKt.throwOnFailure(obj);
                boolean flag = dataBackupEnabled;
                boolean flag1 = styleEnabled;
                boolean flag2 = galleryEnabled;
                boolean flag3 = myCardsEnabled;
                ArrayList list = new ArrayList(4);
                // The same flags give only DATA_BACKUP and GALLERY here, and all false gives an
                // empty list. The order stays fixed whatever the flags.
                if (flag)
                {
                    list.add(SettingOption.DATA_BACKUP);
                }
                if (flag1)
                {
                    list.add(SettingOption.STYLE);
                }
                if (flag2)
                {
                    list.add(SettingOption.GALLERY);
                }
                if (flag3)
                {
                    list.add(SettingOption.MY_CARDS);
                }
                return list;
            }
        }
    }
}
