package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.ReferralFactory;
import norvora.cpm.sl.struct.ReferralDtls;
import norvora.cpm.sl.struct.SearchByRelatedObjectIDTypeAndStatus;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The Referral table as the DAOs use it: rows inserted, read, modified and removed by their
 * referralID, and the named reads of the DAOs, each answered by the operation of the same name of
 * the generated Referral entity, with the values given as its key.
 */
public class ReferralAdapter extends EntityAdapter<ReferralDtls> {

  /**
   * The adapter of the Referral table.
   */
  public ReferralAdapter() {

    // Table name, row type and key column; the inherited insert, read, modify and remove all go by
    // referralID.
    super("Referral", ReferralDtls.class, "referralID");
  }

  /**
   * The rows of the entity's searchByRelatedObjectIDTypeAndStatus search.
   *
   * @param relatedObjectID the relatedObjectID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param relatedObjectType the relatedObjectType value of the search key
   * @return the rows found, in the order of the search
   */
  public ReferralDtls[] searchByRelatedObjectIDTypeAndStatus(final long relatedObjectID,
    final String recordStatus, final String relatedObjectType) {

    // The parameters run relatedObjectID, recordStatus, relatedObjectType, with status before
    // type. Both are Strings, so a caller that swaps them still compiles and just matches other
    // rows.
    final SearchByRelatedObjectIDTypeAndStatus key = new SearchByRelatedObjectIDTypeAndStatus();
    key.relatedObjectID = relatedObjectID;
    key.recordStatus = recordStatus;
    key.relatedObjectType = relatedObjectType;
    try {
      return entity().searchByRelatedObjectIDTypeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.Referral entity() {

    // Taken from the factory on each call and not kept here; a subclass may override it.
    return ReferralFactory.newInstance();
  }
}
