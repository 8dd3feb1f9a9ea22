package net.sf.paperclips.ui;

import java.util.ArrayList;

import net.sf.paperclips.PageEnumeration;
import net.sf.paperclips.PaperClips;
import net.sf.paperclips.PrintJob;
import net.sf.paperclips.PrintPiece;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Transform;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

/**
 * Stand-in written for this project, because the PaperClips UI package (net.sf.paperclips.ui) is
 * not served with the PaperClips core library. It offers only what ReportPrintPreviewer calls: it
 * shows one page of a PrintJob as PaperClips lays it out for the printer (the default printer
 * until setPrinterData is called), scaled to fit the widget.
 */
public class PrintPreview extends Canvas {

	private PrintJob printJob;

	private PrinterData printerData;

	private boolean fitHorizontal, fitVertical;

	private int pageIndex;

	// the printer stays open as long as its pages are kept: the pages use its fonts and colors
	private Printer printer;

	private PrintPiece[] pages;

	public PrintPreview(Composite parent, int style) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		setBackground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_DARK_SHADOW));
		addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent e) {
				paint(e.gc);
			}
		});
		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				disposePages();
			}
		});
	}

	public void setFitHorizontal(boolean fitHorizontal) {
		this.fitHorizontal = fitHorizontal;
		redraw();
	}

	public void setFitVertical(boolean fitVertical) {
		this.fitVertical = fitVertical;
		redraw();
	}

	public void setPrintJob(PrintJob printJob) {
		this.printJob = printJob;
		pageIndex = 0;
		disposePages();
		redraw();
	}

	public void setPrinterData(PrinterData printerData) {
		this.printerData = printerData;
		disposePages();
		redraw();
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
		redraw();
	}

	/**
	 * The number of pages PaperClips lays out for the printer; 0 without a job or a printer.
	 */
	public int getPageCount() {
		layoutPages();
		return pages == null ? 0 : pages.length;
	}

	/**
	 * Lays the job out as PaperClips.getPages does (a job started on the printer, a GC on it,
	 * PaperClips' page enumeration), but cancels the job afterwards: getPages ends it, which on GTK
	 * hands an empty document to the printer ("Print to File" writes an empty output.pdf).
	 */
	private void layoutPages() {
		if (pages != null || printJob == null)
			return;
		PrinterData data = printerData != null ? printerData : PaperClips.getDefaultPrinterData();
		if (data == null)
			return;
		printer = new Printer(data);
		printer.startJob(printJob.getName());
		GC gc = new GC(printer);
		gc.setAdvanced(true);
		try {
			PageEnumeration enumeration = PaperClips.getPageEnumeration(printJob, printer, gc);
			ArrayList list = new ArrayList();
			PrintPiece page;
			while (enumeration.hasNext() && (page = enumeration.nextPage()) != null)
				list.add(page);
			pages = (PrintPiece[]) list.toArray(new PrintPiece[list.size()]);
		} finally {
			gc.dispose();
			printer.cancelJob();
		}
	}

	private void disposePages() {
		if (pages != null) {
			for (int i = 0; i < pages.length; i++)
				pages[i].dispose();
			pages = null;
		}
		if (printer != null) {
			printer.dispose();
			printer = null;
		}
	}

	/**
	 * Draws the paper in white and the page on it, both scaled from printer units to the room
	 * the widget has, keeping the page's proportions.
	 */
	private void paint(GC gc) {
		if (getPageCount() == 0 || pageIndex < 0 || pageIndex >= pages.length)
			return;
		PrintPiece page = pages[pageIndex];
		Point paper = page.getSize();
		Rectangle area = getClientArea();
		int border = 5;
		float scaleX = (float) (area.width - 2 * border) / paper.x;
		float scaleY = (float) (area.height - 2 * border) / paper.y;
		float scale;
		if (fitHorizontal && fitVertical)
			scale = Math.min(scaleX, scaleY);
		else if (fitHorizontal)
			scale = scaleX;
		else if (fitVertical)
			scale = scaleY;
		else
			scale = (float) getDisplay().getDPI().x / printer.getDPI().x;
		if (scale <= 0)
			return;
		int x = Math.max(border, (area.width - Math.round(paper.x * scale)) / 2);
		int y = border;
		gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gc.fillRectangle(x, y, Math.round(paper.x * scale), Math.round(paper.y * scale));

		Transform transform = new Transform(getDisplay());
		transform.translate(x, y);
		transform.scale(scale, scale);
		gc.setTransform(transform);
		page.paint(gc, 0, 0);
		gc.setTransform(null);
		transform.dispose();
	}
}
