/*
 * Holds the Today page's views and maps sixteen constructor arguments onto twenty-three fields, so
 * several fields are aliases of one view. The parameter names describe position and the fields
 * carry the roles the page uses: leadingImage becomes background, leadingText becomes dateText,
 * secondCardText becomes nextDateText, thirdCardText becomes previousDateText and fourthCardText
 * becomes weekdayText.
 */
package app.view;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of fragment_today; the page's handlers name some views twice (rvHabit, recyclerView and
 * taskList are the habit list, searchField and searchView the search field).
 */
public final class TodayPageBinding {
  public final ConstraintLayout root;
  public final ShapeableImageView favoriteButton;
  public final ShapeableImageView background;
  public final MaterialTextView dateText;
  public final ConstraintLayout firstCard;
  public final ShapeableImageView accentImage;
  public final RecyclerView taskList;
  public final RecyclerView rvHabit;
  public final RecyclerView recyclerView;
  public final MaterialTextView nextDateText;
  public final ConstraintLayout secondCard;
  public final MaterialTextView previousDateText;
  public final ConstraintLayout thirdCard;
  public final MaterialTextView firstLink;
  public final MaterialTextView dateTitleText;
  public final SearchView searchView;
  public final SearchView searchField;
  public final ConstraintLayout fourthCard;
  public final MaterialTextView weekdayText;
  public final MaterialTextView secondLink;
  public final MaterialTextView daysText;
  public final MaterialTextView footerText;
  public final MaterialTextView progressText;

  public TodayPageBinding(ConstraintLayout root, ShapeableImageView leadingImage, MaterialTextView leadingText,
      ConstraintLayout firstCard, ShapeableImageView accentImage, RecyclerView taskList,
      MaterialTextView secondCardText, ConstraintLayout secondCard, MaterialTextView thirdCardText,
      ConstraintLayout thirdCard, MaterialTextView firstLink, SearchView searchView, ConstraintLayout fourthCard,
      MaterialTextView fourthCardText, MaterialTextView secondLink, MaterialTextView footerText) {
    this.root = root;
    this.background = leadingImage;
    // favoriteButton and accentImage are the same image view, so a click listener set through one
    // name replaces any listener set through the other.
    this.favoriteButton = accentImage;
    this.dateText = leadingText;
    this.firstCard = firstCard;
    this.accentImage = accentImage;
    // taskList, rvHabit and recyclerView are one list, so an adapter set through any of these
    // names is the adapter of all three.
    this.taskList = this.rvHabit = this.recyclerView = taskList;
    this.nextDateText = secondCardText;
    this.secondCard = secondCard;
    this.previousDateText = thirdCardText;
    this.thirdCard = thirdCard;
    // dateTitleText is firstLink, daysText is secondLink and progressText is footerText. In each
    // pair, the last text set through either name is the one that shows.
    this.firstLink = this.dateTitleText = firstLink;
    this.searchView = this.searchField = searchView;
    this.fourthCard = fourthCard;
    this.weekdayText = fourthCardText;
    this.secondLink = this.daysText = secondLink;
    this.footerText = this.progressText = footerText;
  }
}
