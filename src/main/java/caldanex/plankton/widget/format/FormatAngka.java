package caldanex.plankton.widget.format;

import java.text.DecimalFormat;

/**
 * Format bilangan
 *
 */
public class FormatAngka {

    /**
     * Konversi bilangan ke dalam suatu pola String
     *
     * @param pattern pola String yang akan di gunakan, contoh #,##9.##
     * @param nilai bilangan yang akan di format
     * @return bilangan dalam bentuk String sesuai pola
     */
    public static String stringToFormat(String pattern, double nilai) {
        // Symbols follow the default locale: "#,##0.00" turns 1234.5 into "1,234.50" under an
        // English locale. An invalid pattern throws.
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(nilai);
    }
}
