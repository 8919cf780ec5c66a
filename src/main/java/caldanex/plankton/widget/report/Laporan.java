package caldanex.plankton.widget.report;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import javax.sql.DataSource;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class Laporan {

    /**
     * reportFile must be a compiled report stream, since this fillReport overload loads a compiled
     * report, not JRXML source. A null parameter map leaves report parameters at their defaults.
     */
    public static void cetakDataBarang(InputStream reportFile, DataSource dataSrc) {
        // Untuk menghasilkan laporan dengan source data berasal dari data source...
        JasperPrint jasperPrint;

        try {
            try (Connection con = dataSrc.getConnection()) {
                jasperPrint = JasperFillManager.fillReport(reportFile, null, con);
            } catch (SQLException ex) {
                System.out.println("Report Can't view because : " + ex.getMessage());
                return;
            }

            // Ditampilkan dengan jasper viewer, tanpa keluar dari aplikasi saat viewer ditutup
            JasperViewer.viewReport(jasperPrint, false);
        } catch (JRException ex) {
            // JRException from the fill or the viewer, like SQLException from the connection, is
            // only printed to standard output; no dialog is shown.
            System.out.println("Report Can't view because : " + ex.getMessage());
        }
    }

    public static void cetakDataBarang(InputStream reportFile, DataSource dataSrc, Map<String, Object> parameter) {
        // Untuk menghasilkan laporan dengan source data berasal dari data source...
        JasperPrint jasperPrint;

        try {
            try (Connection con = dataSrc.getConnection()) {
                // Keys in parameter must match the parameter names declared in the report.
                jasperPrint = JasperFillManager.fillReport(reportFile, parameter, con);
            } catch (SQLException ex) {
                System.out.println("Report Can't view because : " + ex.getMessage());
                return;
            }

            // Ditampilkan dengan jasper viewer, tanpa keluar dari aplikasi saat viewer ditutup
            JasperViewer.viewReport(jasperPrint, false);
        } catch (JRException ex) {
            System.out.println("Report Can't view because : " + ex.getMessage());
        }
    }
}
