package decorations

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.dorrelix.app.R

/** A thin grey line between list rows (the app's line_divider drawable). */
class SimpleDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    init {
        ContextCompat.getDrawable(context, R.drawable.line_divider)?.let { setDrawable(it) }
    }
}
