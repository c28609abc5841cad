package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.CommunicationCVLinkFactory;
import norvora.cpm.sl.struct.CommunicationCVLinkDtls;
import norvora.cpm.sl.struct.SearchCommunicationCVLinkKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The CommunicationCVLink table as the DAOs use it: rows inserted, read, modified and removed by
 * their communicationID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated CommunicationCVLink entity, with the values given as its key.
 */
public class CommunicationCVLinkAdapter extends EntityAdapter<CommunicationCVLinkDtls> {

  /**
   * The adapter of the CommunicationCVLink table.
   */
  public CommunicationCVLinkAdapter() {

    // The key column is communicationID, so the single-row insert, read, modify and remove
    // operations address a row by its communication. The name has to match the generated
    // CommunicationCVLink entity.
    super("CommunicationCVLink", CommunicationCVLinkDtls.class, "communicationID");
  }

  /**
   * The rows of the entity's searchByContractVersion search.
   *
   * @param contractVersionID the contractVersionID value of the search key
   * @param contractDocumentType the contractDocumentType value of the search key
   * @return the rows found, in the order of the search
   */
  public CommunicationCVLinkDtls[] searchByContractVersion(final long contractVersionID,
    final String contractDocumentType) {

    final SearchCommunicationCVLinkKey key = new SearchCommunicationCVLinkKey();
    key.contractVersionID = contractVersionID;
    key.contractDocumentType = contractDocumentType;
    try {
      // Both values form the entity's search key. The checked InformationalException is rethrown
      // as AppRuntimeException, so DAOs can call this without declaring it.
      return entity().searchByContractVersion(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.CommunicationCVLink entity() {

    // The entity is looked up anew on each call rather than cached. Being protected, this lets a
    // subclass supply another entity.
    return CommunicationCVLinkFactory.newInstance();
  }
}
