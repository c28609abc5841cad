package norvora.outcome.entity.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import norvora.outcome.entity.struct.OutcomeLinkDtls;
import norvora.serviceplans.sl.entity.struct.OutcomeDtls;
import norvora.util.dataaccess.EntityTable;
import norvora.util.persistence.EntityAdapter;

/**
 * The OutcomeLink table as the DAOs use it: rows inserted, read, modified and removed by their
 * outcomeLinkID, and the named reads of the DAOs.
 */
public class OutcomeLinkAdapter extends EntityAdapter<OutcomeLinkDtls> {

  /**
   * The Outcome table, read for the outcomes that a related record is not linked to.
   */
  private static final EntityTable<OutcomeDtls> outcomeTable =
    new EntityTable<OutcomeDtls>("Outcome", OutcomeDtls.class, "outcomeID");

  /**
   * The adapter of the OutcomeLink table.
   */
  public OutcomeLinkAdapter() {

    // The key column name must match the outcomeLinkID field of OutcomeLinkDtls, since rows are
    // read, modified and removed by it.
    super("OutcomeLink", OutcomeLinkDtls.class, "outcomeLinkID");
  }

  /**
   * The rows of the searchByRelatedID search: the links of a related record, in the order they were
   * made.
   *
   * @param relatedID the related record
   * @return the rows found
   */
  public OutcomeLinkDtls[] searchByRelatedID(final long relatedID) {

    // Rows are sorted by the outcomeLinkID key and filtered on relatedID equal to the given value.
    return searchOrdered("searchByRelatedID", "outcomeLinkID", "relatedID", relatedID);
  }

  /**
   * The outcomes with a record status that a related record is not linked to, ordered by name; the
   * resource SQL sql/Outcome.searchUnassociatedForRelatedReference.sql says it.
   *
   * @param relatedID the related record
   * @param recordStatus the record status code of the outcomes
   * @return the outcomes found
   */
  public OutcomeDtls[] searchUnassociatedOutcomes(final long relatedID,
    final String recordStatus) {

    // LinkedHashMap keeps put order, so relatedID is passed before recordStatus; relatedID is
    // boxed to a Long.
    final Map<String, Object> arguments = new LinkedHashMap<String, Object>();
    arguments.put("relatedID", relatedID);
    arguments.put("recordStatus", recordStatus);
    // The zero-length array sets the element type, and an empty result gives an empty array rather
    // than null.
    return outcomeTable.search("searchUnassociatedForRelatedReference", arguments)
      .toArray(new OutcomeDtls[0]);
  }
}
