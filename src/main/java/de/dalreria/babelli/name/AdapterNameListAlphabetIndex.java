/*
 * Shows the Name records linked to one language in a RecyclerView, sorted by first name. A letter
 * header sits on the first row of each initial, and each row has an icon chosen by gender and
 * favorite state. filter builds a Realm query from a gender and a length choice and swaps the
 * adapter's data through updateData. getSections, getPositionForSection and getSectionForPosition
 * drive the fast-scroll index. getSections must run first, since it fills currentSections and
 * mSectionPositions, which the other two read. Tapping a row opens FragmentNameFavoriteDialog for
 * the id stored in the holder.
 */
package de.dalreria.babelli.name;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.models.Name;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class AdapterNameListAlphabetIndex extends RealmRecyclerViewAdapter<Name, AdapterNameListAlphabetIndex.DetailNamesViewHolder> implements SectionIndexer
{
    /**
     * Adapter position of the first row of each section, index-aligned with the array getSections
     * returns. It stays null until getSections has run.
     */
    private ArrayList<Integer> mSectionPositions;
    private int languageId;
    final private AppCompatActivity parent;

    public AdapterNameListAlphabetIndex(@Nullable OrderedRealmCollection<Name> data, AppCompatActivity parent, int language)
    {
        // The true argument turns on RealmRecyclerViewAdapter's automatic refresh when the
        // underlying Realm results change.
        super(data, true);
        this.parent = parent;
        languageId = language;
        setHasStableIds(true);
    }

    public void filter(Realm realm, Utils.Gender gender, Utils.Length length)
    {
        // Every branch below extends this query, so results are always restricted to names whose
        // languages include languageId.
        RealmQuery<Name> query = realm.where(Name.class).in("languages.id", new Integer[]{languageId});

        if (gender.equals(Utils.Gender.MALE))
        {
            // The group keeps the OR confined to the two gender tests, so names stored as BOTH
            // appear under MALE too.
            RealmQuery<Name> malequery = query.and().beginGroup().equalTo("gender", Utils.Gender.MALE.toString()).or().equalTo("gender", Utils.Gender.BOTH.toString()).endGroup();
            if (length.equals(Utils.Length.SHORT))
            {
                // between is inclusive, so SHORT keeps length values 0 to 3, MEDIUM keeps 4 to 6
                // and LONG keeps 7 and up; a length of 5 lands only in MEDIUM. Results load
                // asynchronously and are sorted by firstname ascending.
                updateData(malequery.and().between("length", 0, 3).findAllAsync().sort("firstname", Sort.ASCENDING));
            } else if (length.equals(Utils.Length.MEDIUM))
            {
                updateData(malequery.and().between("length", 4, 6).findAllAsync().sort("firstname", Sort.ASCENDING));
            } else if (length.equals(Utils.Length.LONG))
            {
                updateData(malequery.and().greaterThanOrEqualTo("length", 7).findAllAsync().sort("firstname", Sort.ASCENDING));
            } else
            {
                // Any length other than SHORT, MEDIUM or LONG applies the gender filter alone.
                updateData(malequery.findAllAsync().sort("firstname", Sort.ASCENDING));
            }

        } else if (gender.equals(Utils.Gender.FEMALE))
        {
            RealmQuery<Name> femalequery = query.and().beginGroup().equalTo("gender", Utils.Gender.FEMALE.toString()).or().equalTo("gender", Utils.Gender.BOTH.toString()).endGroup();
            if (length.equals(Utils.Length.SHORT))
            {
                updateData(femalequery.and().between("length", 0, 3).findAllAsync().sort("firstname", Sort.ASCENDING));
            } else if (length.equals(Utils.Length.MEDIUM))
            {
                updateData(femalequery.and().between("length", 4, 6).findAllAsync().sort("firstname", Sort.ASCENDING));
            } else if (length.equals(Utils.Length.LONG))
            {
                updateData(femalequery.and().greaterThanOrEqualTo("length", 7).findAllAsync().sort("firstname", Sort.ASCENDING));
            } else
            {
                updateData(femalequery.findAllAsync().sort("firstname", Sort.ASCENDING));
            }
        } else // both
        {
            // Reached for any gender other than MALE or FEMALE, so no gender condition is added.
            if (length.equals(Utils.Length.SHORT))
            {
                updateData(query.and().between("length", 0, 3).findAllAsync().sort("firstname", Sort.ASCENDING));
            } else if (length.equals(Utils.Length.MEDIUM))
            {
                updateData(query.and().between("length", 4, 6).findAllAsync().sort("firstname", Sort.ASCENDING));
            } else if (length.equals(Utils.Length.LONG))
            {
                updateData(query.and().greaterThanOrEqualTo("length", 7).findAllAsync().sort("firstname", Sort.ASCENDING));
            } else
            {
                updateData(query.and().findAllAsync().sort("firstname", Sort.ASCENDING));
            }
        }
    }


    @Override
    public Object[] getSections()
    {
        // 26 is only an initial capacity; more distinct initials just grow the lists.
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        // Rows are walked in order, so each recorded position is the first row with that
        // upper-cased initial. Example: Anna, Ben, Bert gives sections A and B with positions 0
        // and 1.
        for (int i = 0, size = getData().size(); i < size; i++)
        {
            // Expects data to be present and every firstname to have at least one character.
            String section = String.valueOf(getData().get(i).getFirstname().charAt(0)).toUpperCase();
            if (!sections.contains(section))
            {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        // Stored for getPositionForSection, which looks up section letters by index.
        currentSections = sections.toArray(new String[0]);
        return sections.toArray(new String[0]);
    }


    private Object[] currentSections;

    @Override
    public int getPositionForSection(int sectionIndex)
    {
        // Scans linearly for the first row whose firstname starts with the section letter and
        // returns 0 when none does. startsWith is case-sensitive against the upper-cased section
        // letter.
        int postIndex = 0;
        for (int i = 0; i < getData().size(); i++)
        {
            if (getItem(i).getFirstname().startsWith(currentSections[sectionIndex].toString()))
            {
                postIndex = i;
                break;
            }
        }
        return postIndex;
    }

    @Override
    public int getSectionForPosition(int position)
    {
        int section = 0;
        // Returns the last section starting at or before position. With starts 0 and 1, position 2
        // ends the loop at i = 1, giving section 1. Starts are ascending, so the loop stops at the
        // first start past position.
        for (int i = 0; i < mSectionPositions.size() && mSectionPositions.get(i) <= position; i++)
        {
            section = i;
        }
        return section;
    }


    @NonNull
    @Override
    public DetailNamesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_names, parent, false);
        return new DetailNamesViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull DetailNamesViewHolder holder, int position)
    {
        final Name name = getItem(position);
        if (name == null) { return; }

        // The header shows only when the initial differs from the previous row's. This comparison
        // is case-sensitive and the header keeps the letter's original case, unlike getSections.
        if (position == 0 || name.getFirstname().charAt(0) != getItem(position - 1).getFirstname().charAt(0))
        {
            holder.index.setVisibility(View.VISIBLE);
            holder.index.setText(name.getFirstname().substring(0, 1));
        } else
        {
            holder.index.setVisibility(View.GONE);
        }
        // The click listener is created once per holder, so storing the id here lets it open the
        // dialog for whichever name is currently bound.
        holder.setId(name.getId());
        holder.tv.setText(name.getFirstname());

        // A favorite value of 0 picks the outline icon, and any other value picks the filled one.
        switch (Utils.Gender.fromString(name.getGender().toLowerCase()))
        {
            case MALE:
                loadResourceWithGlide(name.getFavorite() == 0 ? R.drawable.favorite_boy : R.drawable.favorite_boy_filled, holder);
                break;
            case FEMALE:
                loadResourceWithGlide(name.getFavorite() == 0 ? R.drawable.favorite_girl : R.drawable.favorite_girl_filled, holder);
                break;
            case BOTH:
                loadResourceWithGlide(name.getFavorite() == 0 ? R.drawable.favorite_both : R.drawable.favorite_both_filled, holder);
                break;
        }
    }

    class DetailNamesViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.list_item_detail_icon_start)
        ImageView startIcon;
        @BindView(R.id.list_item_icon_end)
        ImageView endIcon;
        @BindView(R.id.list_item_text_content)
        TextView tv;
        @BindView(R.id.list_item_name_index)
        TextView index;

        /**
         * Database id of the bound name; it is rewritten on every bind and read by the click
         * listener.
         */
        int id;

        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        DetailNamesViewHolder(View itemView)
        {
            super(itemView);

            // Fills the four @BindView fields through
            // AdapterNameListAlphabetIndex$DetailNamesViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(view ->
            {
                // The dialog is shown through the outer adapter's activity fragment manager.
                FragmentNameFavoriteDialog.newInstance(id).show(parent.getSupportFragmentManager(), "Favorite Dialog");
            });
        }
    }

    @Override
    public long getItemId(int index)
    {
        // Supplies the stable ids enabled in the constructor, so RecyclerView can track rows
        // across Realm updates.
        return getItem(index).getId();
    }

    private void loadResourceWithGlide(int resID, DetailNamesViewHolder holder)
    {
        // Only startIcon receives an image; endIcon keeps whatever the layout gives it.
        Glide.with(parent).load(resID).into(holder.startIcon);
    }


}
