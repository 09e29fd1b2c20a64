package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilevex.international.shineday.ui.page.CardPage;

/** Keeps the card page's remark text as it is typed (kind 3: CardPage), for the check-in to store as the card's notes. */
public final class RemarkTextWatcher implements TextWatcher {
    public final CardPage page;
    public final int kind;

    public RemarkTextWatcher(CardPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.page.editableText = s;
    }
}
