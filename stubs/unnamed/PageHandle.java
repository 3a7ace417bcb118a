// Stand-in for the PDF viewer library's scroll handle: a small label showing the current page number.
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class PageHandle extends TextView {
    public PageHandle(Context context) {
        super(context);
        setTextSize(12);
        setPadding(8, 4, 8, 4);
    }
}
