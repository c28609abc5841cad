package norvora.cpm.creoleruleset.impl;

import norvora.codetable.impl.CREOLERULESETTYPEEntry;
import norvora.codetable.impl.RELATEDTYPEEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * Read access to a link between a record (such as a service offering) and a rule set, with the
 * data store that the rule set reads, for the period the link applies.
 */
public interface CreoleRuleSetLinkAccessor extends StandardEntity, DateRanged {

  /**
   * The rule set that the record is linked to.
   *
   * @return the rule set ID; 0 when none was given
   */
  public long getCreoleRuleSetID();

  /**
   * The ID of the record linked to the rule set.
   *
   * @return the related ID
   */
  public long getRelatedID();

  /**
   * The kind of record linked to the rule set.
   *
   * @return the related type
   */
  public RELATEDTYPEEntry getRelatedType();

  /**
   * What the rule set is used for by the record, e.g. estimating the cost of a service offering.
   *
   * @return the rule set type
   */
  public CREOLERULESETTYPEEntry getRuleSetType();

  /**
   * The name of the rule class that the record's rules start from.
   *
   * @return the rule class name; empty when none is set
   */
  public String getRuleSetClassName();

  /**
   * The name of the data store that the rule set reads.
   *
   * @return the data store name; empty when none is set
   */
  public String getDataStoreName();

  /**
   * The period the link applies to.
   *
   * @return the date range; an open end when it has no end date
   */
  @Override
  public DateRange getDateRange();

  /**
   * Comments on the link.
   *
   * @return the comments
   */
  public String getComments();
}
