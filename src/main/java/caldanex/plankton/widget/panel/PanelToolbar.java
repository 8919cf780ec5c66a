/*
 * Builds a one-row status panel holding a left label, a right label and a LabelWaktu at the far
 * right. The constructor creates the components, calls start() on the LabelWaktu and blanks both
 * side labels. Afterwards, setters replace the side texts or pass a pattern to the LabelWaktu.
 */
package caldanex.plankton.widget.panel;

import caldanex.plankton.widget.label.LabelWaktu;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

public class PanelToolbar extends JPanel {

    /** Creates new form PanelToolbar */
    public PanelToolbar() {
        // initComponents must run first, because startWaktu and the label calls below use the
        // fields it creates and would otherwise throw NullPointerException.
        initComponents();
        
        startWaktu();
        
        // Replaces the "..." placeholder set in initComponents, so both side labels start empty.
        labelKanan.setText("");
        labelKiri.setText("");
    }

    private void startWaktu() {
        labelWaktu.start();
    }
    
    public void setLabelKiri(String item){
        labelKiri.setText(item);
    }
    public void setLabelKanan(String item){
        labelKanan.setText(item);
    }
    
    public void setPatern(String pattern){
        labelWaktu.setPattern(pattern);
    }

    private void initComponents() {

        labelWaktu = new LabelWaktu();
        labelKanan = new JLabel();
        labelKiri = new JLabel();

        labelWaktu.setText("...");

        labelKanan.setText("...");

        labelKiri.setText("...");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the gap after the left label prefers 338 pixels but can stretch to
        // Short.MAX_VALUE, which pushes the right label and LabelWaktu against the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelKiri)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 338, Short.MAX_VALUE)
                .addComponent(labelKanan)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(labelWaktu, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Vertically, the three labels share one baseline row at the top, and the trailing gap can
        // grow, so any extra height ends up below them.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelWaktu, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelKanan)
                    .addComponent(labelKiri))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel labelKanan;
    private JLabel labelKiri;
    private LabelWaktu labelWaktu;
    // End of variables declaration//GEN-END:variables

}
