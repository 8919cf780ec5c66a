package caldanex.plankton.widget.label;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * Label yang menampilkan tanggal dan waktu saat ini, diperbarui setiap detik
 */
public class LabelWaktu extends JLabel {

    private SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    private final Timer timer = new Timer(1000, e -> tampilkanWaktu());

    /**
     * Mulai menampilkan waktu; pemanggilan berikutnya tidak mengubah apa pun
     */
    public void start() {
        if (!timer.isRunning()) {
            tampilkanWaktu();
            timer.start();
        }
    }

    /**
     * @param pattern pola SimpleDateFormat untuk waktu, contoh dd/MM/yyyy HH:mm:ss
     */
    public void setPattern(String pattern) {
        format = new SimpleDateFormat(pattern);
    }

    private void tampilkanWaktu() {
        setText(format.format(new Date()));
    }
}
