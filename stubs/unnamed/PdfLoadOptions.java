// Stand-in for the PDF viewer library's load configurator: the options a screen sets before load().
package unnamed;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfLoadOptions {
    public int defaultPage, spacing;
    public boolean enabled;
    public PageHandle handle;
    private final PDFView view;
    private final String asset;

    public PdfLoadOptions(PDFView view, String asset) {
        this.view = view;
        this.asset = asset;
    }

    public void load() {
        view.load(asset, this);
    }
}
