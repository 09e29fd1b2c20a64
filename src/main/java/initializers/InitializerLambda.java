package initializers;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

/** Lazy initializer of a page's toolbar config: the page's NavController, whatever the kind. */
public final class InitializerLambda implements Function0<Object> {
    public final Fragment page;
    public final int kind;

    public InitializerLambda(Fragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return NavHostFragment.findNavController(page);
    }
}
