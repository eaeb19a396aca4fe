package com.renlator.ada.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.renlator.ada.R

/**
 * A TextView that draws its text with the app's icon font (R.font.renlator), so glyph strings
 * such as R.string.arrow_right_s_line show as icons. Without the font it keeps the default face.
 */
class IconFontTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        try {
            // A missing font resource is swallowed so the view still inflates in the default face;
            // a null font leaves the typeface unchanged.
            ResourcesCompat.getFont(context, R.font.renlator)?.let { typeface = it }
        } catch (e: Resources.NotFoundException) {
        }
        // Removes the extra space above and below the text, which icon glyphs do not need.
        includeFontPadding = false
    }
}
