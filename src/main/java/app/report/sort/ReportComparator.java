package app.report.sort;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.io.File;
import java.util.Comparator;

/**
 * Orders reports using one comparison chosen by kind. Both arguments must have the type that kind
 * expects, or the cast throws ClassCastException.
 */
public final class ReportComparator implements Comparator {

    // Selects which kind of report this comparator orders.
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return ((InstrumentData) left).compareTo((InstrumentData) right);
            case 1:
                return ((ErrorReportData) left).compareTo((ErrorReportData) right);
            default:
                // Every kind other than 0 and 1 compares File objects by name, latest session
                // first: the names are reversed in the comparison.
                return ((File) right).getName().compareTo(((File) left).getName());
        }
    }
}
