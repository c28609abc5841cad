package norvora.goodcause.entity.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import norvora.goodcause.entity.struct.GoodCauseLinkDtls;
import norvora.serviceplans.sl.entity.struct.GoodCauseDtls;
import norvora.util.dataaccess.EntityTable;
import norvora.util.persistence.EntityAdapter;

/**
 * The GoodCauseLink table as the DAOs use it: rows inserted, read, modified and removed by their
 * goodCauseLinkID, and the named reads of the DAOs.
 */
public class GoodCauseLinkAdapter extends EntityAdapter<GoodCauseLinkDtls> {

  /**
   * The GoodCause table, read for the goodCauses that a related record is not linked to.
   */
  private static final EntityTable<GoodCauseDtls> goodCauseTable =
    new EntityTable<GoodCauseDtls>("GoodCause", GoodCauseDtls.class, "goodCauseID");

  /**
   * The adapter of the GoodCauseLink table.
   */
  public GoodCauseLinkAdapter() {

    // goodCauseLinkID is the key column used by the reads, modifies and removes by ID.
    super("GoodCauseLink", GoodCauseLinkDtls.class, "goodCauseLinkID");
  }

  /**
   * The rows of the searchByRelatedID search: the links of a related record, in the order they were
   * made.
   *
   * @param relatedID the related record
   * @return the rows found
   */
  public GoodCauseLinkDtls[] searchByRelatedID(final long relatedID) {

    // The rows come back ascending by goodCauseLinkID. That column alone stands for the order the
    // links were made.
    return searchOrdered("searchByRelatedID", "goodCauseLinkID", "relatedID", relatedID);
  }

  /**
   * The goodCauses with a record status that a related record is not linked to, ordered by name;
   * the resource SQL sql/GoodCause.searchUnassociatedForRelatedReference.sql says it.
   *
   * @param relatedID the related record
   * @param recordStatus the record status code of the goodCauses
   * @return the goodCauses found
   */
  public GoodCauseDtls[] searchUnassociatedGoodCauses(final long relatedID,
    final String recordStatus) {

    // The keys are the parameter names of the named search. The insertion order of the
    // LinkedHashMap keeps relatedID before recordStatus.
    final Map<String, Object> arguments = new LinkedHashMap<String, Object>();
    arguments.put("relatedID", relatedID);
    arguments.put("recordStatus", recordStatus);
    // This search goes through goodCauseTable because it returns GoodCause rows, not GoodCauseLink
    // rows. When nothing matches, the result is an empty array, never null.
    return goodCauseTable.search("searchUnassociatedForRelatedReference", arguments)
      .toArray(new GoodCauseDtls[0]);
  }
}
