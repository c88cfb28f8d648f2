/*
 * Gives every item the same left and right offset, and a top offset chosen from its adapter
 * position and the header and footer flags. The spacing is read once, as a dimension resource in
 * pixels.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Задаёт отступы в адаптере
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public final boolean hasHeader;

    public final boolean hasFooter;

    public SpacingItemDecoration(Context context, int spacingDp, boolean hasHeader, boolean hasFooter) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        // spacingDp is used as a dimension resource id, and getDimensionPixelSize converts it to
        // whole pixels.
        this.spacing = context.getResources().getDimensionPixelSize(spacingDp);
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            throw new NullPointerException("outRect");
        }
        if (view == null) {
            throw new NullPointerException("view");
        }
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        if (state == null) {
            throw new NullPointerException("state");
        }
        // Without a header, positions 0 to 2 get one spacing at the top and later positions get
        // two. With a header but no footer the limit is 3, and with both it is 4. Example: spacing
        // 8px, no header, position 3 gives a 16px top. A negative position also gets double
        // spacing.
        if (!this.hasHeader) {
            int adapterPosition = parent.getChildAdapterPosition(view);
            outRect.top = (adapterPosition < 0 || 2 < adapterPosition) ? this.spacing * 2 : this.spacing;
        } else if (this.hasHeader && !this.hasFooter) {
            int adapterPosition = parent.getChildAdapterPosition(view);
            outRect.top = (adapterPosition < 0 || 3 < adapterPosition) ? this.spacing * 2 : this.spacing;
        } else if (!this.hasHeader || !this.hasFooter) {
        } else {
            int adapterPosition = parent.getChildAdapterPosition(view);
            outRect.top = (adapterPosition < 0 || 4 < adapterPosition) ? this.spacing * 2 : this.spacing;
        }

        // Устанавливает по краям
        outRect.left = this.spacing;
        outRect.right = this.spacing;
    }
}
