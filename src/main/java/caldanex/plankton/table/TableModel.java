/*
 * Declares the clear, insert, update and delete operations that concrete Swing table models must
 * supply beyond AbstractTableModel.
 */
package caldanex.plankton.table;

import javax.swing.table.AbstractTableModel;

/**
 *
 * CRUD pada Tabel
 */
public abstract class TableModel extends AbstractTableModel {

    public abstract void clearAll();

    public abstract void insert(Object objek);

    public abstract void update(int rowIndeks, Object objek);

    public abstract void delete(int rowIndeks);
}
