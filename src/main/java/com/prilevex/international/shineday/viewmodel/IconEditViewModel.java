package com.prilevex.international.shineday.viewmodel;

/* Shrunk library names; the code below uses the real classes instead:
import P6.l_2;
*/
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

import repository.UserRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/* Shrunk library names; the code below uses the real classes instead:
import b5.b_2;
*/
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/* Shrunk library names; the code below uses the real classes instead:
import l7.y_2;
*/
import kotlinx.coroutines.BuildersKt;

/* The task class is app.viewmodel.jobs.IconPackLoader:
import tasks.LoadIconTask;
*/
import app.viewmodel.jobs.IconPackLoader;

public final class IconEditViewModel extends ViewModel {

    /**
     * Fixed palette. Entries mix six-digit and eight-digit hex forms and upper and lower case, so
     * any parser of this list must accept both lengths and either case.
     */
    public final List colors = CollectionsKt.listOf(new String[]{"#F5D76E", "#EC644B", "#E6E6FA", "#FF6A6A", "#CDB79E", "#FFF0F5", "#FFE4E1", "#FAF0E6", "#F5DEB3", "#D24D57", "#EF4836", "#F1A9A0", "#E08283", "#947CB0", "#AEA8D3", "#BF55EC", "#E4F1FE", "#59ABE3", "#81CFE0", "#C5EFF7", "#336E7B", "#22313F", "#6BB9F0", "#5C97BF", "#91B496", "#4ECDC4", "#A2DED0", "#87D37C", "#68C3A3", "#65C6BB", "#C8F7C5", "#86E2D5", "#FABE58", "#FDE3A7", "#F4B350", "#F2784B", "#EB974E", "#F5AB35", "#F9BF3B", "#ECECEC", "#D2D7D3", "#BDC3C7", "#95A5A6", "#DADFE1", "#ABB7B7", "#F2F1EF", "#BFBFBF", "#2ECC71", "#3498DB", "#f1c40f", "#1E8BC3", "#03C9A9", "#36D7B7", "#3FC380", "#DCC6E0", "#E8ECEE", "#FAEBD7", "#E35A66", "#20E35A66", "#88FFFFFF", "#496E81", "#77E8ECEE", "#55E8ECEE", "#55ffe9dc", "#22E35A66", "#33E8ECEE", "#66E8ECEE", "#fff9c4", "#212121", "#fed766", "#44fed766", "#99fafafa", "#20fafafa", "#99000000", "#B3F6F7F2", "#AF7875", "#D4D4D4", "#559EA4", "#F7F8F4", "#F8CE47", "#F8D547", "#FFD304", "#DD494949", "#F6F5F1", "#FFF7F8F4", "#FFF2F3F1", "#FF7BB0A6"});
    public final Flow user;
    /**
     * Created without a value, so observers get nothing until LoadIconTask sets one.
     */
    public final MutableLiveData iconState;

    public IconEditViewModel(UserRepository userRepository) {
        this.user = userRepository.getUser();
        this.iconState = new MutableLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IconPackLoader(this, null));
    }
}
