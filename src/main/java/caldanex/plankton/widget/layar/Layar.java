package caldanex.plankton.widget.layar;

import java.awt.CardLayout;
import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Layar {

    /**
     * Mengatur view panel dengan CardLayout
     *
     * @param parent JPanel card layout
     * @param namaPanel Nama panel yang di maksud
     */
    public static void pindahPanel(JPanel parent, String namaPanel) {

        // The parent must use CardLayout or the cast throws ClassCastException. namaPanel must
        // match the name given when that card was added.
        CardLayout cardLayout = (CardLayout) parent.getLayout();
        cardLayout.show(parent, namaPanel);
    }

    /**
     * Tampilkan sebuah internal frame pada desktop, maximize secara default.
     *
     * @param desktop desktop tempat internal frame ditampilkan
     * @param internalFrame internal frame yang akan ditampilkan
     */
    public static void tampilkanInternalFrame(JDesktopPane desktop, JInternalFrame internalFrame) {

        // Only a frame that is not visible is added, so a second call for an open frame only
        // selects it again.
        if (!internalFrame.isVisible()) {
            desktop.add(internalFrame);
            internalFrame.show();
        }

        // Selection comes before maximizing; a veto of the selection also skips the maximize step.
        try {
            internalFrame.setSelected(true);
            internalFrame.setMaximum(true);
        } catch (PropertyVetoException e) {
        }
    }

    /**
     * Tampilkan sebuah internal frame pada desktop
     *
     * @param desktop desktop tempat internal frame ditampilkan
     * @param internalFrame internal frame yang akan ditampilkan
     * @param maximum true jika internal frame di maximize
     */
    public static void tampilkanInternalFrame(JDesktopPane desktop, JInternalFrame internalFrame, boolean maximum) {

        if (!internalFrame.isVisible()) {
            desktop.add(internalFrame);
            internalFrame.show();
        }

        try {
            internalFrame.setSelected(true);
            // With maximum false, an already maximized frame is restored to normal size.
            internalFrame.setMaximum(maximum);
        } catch (PropertyVetoException e) {
        }
    }

    /**
     * Membersihkan panel dari acak pengguna seperti Textfield, TextArea,
     * ComboBox seacara on-the-fly
     *
     * @warning: Method ini tidak melakukan perubahan di halaman lain diluar
     * halaman pada panel :)
     * @param panel panel yang akan dibersihkan, termasuk sub panel di dalamnya
     */
    public static void bersihkanPanel(JPanel panel) {

        // Only direct children are scanned and only nested JPanels are entered. A JTextArea inside
        // a JScrollPane sits in a JViewport and is not reached.
        Component[] components = panel.getComponents();
        for (Component component : components) {

            if (component instanceof JTextField) {
                JTextField textField = (JTextField) component;
                textField.setText("");
            } else if (component instanceof JComboBox) {
                JComboBox comboBox = (JComboBox) component;
                // Index -1 leaves the combo box with nothing selected.
                comboBox.setSelectedIndex(-1);
            } else if (component instanceof JTextArea) {
                JTextArea textArea = (JTextArea) component;
                textArea.setText("");
            } else if (component instanceof JPanel) {
                JPanel subPanel = (JPanel) component;
                bersihkanPanel(subPanel);
            }
        }
    }
}
