package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The SOPerformMsrEvalCrtLnk table as the DAOs use it: rows inserted, read, modified and removed
 * by their soPerformMsrEvalCrtLnkID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated SOPerformMsrEvalCrtLnk entity, with the values
 * given as its key.
 */
public class SOPerformMsrEvalCrtLnkAdapter extends EntityAdapter<SOPerformMsrEvalCrtLnkDtls> {

  /**
   * The adapter of the SOPerformMsrEvalCrtLnk table.
   */
  public SOPerformMsrEvalCrtLnkAdapter() {

    // With no named reads, this adapter has no entity() method and offers only the base class
    // operations by soPerformMsrEvalCrtLnkID.
    super("SOPerformMsrEvalCrtLnk", SOPerformMsrEvalCrtLnkDtls.class, "soPerformMsrEvalCrtLnkID");
  }
}
