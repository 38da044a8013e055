package de.dalreria.babelli.checklist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.dalreria.babelli.R;
import de.dalreria.babelli.repositories.ChecklistRepository;

public class DeleteWithSwipeCallback extends ItemTouchHelper.SimpleCallback {

    private Context ctx;
    private int checklistID;
    private Drawable deleteIcon;
    /**
     * The paint and background are reused on each frame rather than created for every draw.
     */
    private Paint paint;
    private ColorDrawable background;

    public DeleteWithSwipeCallback(int dragDirs, int swipeDirs, Context ctx, int checklistID) {
        super(dragDirs, swipeDirs);
        this.ctx = ctx;
        this.checklistID = checklistID;
        deleteIcon = ctx.getDrawable(R.drawable.delete_icon);
        paint = new Paint();
        background = new ColorDrawable();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (direction == ItemTouchHelper.START)
            ChecklistRepository.get().deleteTodo(((ToDoViewHolder) viewHolder).getId(), checklistID);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getBottom() - itemView.getTop();

        // dX of 0 while not active means the row is at rest, for example after a cancelled swipe.
        // The row's area is painted white over any leftover background, and the row is drawn as
        // inactive.
        if (dX == 0 && !isCurrentlyActive) {
            paint.setColor(ctx.getResources().getColor(R.color.white));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getLeft(), itemView.getBottom(), paint);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, false);
            return;
        }


        background.setColor(ctx.getResources().getColor(R.color.colorError));
        // The red area runs from the right edge plus dX to the right edge, with dX negative toward
        // START. With right 1080 and dX -300 it spans 780 to 1080.
        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(c);

        // The icon is centred vertically and inset from the right by the same margin. A 120 px row
        // with a 48 px icon gives a 36 px margin.
        int imageTop = itemView.getTop() + (itemHeight - deleteIcon.getIntrinsicHeight()) / 2;
        int imageBottom = imageTop + deleteIcon.getIntrinsicHeight();
        int imageRight = itemView.getRight() - (itemHeight - deleteIcon.getIntrinsicHeight()) / 2;
        int imageLeft = imageRight - deleteIcon.getIntrinsicWidth();

        deleteIcon.setBounds(imageLeft, imageTop, imageRight, imageBottom);
        deleteIcon.draw(c);

        // super moves the row by dX after the background is painted, so the row is drawn over it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

    }


}
