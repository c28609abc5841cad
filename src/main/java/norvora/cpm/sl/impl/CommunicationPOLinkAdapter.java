package norvora.cpm.sl.impl;

import norvora.cpm.sl.struct.CommunicationPOLinkDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The CommunicationPOLink table as the DAOs use it: rows inserted, read, modified and removed by
 * their communicationID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated CommunicationPOLink entity, with the values given as its key.
 */
public class CommunicationPOLinkAdapter extends EntityAdapter<CommunicationPOLinkDtls> {

  /**
   * The adapter of the CommunicationPOLink table.
   */
  public CommunicationPOLinkAdapter() {

    // Rows are keyed by communicationID, and the table name has to match the CommunicationPOLink
    // entity. No named reads are added here.
    super("CommunicationPOLink", CommunicationPOLinkDtls.class, "communicationID");
  }
}
