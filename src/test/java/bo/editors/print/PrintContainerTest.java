package bo.editors.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.sf.paperclips.PaperClips;
import net.sf.paperclips.PrintJob;
import net.sf.paperclips.PrintPiece;

import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.junit.Before;
import org.junit.Test;

import bo.PrintFilter;
import bo.PrintFilterTest;

/**
 * Lays the report out with PaperClips for GTK's "Print to File" printer (the printer PaperClips
 * picks by default), as the preview does, and checks the pages and the sums of the Abrechnung.
 */
public class PrintContainerTest
{
    @Before
    public void load() throws Exception
    {
        PrintFilterTest.loadTrips();
    }

    private static int layOut(PrintContainer container)
    {
        // No default printer data means no printer at all.
        PrinterData data = PaperClips.getDefaultPrinterData();
        assertNotNull("no printer, not even GTK's Print to File", data);
        // getPages ends a dummy job on GTK: its empty document goes to a file of the test
        data.printToFile = true;
        data.fileName = new File(System.getProperty("java.io.tmpdir"), "PrintContainerTest.pdf").getAbsolutePath();
        Printer printer = new Printer(data);
        try {
            // A margin of 72 points is one inch on every side.
            PrintPiece[] pages = PaperClips.getPages(new PrintJob("Reisekosten", container).setMargins(72), printer);
            // Only the page count is needed, so the pages are freed at once. finally frees the
            // printer even when the layout throws.
            for (int i = 0; i < pages.length; i++)
                pages[i].dispose();
            return pages.length;
        } finally {
            printer.dispose();
        }
    }

    /**
     * All trips fill more than one page; the sums are those of the file's allowances, km and
     * receipts, and laying out again (preview, then print) does not add them up twice.
     */
    @Test
    public void allTripsOverSeveralPagesWithTheirSums()
    {
        PrintContainer container = new PrintContainer(new PrintFilter(true, true, true, false));
        assertTrue(layOut(container) > 1);
        // The second layout is the print after the preview. The sums below must still be those of
        // one pass.
        layOut(container);
        Accounting acc = container.accounting;
        // 12,00 + 24,00 + 12,00 (Reise 1) + 6,00 (Reise 2)
        assertEquals(5400, acc.getSumTagespauschale());
        assertEquals(480, acc.getSumTagespauschaleAbzug());
        assertEquals(2000, acc.getSumUebernachtungspauschale());
        // 500 km at 0,30
        assertEquals(15000, acc.getSumKmBetrag());
        assertEquals(500, acc.getSumKm());
        assertEquals("500", acc.getSumKmPerKFZMap().get("M-AB 123"));
        assertEquals(5, acc.getNumBelege());
        assertEquals(36580, acc.getSumBelegeBrutto());
        assertEquals(5551, acc.getSumBelegeVAT());
        // Net is gross minus VAT: 36580 - 5551 = 31029.
        assertEquals(36580 - 5551, acc.getSumBelegeNetto());
        // km + allowances - deductions + nights + gross receipts = 58500.
        assertEquals(15000 + 5400 - 480 + 2000 + 36580, acc.getSumComplete());
    }

    @Test
    public void oneTripOnOnePage()
    {
        // The filter selects trip 2 only.
        PrintContainer container = new PrintContainer(new PrintFilter(2, false, true, true, true));
        assertEquals(1, layOut(container));
        assertEquals(600, container.accounting.getSumTagespauschale());
        assertEquals(1, container.accounting.getNumBelege());
        // 6,00 allowance plus 89,00 of the trip's one receipt.
        assertEquals(600 + 8900, container.accounting.getSumComplete());
    }
}
