/*
 * Sets up an in-memory H2 table with two rows and compiles barang.jrxml into bytes once for all
 * tests. It then checks that Laporan.cetakDataBarang opens a JasperViewer showing those rows and
 * an optional JUDUL parameter, and that it closes its database connection. It also checks that a
 * bad report stream or bad login opens no viewer and throws nothing. Viewers opened by one test
 * are disposed after it, so each test finds at most its own viewer.
 */
package caldanex.plankton.widget.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class LaporanTest {

    private static JdbcDataSource dataSrc;
    private static byte[] laporan;

    @BeforeClass
    public static void siapkan() throws Exception {
        dataSrc = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
        // so the table outlives this setup connection.
        dataSrc.setURL("jdbc:h2:mem:barang;DB_CLOSE_DELAY=-1");
        try (Connection con = dataSrc.getConnection()) {
            con.createStatement().execute("create table barang(nama varchar(20));"
                    + "insert into barang values ('Pensil'), ('Buku')");
        }
        ByteArrayOutputStream keluaran = new ByteArrayOutputStream();
        // The report is compiled once; each test wraps the same bytes in a fresh
        // ByteArrayInputStream because a stream can be read only once.
        JasperCompileManager.compileReportToStream(LaporanTest.class.getResourceAsStream("/barang.jrxml"), keluaran);
        laporan = keluaran.toByteArray();
    }

    @After
    public void tutupViewer() {
        // Disposing after each test keeps the single-viewer assertion in teksDiViewer true for the
        // next test.
        for (JasperViewer viewer : viewerTerbuka()) {
            viewer.dispose();
        }
    }

    private static List<JasperViewer> viewerTerbuka() {
        List<JasperViewer> hasil = new ArrayList<>();
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof JasperViewer && frame.isShowing()) {
                hasil.add((JasperViewer) frame);
            }
        }
        return hasil;
    }

    /** Semua teks pada laporan yang ditampilkan oleh satu-satunya viewer yang terbuka. */
    private static List<String> teksDiViewer() throws Exception {
        List<JasperViewer> viewer = viewerTerbuka();
        assertEquals(1, viewer.size());
        // The printed report is reached through the private fields viewer and viewerContext by
        // reflection, so this depends on JasperReports internal field names.
        Field f = JasperViewer.class.getDeclaredField("viewer");
        f.setAccessible(true);
        Field c = JRViewer.class.getDeclaredField("viewerContext");
        c.setAccessible(true);
        JasperPrint print = ((JRViewerController) c.get(f.get(viewer.get(0)))).getJasperPrint();
        List<String> teks = new ArrayList<>();
        for (JRPrintPage page : print.getPages()) {
            for (JRPrintElement element : page.getElements()) {
                // Every element is cast to JRPrintText, so the report is expected to contain only
                // text elements.
                teks.add(((JRPrintText) element).getFullText());
            }
        }
        return teks;
    }

    @Test
    public void cetakTanpaParameter() throws Exception {
        Laporan.cetakDataBarang(new ByteArrayInputStream(laporan), dataSrc);
        List<String> teks = teksDiViewer();
        assertTrue(teks.containsAll(List.of("Buku", "Pensil")));
    }

    @Test
    public void cetakDenganParameter() throws Exception {
        // Map.of is immutable, so the parameters are copied into a mutable HashMap before being
        // passed.
        Laporan.cetakDataBarang(new ByteArrayInputStream(laporan), dataSrc, new HashMap<>(Map.of("JUDUL", "Daftar Barang")));
        List<String> teks = teksDiViewer();
        assertTrue(teks.containsAll(List.of("Daftar Barang", "Buku", "Pensil")));
    }

    @Test
    public void koneksiDitutupSetelahCetak() throws Exception {
        Laporan.cetakDataBarang(new ByteArrayInputStream(laporan), dataSrc);
        Laporan.cetakDataBarang(new ByteArrayInputStream(laporan), dataSrc, new HashMap<>());
        try (Connection con = dataSrc.getConnection()) {
            // After two print calls, the only open session should be this query's own connection,
            // so a count of 1 shows that both calls closed theirs.
            ResultSet sesi = con.createStatement().executeQuery("select count(*) from information_schema.sessions");
            sesi.next();
            assertEquals(1, sesi.getInt(1));
        }
    }

    @Test
    public void gagalTidakMembukaViewer() {
        // These bytes are not a compiled report, so loading them is expected to fail.
        InputStream bukan = new ByteArrayInputStream("bukan laporan".getBytes());
        Laporan.cetakDataBarang(bukan, dataSrc);
        JdbcDataSource salah = new JdbcDataSource();
        // The same database with a different user is expected to fail to connect.
        salah.setURL("jdbc:h2:mem:barang");
        salah.setUser("salah");
        Laporan.cetakDataBarang(new ByteArrayInputStream(laporan), salah);
        Laporan.cetakDataBarang(new ByteArrayInputStream(laporan), salah, new HashMap<>());
        // Nothing here catches exceptions, so all three failing calls must return normally, and
        // none may leave a viewer open.
        assertEquals(0, viewerTerbuka().size());
    }
}
