// Stand-in for PDFView of pdfview-android (a PDF page viewer), a library that no registry here
// serves: a vertical list of the document's pages, each rendered by Apache PDFBox (which works on the
// host, unlike the platform's PdfRenderer) into an image. A document that PDFBox can't open shows no pages.
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.awt.image.BufferedImage;
import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends LinearLayout {
    private File file;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The document to show. */
    public PDFView fromFile(File file) {
        this.file = file;
        return this;
    }

    public File getFile() {
        return file;
    }

    /** Shows every page of the document, one image each. */
    public void show() {
        removeAllViews();
        try (PDDocument document = Loader.loadPDF(file)) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                BufferedImage page = renderer.renderImageWithDPI(i, 72);
                int width = page.getWidth(), height = page.getHeight();
                int[] pixels = page.getRGB(0, 0, width, height, null, 0, width);
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                image.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
                addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        } catch (Exception e) {
            removeAllViews();
        }
    }
}
