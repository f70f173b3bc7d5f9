// Stand-in for leochuan's ViewPagerLayoutManager (com.leochuan): settles the item nearest the centre
// in the middle when scrolling stops, through androidx's LinearSnapHelper.
package com.leochuan;

import androidx.recyclerview.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
