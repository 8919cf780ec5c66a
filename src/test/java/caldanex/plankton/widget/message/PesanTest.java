/*
 * Tests each Pesan dialog call by running it on a worker thread, because a modal dialog blocks its
 * caller until it is answered. The test thread meanwhile finds the showing JDialog and checks its
 * message, title and message type. It then answers or closes the dialog on the event thread and
 * collects what the call returned.
 */
package caldanex.plankton.widget.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class PesanTest {

    /**
     * Runs a dialog call on its own thread, checks the dialog it opens, then answers it with
     * jawaban, or closes it when jawaban is null, and returns what the call returned.
     */
    private static Object buka(Callable<Object> panggil, String judul, int tipe, Object jawaban) throws Exception {
        FutureTask<Object> tugas = new FutureTask<>(panggil);
        // While its modal dialog is open the Pesan call blocks, so it runs on its own thread and
        // the test thread stays free to find the dialog.
        new Thread(tugas).start();
        JDialog dialog = null;
        // Polls up to 100 times at 50 ms, giving the dialog about 5 seconds to appear; if several
        // dialogs are showing, the last one found is used.
        for (int i = 0; dialog == null && i < 100; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    dialog = (JDialog) w;
                }
            }
        }
        assertNotNull("dialog tidak terbuka", dialog);
        // The test expects the JOptionPane to be the first child of the dialog's content pane.
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertEquals("isi", pane.getMessage());
        assertEquals(judul, dialog.getTitle());
        assertEquals(tipe, pane.getMessageType());
        JDialog tutup = dialog;
        // invokeAndWait makes the change on the event thread and returns only after the answer has
        // been delivered.
        SwingUtilities.invokeAndWait(() -> {
            if (jawaban == null) {
                tutup.dispatchEvent(new WindowEvent(tutup, WindowEvent.WINDOW_CLOSING));
            } else {
                // Setting the pane's value closes the dialog, and that value becomes what the call
                // returns.
                pane.setValue(jawaban);
            }
        });
        // The timeout makes a dialog that never closes fail the test after 5 seconds instead of
        // hanging it.
        return tugas.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void pesanErrorDanSukses() throws Exception {
        int ok = JOptionPane.OK_OPTION;
        // The forms without a title argument are expected to use the default title "Message".
        buka(() -> { Pesan.tampilkanPesanError(null, "isi"); return null; }, "Message", JOptionPane.ERROR_MESSAGE, ok);
        buka(() -> { Pesan.tampilkanPesanError(null, "isi", "Gagal"); return null; }, "Gagal", JOptionPane.ERROR_MESSAGE, ok);
        buka(() -> { Pesan.tampilkanPesanSukses(null, "isi"); return null; }, "Message", JOptionPane.INFORMATION_MESSAGE, ok);
        buka(() -> { Pesan.tampilkanPesanSukses(null, "isi", "Berhasil"); return null; }, "Berhasil", JOptionPane.INFORMATION_MESSAGE, ok);
    }

    @Test
    public void konfirmasiMengembalikanPilihan() throws Exception {
        Callable<Object> tanya = () -> Pesan.tampilkanKonfirmasiPesan(null, "isi", "Yakin?");
        int tipe = JOptionPane.QUESTION_MESSAGE;
        assertEquals(JOptionPane.YES_OPTION, buka(tanya, "Yakin?", tipe, JOptionPane.YES_OPTION));
        // A null answer closes the window without a choice, which must give CLOSED_OPTION.
        assertEquals(JOptionPane.CLOSED_OPTION, buka(tanya, "Yakin?", tipe, null));
    }
}
