/*
 * Lays out a toolbar without showing it and tells its three child components apart by their x
 * positions. It then checks that the side labels start empty and follow their setters, and that
 * the clock label takes up a new date pattern.
 */
package caldanex.plankton.widget.panel;

import static org.junit.Assert.assertEquals;

import caldanex.plankton.widget.label.LabelWaktu;

import java.awt.Component;
import java.time.Year;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JLabel;

import org.junit.Test;

public class PanelToolbarTest {

    @Test
    public void labelSampingDanJam() throws Exception {
        PanelToolbar panel = new PanelToolbar();
        panel.setSize(600, 40);
        // doLayout gives the children their x positions without a visible window, and the sort
        // below depends on them.
        panel.doLayout();
        // Urut dari kiri ke kanan: labelKiri, labelKanan, labelWaktu
        Component[] label = panel.getComponents();
        Arrays.sort(label, Comparator.comparingInt(Component::getX));
        JLabel kiri = (JLabel) label[0];
        JLabel kanan = (JLabel) label[1];
        LabelWaktu waktu = (LabelWaktu) label[2];
        assertEquals("", kiri.getText());
        assertEquals("", kanan.getText());

        panel.setLabelKiri("Pengguna: admin");
        panel.setLabelKanan("Siap");
        assertEquals("Pengguna: admin", kiri.getText());
        assertEquals("Siap", kanan.getText());

        // "yyyy" makes the clock text the current year, which stays the same while the test waits.
        panel.setPatern("yyyy");
        String tahun = String.valueOf(Year.now().getValue());
        // The clock only redraws on its one-second timer, so the loop waits up to 30 × 100 ms = 3
        // s for a tick that applies the new pattern.
        for (int i = 0; i < 30 && !tahun.equals(waktu.getText()); i++) {
            Thread.sleep(100);
        }
        assertEquals(tahun, waktu.getText());
    }
}
