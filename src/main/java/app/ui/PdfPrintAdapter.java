/*
 * Prints one bitmap as a single-page PDF through the Android print framework. onLayout reports a
 * document named fileName. onWrite then scales the bitmap to a fixed page width and writes the PDF
 * into the descriptor the framework supplies. A failure is reported to the framework callback and,
 * with the same Persian message, to the onError adapter.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileOutputStream;

import kotlin.jvm.functions.Function1;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final String fileName;
    public final Bitmap bitmap;
    public final Function1 onError;

    public PdfPrintAdapter(String fileName, Bitmap bitmap, Function1 onError) {
        this.fileName = fileName;
        this.bitmap = bitmap;
        this.onError = onError;
    }

    /**
     * Nothing is reported when callback is null. Otherwise layout always finishes with true as its
     * second argument, whatever the old and new attributes are.
     */
    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (callback != null) {
            PrintDocumentInfo info = new PrintDocumentInfo.Builder(fileName)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
            callback.onLayoutFinished(info, true);
        }
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        Bitmap bm = bitmap;
        Function1 eb = onError;

        try {
            // A null destination fails before any PdfDocument is created.
            if (destination == null) {
                if (callback != null) {
                    callback.onWriteFailed("مقصدی برای ذخیرهٔ فایل پیدا نشد.");
                }
                eb.invoke("مقصدی برای ذخیرهٔ فایل پیدا نشد.");
                return;
            }

            /* ساخت PDF با عرض ۵۹۵ پوینت (عرض A4 در ۷۲dpi)؛ ارتفاع به نسبت تصویر */
            PdfDocument document = new PdfDocument();
            int pageWidth = 595;
            // The scale maps the bitmap width onto 595 points, and the height follows the same
            // ratio, truncated to an int. For example, a 1190 by 1684 bitmap gives scale 0.5 and a
            // 595 by 842 page.
            float scale = (float) pageWidth / (float) bm.getWidth();
            int pageHeight = (int) (bm.getHeight() * scale);
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            // With the canvas scaled, the bitmap can be drawn at its own pixel coordinates from
            // the origin and still fill the page width.
            canvas.scale(scale, scale);
            /* بکش روی صفحه، با ضدلبه و فیلتر بیت‌مپ */
            canvas.drawBitmap(bm, 0f, 0f, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            document.finishPage(page);

            /* مستقیماً روی FD سیستم‌محور چاپ بنویس */
            try {
                FileOutputStream fosSystem = new FileOutputStream(destination.getFileDescriptor());
                try {
                    document.writeTo(fosSystem);
                    fosSystem.flush();
                } finally {
                    fosSystem.close();
                }
            } finally {
                document.close();
            }

            if (callback != null) {
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }

        } catch (Exception e) {
            // A null bitmap lands here, as does any exception from building or writing the PDF.
            if (callback != null) {
                callback.onWriteFailed("ساختِ فایل PDF انجام نشد. لطفاً دوباره تلاش کنید.");
            }
            eb.invoke("ساختِ فایل PDF انجام نشد. لطفاً دوباره تلاش کنید.");
        }
    }
}
