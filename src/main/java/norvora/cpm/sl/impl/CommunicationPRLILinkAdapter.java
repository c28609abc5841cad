package norvora.cpm.sl.impl;

import norvora.cpm.sl.struct.CommunicationPRLILinkDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The CommunicationPRLILink table as the DAOs use it: rows inserted, read, modified and removed
 * by their communicationID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated CommunicationPRLILink entity, with the values given as its key.
 */
public class CommunicationPRLILinkAdapter extends EntityAdapter<CommunicationPRLILinkDtls> {

  /**
   * The adapter of the CommunicationPRLILink table.
   */
  public CommunicationPRLILinkAdapter() {

    // The table name and key column communicationID drive the single-row operations; no named
    // reads are defined on this adapter.
    super("CommunicationPRLILink", CommunicationPRLILinkDtls.class, "communicationID");
  }
}
