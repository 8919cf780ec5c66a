/*
 * Tests three Layar helpers. One switches the visible card of a CardLayout panel by name. One
 * shows an internal frame on a desktop pane, maximized or not. One clears every text field, text
 * area and combo box in a panel and its nested panels.
 */
package caldanex.plankton.widget.layar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.CardLayout;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

public class LayarTest {

    @Test
    public void pindahPanelMenampilkanKartu() {
        JPanel parent = new JPanel(new CardLayout());
        JLabel satu = new JLabel();
        JLabel dua = new JLabel();
        parent.add(satu, "satu");
        parent.add(dua, "dua");

        // CardLayout hides every child except the current one, so the visibility of both labels
        // shows which card is active.
        Layar.pindahPanel(parent, "dua");
        assertTrue(dua.isVisible() && !satu.isVisible());
        Layar.pindahPanel(parent, "satu");
        assertTrue(satu.isVisible() && !dua.isVisible());
    }

    @Test
    public void tampilkanInternalFrame() {
        JDesktopPane desktop = new JDesktopPane();
        JFrame frame = new JFrame();
        frame.setContentPane(desktop);
        frame.setSize(400, 300);
        // The desktop sits in a visible frame, so the internal frames are shown, selected and
        // maximized inside a displayable window.
        frame.setVisible(true);
        AtomicInteger ditambah = new AtomicInteger();
        // Counts every component added to the desktop, to prove that a repeated call does not add
        // the same frame twice.
        desktop.addContainerListener(new ContainerAdapter() {
            @Override
            public void componentAdded(ContainerEvent e) {
                ditambah.incrementAndGet();
            }
        });
        try {
            JInternalFrame besar = new JInternalFrame("besar", true, true, true);
            besar.setSize(100, 100);
            Layar.tampilkanInternalFrame(desktop, besar);
            // A second call with the same frame is expected to leave the add count at 1.
            Layar.tampilkanInternalFrame(desktop, besar);
            assertSame(desktop, besar.getParent());
            // The two-argument form is expected to show, select and maximize the frame.
            assertTrue(besar.isVisible() && besar.isSelected() && besar.isMaximum());
            assertEquals(1, ditambah.get());

            JInternalFrame biasa = new JInternalFrame("biasa", true, true, true);
            biasa.setSize(100, 100);
            Layar.tampilkanInternalFrame(desktop, biasa, false);
            assertTrue(biasa.isVisible() && biasa.isSelected());
            assertFalse(biasa.isMaximum());
        } finally {
            // The frame is disposed in finally, so a failed assertion does not leave a window
            // open.
            frame.dispose();
        }
    }

    @Test
    public void bersihkanPanelTermasukSubPanel() {
        JPanel panel = new JPanel();
        JPanel sub = new JPanel();
        panel.add(sub);
        JTextField[] fields = {new JTextField("a"), new JTextField("b")};
        JTextArea[] areas = {new JTextArea("a"), new JTextArea("b")};
        JComboBox<?>[] combos = {new JComboBox<>(new String[]{"x"}), new JComboBox<>(new String[]{"y"})};
        // With i = 0 the components go directly into panel and with i = 1 into sub, so the
        // clearing must reach the nested panel.
        for (int i = 0; i < 2; i++) {
            JPanel tempat = i == 0 ? panel : sub;
            tempat.add(fields[i]);
            tempat.add(areas[i]);
            tempat.add(combos[i]);
        }

        Layar.bersihkanPanel(panel);
        for (int i = 0; i < 2; i++) {
            assertEquals("", fields[i].getText());
            assertEquals("", areas[i].getText());
            // An index of -1 means nothing is selected, so a combo box must be deselected, not
            // just reset to its first item.
            assertEquals(-1, combos[i].getSelectedIndex());
        }
    }
}
