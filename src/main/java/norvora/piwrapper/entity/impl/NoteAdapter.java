package norvora.piwrapper.entity.impl;

import norvora.core.sl.entity.struct.NoteDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The Note table as the DAOs use it: rows inserted, read, modified and removed by their noteID.
 */
public class NoteAdapter extends EntityAdapter<NoteDtls> {

  /**
   * The adapter of the Note table.
   */
  public NoteAdapter() {

    // Rows are keyed by noteID, the column name of the NoteDtls key.
    super("Note", NoteDtls.class, "noteID");
  }
}
