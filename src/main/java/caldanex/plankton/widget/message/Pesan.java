/*
 * Static helpers that show modal JOptionPane dialogs for errors, successes and yes/no
 * confirmations, each centred on the given parent component.
 */
package caldanex.plankton.widget.message;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Pesan {

    /**
     * This form uses the default title.
     */
    public static void tampilkanPesanError(Component parent, Object message) {
        // Takes the look-and-feel's default message-dialog title from UIManager, then hands off to
        // the three-argument form.
        tampilkanPesanError(parent, message, UIManager.getString("OptionPane.messageDialogTitle"));
    }
    
    public static void tampilkanPesanError(Component parent, Object message, String title) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void tampilkanPesanSukses(Component parent, Object message) {
        // With no title given, JOptionPane picks its own default title and information icon.
        JOptionPane.showMessageDialog(parent, message);
    }
    
    public static void tampilkanPesanSukses(Component parent, Object message, String title) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    public static int tampilkanKonfirmasiPesan(Component parent, Object message, String title) {
        // Returns JOptionPane.YES_OPTION, NO_OPTION, or CLOSED_OPTION when the dialog is closed
        // without a choice.
        return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
    }
}
