package com.prilevex.international.shineday.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import internal.Intrinsics;
*/

/**
 * A static page. The layout is inflated with no views kept, so H() has no binding to clear.
 */
public final class OrganizeHabitsPage extends BasePage {

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
		final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		final View rootView = inflater.inflate(2131427408, container, false);
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		return (ConstraintLayout) rootView;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}
}
