package norvora.cpm.sl.impl;

import norvora.cpm.sl.struct.CommunicationLicenseLinkDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The CommunicationLicenseLink table as the DAOs use it: rows inserted, read, modified and
 * removed by their communicationID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated CommunicationLicenseLink entity, with the values
 * given as its key.
 */
public class CommunicationLicenseLinkAdapter extends EntityAdapter<CommunicationLicenseLinkDtls> {

  /**
   * The adapter of the CommunicationLicenseLink table.
   */
  public CommunicationLicenseLinkAdapter() {

    // The table name and communicationID as its key column drive all single-row operations; this
    // adapter adds no named reads of its own.
    super("CommunicationLicenseLink", CommunicationLicenseLinkDtls.class, "communicationID");
  }
}
