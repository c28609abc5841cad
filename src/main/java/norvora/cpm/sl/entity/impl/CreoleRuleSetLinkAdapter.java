package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.CreoleRuleSetLinkFactory;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtls;
import norvora.cpm.sl.entity.struct.SearchCreoleRuleSetLinkKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;

/**
 * The CreoleRuleSetLink table as the DAOs use it: rows inserted, read, modified and removed by
 * their creoleRuleSetLinkID, and the named reads of the DAO. The search by record, type and
 * period is answered by the searchBy operation of the generated CreoleRuleSetLink entity; the
 * reads by rule set and by record and type give every row that matches, cancelled ones too, so
 * that the DAO chooses among them.
 */
public class CreoleRuleSetLinkAdapter extends EntityAdapter<CreoleRuleSetLinkDtls> {

  /**
   * The adapter of the CreoleRuleSetLink table.
   */
  public CreoleRuleSetLinkAdapter() {

    // The key column that inserts, reads, modifications and removals match on.
    super("CreoleRuleSetLink", CreoleRuleSetLinkDtls.class, "creoleRuleSetLinkID");
  }

  /**
   * The rows of the entity's searchBy search: the links of a record and type, in a status,
   * starting on or before a start date and, when they end, ending on or after an end date.
   *
   * @param relatedID the related ID value of the search key
   * @param relatedType the relatedType value of the search key
   * @param type the type value of the search key
   * @param startDate the startDate value of the search key
   * @param endDate the endDate value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public CreoleRuleSetLinkDtls[] searchBy(final long relatedID,
    final String relatedType, final String type, final Date startDate,
    final Date endDate, final String recordStatus) {

    // Each argument fills one field of the key unchanged. None is checked here, so a null date or
    // string reaches the entity search as given.
    final SearchCreoleRuleSetLinkKey key = new SearchCreoleRuleSetLinkKey();
    key.relatedID = relatedID;
    key.relatedType = relatedType;
    key.type = type;
    key.startDate = startDate;
    key.endDate = endDate;
    key.recordStatus = recordStatus;
    try {
      // Unlike the other adapters, the entity comes straight from the factory, with no entity()
      // method that a subclass could override.
      return CreoleRuleSetLinkFactory.newInstance().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      // InformationalException from the entity is rethrown wrapped in AppRuntimeException, so
      // callers see that type instead.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows that link to a rule set.
   *
   * @param creoleRuleSetID the rule set ID
   * @return the rows, cancelled ones too
   */
  public CreoleRuleSetLinkDtls[] searchByCreoleRuleSetID(final long creoleRuleSetID) {

    // The read is named readDataStoreByRuleID, not after this method. Only creoleRuleSetID is
    // matched, so cancelled rows come back and the DAO must choose among them.
    return search("readDataStoreByRuleID", "creoleRuleSetID", creoleRuleSetID);
  }

  /**
   * The rows of a record with a rule set type.
   *
   * @param relatedID the related ID
   * @param type the rule set type
   * @return the rows, cancelled ones too
   */
  public CreoleRuleSetLinkDtls[] searchByRelatedIDAndRuleSetType(final long relatedID,
    final String type) {

    // Only relatedID and type are matched. relatedType and recordStatus are not compared, so rows
    // of every related type and status come back.
    return search("readByServiceOfferingAndRuleSetType", "relatedID", relatedID, "type", type);
  }
}
