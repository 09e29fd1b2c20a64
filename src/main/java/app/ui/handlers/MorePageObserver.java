/*
 * Collects the flows of a MorePage and pushes each value into the page's binding, with kind
 * choosing the flow. Kind 0 takes a LocalUser and shows its avatar and nickname. Kinds 1 to 3 each
 * take a SettingOption list for one of three setting groups. Any other kind takes a number and
 * shows it as a count. Each branch checks that the page still has a view before it touches the
 * binding, so an emission that arrives after the view is gone changes nothing, and every branch
 * returns Unit.
 */
package app.ui.handlers;

import android.view.View;

import app.ui.adapter.MultiTypeAdapter;
import app.view.MorePageBinding;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.vo.SettingOption;
import com.prilevex.international.shineday.ui.page.MorePage;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class MorePageObserver implements FlowCollector {
   public final MorePage page;
   // Selects which flow of the page this collector handles
   public final int kind;

   public MorePageObserver(MorePage page, int kind) {
      this.kind = kind;
      this.page = page;
   }

   @Override
   public Object emit(final Object value, final Continuation continuation) {
      Object result;
      switch (this.kind) {
         case 0: {
            LocalUser localUser = (LocalUser) value;
            // Both conditions must hold, getBind() returning true and the page still having a
            // view; otherwise the emission is dropped and the avatar and nickname keep their old
            // values.
            if (localUser.getBind() & this.page.getView() != null) {
               ShapeableImageView imageView = this.page.getBinding().avatar;
               Intrinsics.checkNotNullExpressionValue(imageView, "binding.avatar");
               String avatarUrl = localUser.getAvatarUrl();
               // Coil loads the avatar URL asynchronously and puts the image into the view once
               // the request completes, so this call returns before the image appears.
               ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
               ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
               requestBuilder.data(avatarUrl);
               requestBuilder.target(imageView);
               imageLoader.enqueue(requestBuilder.build());

               this.page.getBinding().nickname.setText(localUser.getNickname());

            }
            result = Unit.INSTANCE;
            return result;
         }
         case 1: {
            List<SettingOption> list = (List<SettingOption>) value;
            if (this.page.getView() != null) {
               // An empty list hides both the header and the list of this group, so the page shows
               // no empty section.
               if (list.isEmpty()) {
                  this.page.getBinding().firstGroupList.setVisibility(View.GONE);
                  this.page.getBinding().firstGroupHeader.setVisibility(View.GONE);
               } else {

                  this.page.getBinding().firstGroupHeader.setVisibility(View.VISIBLE);
                  this.page.getBinding().firstGroupList.setVisibility(View.VISIBLE);
                  MorePageBinding binding = this.page.getBinding();
                  MorePage morePage = this.page;
                  // A new adapter replaces the old one on every emission. Handler kind 0 marks
                  // this as the first group, although every handler kind opens the tapped option's
                  // page the same way.
                  MultiTypeAdapter adapter = new MultiTypeAdapter(list, new MorePageSettingHandler(morePage, 0));
                  binding.firstGroupList.setAdapter(adapter);

               }
            }

            result = Unit.INSTANCE;
            return result;
         }
         case 2: {
            List<SettingOption> list = (List<SettingOption>) value;
            if (this.page.getView() != null) {
               // Same rule for the second group, which is hidden as a whole when its list is
               // empty.
               if (list.isEmpty()) {
                  this.page.getBinding().secondGroupList.setVisibility(View.GONE);
                  this.page.getBinding().secondGroupHeader.setVisibility(View.GONE);
               } else {

                  this.page.getBinding().secondGroupHeader.setVisibility(View.VISIBLE);
                  this.page.getBinding().secondGroupList.setVisibility(View.VISIBLE);

                  MorePageBinding binding = this.page.getBinding();
                  MorePage morePage = this.page;
                  // Same as the first group, with handler kind 1.
                  MultiTypeAdapter adapter = new MultiTypeAdapter(list, new MorePageSettingHandler(morePage, 1));
                  binding.secondGroupList.setAdapter(adapter);
               }
            }
            result = Unit.INSTANCE;
            return result;
         }
         case 3: {
            List<SettingOption> list = (List<SettingOption>) value;
            if (this.page.getView() != null) {
               // The third group follows the same pattern, using its own header and list views.
               if (list.isEmpty()) {
                  this.page.getBinding().thirdGroupList.setVisibility(View.GONE);
                  this.page.getBinding().thirdGroupHeader.setVisibility(View.GONE);
               } else {

                  this.page.getBinding().thirdGroupHeader.setVisibility(View.VISIBLE);
                  this.page.getBinding().thirdGroupList.setVisibility(View.VISIBLE);

                  MorePageBinding binding = this.page.getBinding();
                  MorePage morePage = this.page;
                  // Handler kind 2. The three group branches differ only in their binding views
                  // and handler kind.
                  MultiTypeAdapter adapter = new MultiTypeAdapter(list, new MorePageSettingHandler(morePage, 2));
                  binding.thirdGroupList.setAdapter(adapter);

               }
            }
            result = Unit.INSTANCE;
            return result;
         }
         default: {
            // Any Number is accepted and truncated to an int before it is shown as text.
            int n = ((Number) value).intValue();
            if (this.page.getView() != null) {
               this.page.getBinding().count.setText(String.valueOf(n));
            }
            result = Unit.INSTANCE;
            return result;
         }
      }
   }
}
