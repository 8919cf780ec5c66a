/*
 * Checks that FormatAngka.stringToFormat applies a number pattern under a fixed locale and rejects
 * a malformed pattern with IllegalArgumentException.
 */
package caldanex.plankton.widget.format;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class FormatAngkaTest {

    @Test
    public void formatSesuaiPola() {
        Locale awal = Locale.getDefault();
        // Grouping and decimal separators follow the default locale, so US is forced and the
        // previous locale is restored in finally to keep other tests unaffected.
        Locale.setDefault(Locale.US);
        try {
            assertEquals("1,234.50", FormatAngka.stringToFormat("#,##0.00", 1234.5));
        } finally {
            Locale.setDefault(awal);
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void polaSalahDitolak() {
        // This pattern has two decimal separators, and the test expects it to be rejected.
        FormatAngka.stringToFormat("#.##.0", 1);
    }
}
