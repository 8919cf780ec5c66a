/*
 * Builds a demo desktop: a frame with a toolbar along the bottom and a desktop pane holding one
 * internal frame that contains a small input form. The Simpan button parses the typed amount and
 * reports it formatted with a success dialog, or shows an error dialog when the text is not a
 * number. The Bersihkan button asks for confirmation, then clears the form through Layar. The
 * whole UI is built in a single method that main queues on the event dispatch thread.
 */
package caldanex.plankton;

import caldanex.plankton.widget.format.FormatAngka;
import caldanex.plankton.widget.layar.Layar;
import caldanex.plankton.widget.message.Pesan;
import caldanex.plankton.widget.panel.PanelToolbar;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Contoh pemakaian plankton: sebuah desktop dengan form di dalam internal frame
 */
public class Contoh {

    public static void main(String[] args) {
        // Swing components must be created on the event dispatch thread, so the UI build is queued
        // there instead of running on the main thread.
        SwingUtilities.invokeLater(Contoh::tampilkan);
    }

    private static void tampilkan() {
        JFrame frame = new JFrame("Contoh plankton");
        JDesktopPane desktop = new JDesktopPane();
        PanelToolbar toolbar = new PanelToolbar();
        // EEEE and MMMM give the full day and month names of the default locale, followed by the
        // date and a seconds-level time.
        toolbar.setPatern("EEEE, dd MMMM yyyy HH:mm:ss");
        toolbar.setLabelKiri("Pengguna: admin");
        toolbar.setLabelKanan("Siap");
        frame.add(desktop, BorderLayout.CENTER);
        frame.add(toolbar, BorderLayout.SOUTH);

        JPanel form = new JPanel();
        JTextField jumlah = new JTextField(10);
        JComboBox<String> satuan = new JComboBox<>(new String[]{"pcs", "kg", "liter"});
        JButton simpan = new JButton("Simpan");
        JButton bersihkan = new JButton("Bersihkan");
        form.add(jumlah);
        form.add(satuan);
        form.add(simpan);
        form.add(bersihkan);

        simpan.addActionListener(e -> {
            try {
                // Empty or non-numeric text makes parseDouble throw NumberFormatException, which
                // turns into the error dialog; in a US locale an input of 1234.5 is shown as
                // 1,234.50.
                double nilai = Double.parseDouble(jumlah.getText());
                Pesan.tampilkanPesanSukses(frame, "Tersimpan: " + FormatAngka.stringToFormat("#,##0.00", nilai), "Simpan");
            } catch (NumberFormatException ex) {
                Pesan.tampilkanPesanError(frame, "Jumlah harus berupa angka", "Simpan");
            }
        });
        bersihkan.addActionListener(e -> {
            // Only a Yes answer clears the form; No or closing the dialog leaves the fields as
            // they are.
            if (Pesan.tampilkanKonfirmasiPesan(frame, "Bersihkan form?", "Bersihkan") == JOptionPane.YES_OPTION) {
                // LayarTest checks that this call empties text fields and areas and deselects
                // combo boxes, including those in nested panels.
                Layar.bersihkanPanel(form);
            }
        });

        JInternalFrame internalFrame = new JInternalFrame("Barang", true, true, true, true);
        internalFrame.add(form);
        // An internal frame has no size until it is given one, so pack sizes it to the form's
        // preferred size.
        internalFrame.pack();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(800, 500);
        frame.setVisible(true);
        // The false argument keeps the internal frame at its packed size; the two-argument form is
        // expected to maximize it.
        Layar.tampilkanInternalFrame(desktop, internalFrame, false);
    }
}
