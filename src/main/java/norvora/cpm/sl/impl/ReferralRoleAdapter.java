package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.ReferralRoleFactory;
import norvora.cpm.sl.struct.ReadByReferralRelatedIDTypeAndStatus;
import norvora.cpm.sl.struct.ReferralRoleDtls;
import norvora.cpm.sl.struct.SearchByReferralAndStatusKey;
import norvora.cpm.sl.struct.SearchByReferralRelatedObjectTypeAndStatusKey;
import norvora.cpm.sl.struct.SearchByRelatedObjectIDTypeAndStatus;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The ReferralRole table as the DAOs use it: rows inserted, read, modified and removed by their
 * referralRoleID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated ReferralRole entity, with the values given as its key.
 */
public class ReferralRoleAdapter extends EntityAdapter<ReferralRoleDtls> {

  /**
   * The adapter of the ReferralRole table.
   */
  public ReferralRoleAdapter() {

    // Table name, row type and key column; the inherited insert, read, modify and remove all go by
    // referralRoleID.
    super("ReferralRole", ReferralRoleDtls.class, "referralRoleID");
  }

  /**
   * The row of the entity's readByReferralRelatedObjectIDTypeAndStatus read.
   *
   * @param referralID the referralID value of the search key
   * @param relatedObjectID the relatedObjectID value of the search key
   * @param relatedObjectType the relatedObjectType value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the row, or null when there is none
   */
  public ReferralRoleDtls readByReferralRelatedObjectIDTypeAndStatus(final long referralID,
    final long relatedObjectID, final String relatedObjectType, final String recordStatus) {

    final ReadByReferralRelatedIDTypeAndStatus key = new ReadByReferralRelatedIDTypeAndStatus();
    key.referralID = referralID;
    key.relatedObjectID = relatedObjectID;
    key.relatedObjectType = relatedObjectType;
    key.recordStatus = recordStatus;
    // The read reports a missing row through this indicator rather than through its return value.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ReferralRoleDtls dtls =
        entity().readByReferralRelatedObjectIDTypeAndStatus(notFoundIndicator, key);

      // Only the indicator decides. When it is set, whatever the read returned is dropped and null
      // is given instead, so callers must handle null.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The row of the entity's readByReferralRelatedObjectTypeAndStatus read.
   *
   * @param referralID the referralID value of the search key
   * @param relatedObjectType the relatedObjectType value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the row, or null when there is none
   */
  public ReferralRoleDtls readByReferralRelatedObjectTypeAndStatus(final long referralID,
    final String relatedObjectType, final String recordStatus) {

    // This key struct is shared with searchByReferralRelatedObjectTypeAndStatus below. The read
    // yields one row or null, the search every matching row.
    final SearchByReferralRelatedObjectTypeAndStatusKey key =
      new SearchByReferralRelatedObjectTypeAndStatusKey();
    key.referralID = referralID;
    key.relatedObjectType = relatedObjectType;
    key.recordStatus = recordStatus;
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ReferralRoleDtls dtls =
        entity().readByReferralRelatedObjectTypeAndStatus(notFoundIndicator, key);

      // As above, null comes from the indicator, not from dtls.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByReferralAndStatus search.
   *
   * @param referralID the referralID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ReferralRoleDtls[] searchByReferralAndStatus(final long referralID,
    final String recordStatus) {

    final SearchByReferralAndStatusKey key = new SearchByReferralAndStatusKey();
    key.referralID = referralID;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByReferralAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByReferralRelatedObjectTypeAndStatus search.
   *
   * @param referralID the referralID value of the search key
   * @param relatedObjectType the relatedObjectType value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ReferralRoleDtls[] searchByReferralRelatedObjectTypeAndStatus(final long referralID,
    final String relatedObjectType, final String recordStatus) {

    final SearchByReferralRelatedObjectTypeAndStatusKey key =
      new SearchByReferralRelatedObjectTypeAndStatusKey();
    key.referralID = referralID;
    key.relatedObjectType = relatedObjectType;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByReferralRelatedObjectTypeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByRelatedObjectTypeAndStatus search.
   *
   * @param relatedObjectID the relatedObjectID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param relatedObjectType the relatedObjectType value of the search key
   * @return the rows found, in the order of the search
   */
  public ReferralRoleDtls[] searchByRelatedObjectTypeAndStatus(final long relatedObjectID,
    final String recordStatus, final String relatedObjectType) {

    // The key carries relatedObjectID as well as type and status. Parameters run ID, status, type,
    // with status before type unlike the other methods here; both are Strings, so a swap still
    // compiles.
    final SearchByRelatedObjectIDTypeAndStatus key = new SearchByRelatedObjectIDTypeAndStatus();
    key.relatedObjectID = relatedObjectID;
    key.recordStatus = recordStatus;
    key.relatedObjectType = relatedObjectType;
    try {
      return entity().searchByRelatedObjectTypeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.ReferralRole entity() {

    // Taken from the factory on each call and not kept here; a subclass may override it.
    return ReferralRoleFactory.newInstance();
  }
}
