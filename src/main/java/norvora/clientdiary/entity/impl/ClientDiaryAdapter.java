package norvora.clientdiary.entity.impl;

import norvora.clientdiary.entity.struct.ClientDiaryDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ClientDiary table as the DAOs use it: rows inserted, read, modified and removed by their
 * clientDiaryID, and the named reads of the DAOs, by start date.
 */
public class ClientDiaryAdapter extends EntityAdapter<ClientDiaryDtls> {

  /**
   * The adapter of the ClientDiary table.
   */
  public ClientDiaryAdapter() {

    // The table name, the row class, and the key column that single-row insert, read, modify and
    // remove use.
    super("ClientDiary", ClientDiaryDtls.class, "clientDiaryID");
  }

  /**
   * The rows of the searchByConcernRoleAndStatus search: the entries of a participant with a record
   * status.
   *
   * @param concernRoleID the participant
   * @param recordStatus the record status code
   * @return the rows found
   */
  public ClientDiaryDtls[] searchByConcernRoleAndStatus(final long concernRoleID,
    final String recordStatus) {

    // Ordered by startDate, then by clientDiaryID. Entries that start on the same date therefore
    // come back in a stable order.
    return searchOrdered("searchByConcernRoleAndStatus", "startDate, clientDiaryID",
      "concernRoleID", concernRoleID, "recordStatus", recordStatus);
  }

  /**
   * The rows of the searchByRelatedItemAndStatus search: the entries of an item with a record
   * status.
   *
   * @param relatedID the item
   * @param relatedType its kind (CLIENTDIARYRELATEDTYPE code)
   * @param recordStatus the record status code
   * @return the rows found
   */
  public ClientDiaryDtls[] searchByRelatedItemAndStatus(final long relatedID,
    final String relatedType, final String recordStatus) {

    // Arguments follow the search name as column and value pairs, in the same order as the
    // parameters.
    return searchOrdered("searchByRelatedItemAndStatus", "startDate, clientDiaryID",
      "relatedID", relatedID, "relatedType", relatedType, "recordStatus", recordStatus);
  }

  /**
   * The rows of the searchByConcernRoleRelatedItemAndStatus search: the entries of a participant
   * for an item with a record status.
   *
   * @param concernRoleID the participant
   * @param relatedID the item
   * @param relatedType its kind (CLIENTDIARYRELATEDTYPE code)
   * @param recordStatus the record status code
   * @return the rows found
   */
  public ClientDiaryDtls[] searchByConcernRoleRelatedItemAndStatus(final long concernRoleID,
    final long relatedID, final String relatedType, final String recordStatus) {

    // All three searches share one ordering, so their results can be merged or compared entry by
    // entry.
    return searchOrdered("searchByConcernRoleRelatedItemAndStatus", "startDate, clientDiaryID",
      "concernRoleID", concernRoleID, "relatedID", relatedID, "relatedType", relatedType,
      "recordStatus", recordStatus);
  }
}
