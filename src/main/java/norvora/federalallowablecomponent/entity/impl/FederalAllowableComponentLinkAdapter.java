package norvora.federalallowablecomponent.entity.impl;

import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The FederalAllowableComponentLink table as the DAOs use it: rows read by their
 * federalAllowableComponentLkID, and the named reads of the DAOs, answered by matching the
 * columns named.
 */
public class FederalAllowableComponentLinkAdapter
  extends EntityAdapter<FederalAllowableComponentLinkDtls> {

  /**
   * The adapter of the FederalAllowableComponentLink table.
   */
  public FederalAllowableComponentLinkAdapter() {

    // Rows are read by federalAllowableComponentLkID, so this column name must match the table's
    // key column.
    super("FederalAllowableComponentLink", FederalAllowableComponentLinkDtls.class,
      "federalAllowableComponentLkID");
  }

  /**
   * The links of a record with a record status.
   *
   * @param relatedID the ID of the record
   * @param relatedType the type code of the record
   * @param recordStatus the record status code
   * @return the rows found
   */
  public FederalAllowableComponentLinkDtls[] searchByRelatedRecordAndStatus(
    final long relatedID, final String relatedType, final String recordStatus) {

    // The read's name is followed by column and value pairs, in that order. A row is found only
    // when all three columns match.
    return search("searchByRelatedRecordAndStatus", "relatedID", relatedID, "relatedType",
      relatedType, "recordStatus", recordStatus);
  }
}
