/*
 * Coroutine body that builds a list of icon packs from file names made by numbered patterns and
 * publishes it to the view model's iconState. Each pack gets its own new ArrayList of names,
 * paired with a hex constant and a zero. The first five packs use the three-argument IconPack
 * constructor and the last eleven use the five-argument one. The finished list holds sixteen packs
 * in the order they are added, and the time taken is logged.
 */
package app.viewmodel.jobs;

import android.util.Log;

import com.prilevex.international.shineday.model.vo.IconPack;
import com.prilevex.international.shineday.viewmodel.IconEditViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IconPackLoader extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final IconEditViewModel viewModel;

    public IconPackLoader(IconEditViewModel iconEditViewModel, Continuation completion)
    {
        super(2, completion);
        viewModel = iconEditViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion)
    {
        return new IconPackLoader(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // create builds a new instance bound to the same view model and ignores its first
        // argument, so each invocation runs with its own state.
        return ((IconPackLoader)create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    // Builds the icon packs from numbered asset file names and publishes them.
    @Override
    public final Object invokeSuspend(Object obj)
    {
        // throwOnFailure rethrows a failed resume result; invoke passes Unit, so the body runs.
        kotlin.ResultKt.throwOnFailure(obj);
        IconEditViewModel viewmodel = viewModel;
        // getClass throws NullPointerException here if viewModel is null, before any work is done.
        viewmodel.getClass();
        long startTime = System.currentTimeMillis();
        ArrayList packs = new ArrayList();
        ArrayList arraylist = new ArrayList();
        // The first pack starts with loading.png and then adds four numbered runs that start at 1:
        // 21 makeup, 93 habit, 11 batch2 and 21 batch3 names, 147 entries in all.
        arraylist.add("loading.png");
        // The counters are bytes, whose largest value is 127. A bound above 127 would wrap the
        // counter to -128 and the loop would never end; the bounds here go up to 113.
        for (byte i = 1; i < 22; i++)
        {
            arraylist.add((new StringBuilder("icon-makeup-")).append(i).append(".png").toString());
        }

        for (byte i = 1; i < 94; i++)
        {
            arraylist.add((new StringBuilder("habit-")).append(i).append(".png").toString());
        }

        for (byte i = 1; i < 12; i++)
        {
            arraylist.add((new StringBuilder("icon-batch2-")).append(i).append(".png").toString());
        }

        for (byte i = 1; i < 22; i++)
        {
            arraylist.add((new StringBuilder("icon-batch3-")).append(i).append(".png").toString());
        }

        packs.add(new IconPack(0x7f120045, arraylist, 0));
        // Later runs start at 0, so a bound of 70 yields icon-gym-0.png through icon-gym-69.png.
        arraylist = new ArrayList();
        for (byte i = 0; i < 70; i++)
        {
            arraylist.add((new StringBuilder("icon-gym-")).append(i).append(".png").toString());
        }

        packs.add(new IconPack(0x7f1200e1, arraylist, 0));
        arraylist = new ArrayList();
        for (byte i = 0; i < 50; i++)
        {
            arraylist.add((new StringBuilder("icon-sport-")).append(i).append(".png").toString());
        }

        packs.add(new IconPack(0x7f12022d, arraylist, 0));
        arraylist = new ArrayList();
        for (byte i = 0; i < 30; i++)
        {
            arraylist.add((new StringBuilder("icon-food-")).append(i).append(".png").toString());
        }

        packs.add(new IconPack(0x7f1200ce, arraylist, 0));
        arraylist = new ArrayList();
        for (byte i = 0; i < 40; i++)
        {
            arraylist.add((new StringBuilder("icon-summer-")).append(i).append(".png").toString());
        }

        packs.add(new IconPack(0x7f1200f0, arraylist, 0));
        arraylist = new ArrayList();
        for (byte i = 0; i < 50; i++)
        {
            arraylist.add((new StringBuilder("VIP-ICON-G1-")).append(i).append(".png").toString());
        }

        // The remaining packs use the longer constructor form, passing 4 and null after the zero.
        // Mask 4 leaves the type at its default, VIP.
        packs.add(new IconPack(0x7f120100, arraylist, 0, 4, null));
        arraylist = new ArrayList();
        for (byte i = 0; i < 113; i++)
        {
            arraylist.add((new StringBuilder("VIP-Gardening-")).append(i).append(".png").toString());
        }

        packs.add(new IconPack(0x7f1200d4, arraylist, 0, 4, null));
        arraylist = new ArrayList();
        for (byte i = 0; i < 30; i++)
        {
            arraylist.add((new StringBuilder("VIP-Pet-")).append(i).append(".png").toString());
        }

        packs.add(new IconPack(0x7f1201b2, arraylist, 0, 4, null));
        arraylist = new ArrayList();
        for (byte i = 0; i < 23; i++)
        {
            arraylist.add((new StringBuilder("VIP-Summer-")).append(i).append(".png").toString());
        }

        packs.add(new IconPack(0x7f120236, arraylist, 0, 4, null));
        arraylist = new ArrayList();
        for (byte i = 0; i < 74; i++)
        {
            arraylist.add((new StringBuilder("VIP-Sport-")).append(i).append(".png").toString());
        }

        packs.add(new IconPack(0x7f12022e, arraylist, 0, 4, null));
        arraylist = new ArrayList();
        for (byte i = 0; i < 20; i++)
        {
            // From here the number comes first, giving names from 0-VIP-transport.png to
            // 19-VIP-transport.png.
            arraylist.add((new StringBuilder()).append(i).append("-VIP-transport.png").toString());
        }

        packs.add(new IconPack(0x7f120252, arraylist, 0, 4, null));
        arraylist = new ArrayList();
        for (byte i = 0; i < 30; i++)
        {
            arraylist.add((new StringBuilder()).append(i).append("-VIP-mood.png").toString());
        }

        packs.add(new IconPack(0x7f12013b, arraylist, 0, 4, null));
        arraylist = new ArrayList();
        for (byte i = 0; i < 20; i++)
        {
            arraylist.add((new StringBuilder()).append(i).append("-VIP-fastfood.png").toString());
        }

        packs.add(new IconPack(0x7f1200c8, arraylist, 0, 4, null));
        arraylist = new ArrayList();
        for (byte i = 0; i < 30; i++)
        {
            arraylist.add((new StringBuilder()).append(i).append("-VIP-landmark.png").toString());
        }

        packs.add(new IconPack(0x7f1200fa, arraylist, 0, 4, null));
        arraylist = new ArrayList();
        for (byte i = 0; i < 50; i++)
        {
            arraylist.add((new StringBuilder()).append(i).append("-VIP-beauty.png").toString());
        }

        packs.add(new IconPack(0x7f120047, arraylist, 0, 4, null));
        // The last pack's names go into a separately named list, which is used the same way as the
        // others.
        ArrayList arraylist1 = new ArrayList();
        for (byte i = 0; i < 50; i++)
        {
            arraylist1.add((new StringBuilder()).append(i).append("-VIP-outdoor.png").toString());
        }

        packs.add(new IconPack(0x7f1201a2, arraylist1, 0, 4, null));
        // The whole list is published in one setValue after every pack is built, so this code
        // never exposes a partly built list.
        viewmodel.iconState.setValue(packs);
        // Logs the milliseconds since startTime, which covers both building the list and
        // publishing it.
        Log.d("IconEditViewModel", "initIconPackList\u521d\u59cb\u5316\u5b8c\u6210: ".concat(String.valueOf(System.currentTimeMillis() - startTime)));
        return Unit.INSTANCE;
    }
}
