/*
 * Click callback that passes a view with its position, or a child view within a positioned parent.
 */
package ir.cylenex.avalinsafireahlebeyt.utility;

import android.view.View;

public interface OnClickInterface {

    void onClick(View view, int position);

    void onChildClick(View childView, int childPosition, View parentView, int parentPosition);
}
