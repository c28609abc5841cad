package norvora.cpm.sl.impl;

import norvora.cpm.sl.struct.CommunicationSILILinkDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The CommunicationSILILink table as the DAOs use it: rows inserted, read, modified and removed
 * by their communicationID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated CommunicationSILILink entity, with the values given as its key.
 */
public class CommunicationSILILinkAdapter extends EntityAdapter<CommunicationSILILinkDtls> {

  /**
   * The adapter of the CommunicationSILILink table.
   */
  public CommunicationSILILinkAdapter() {

    // Rows are addressed by communicationID, and the table name has to match the
    // CommunicationSILILink entity. This adapter adds no named reads.
    super("CommunicationSILILink", CommunicationSILILinkDtls.class, "communicationID");
  }
}
