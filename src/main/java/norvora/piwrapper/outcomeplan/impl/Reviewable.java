package norvora.piwrapper.outcomeplan.impl;

import norvora.outcomeplanning.codetable.impl.PLANREVIEWITEMRELATEDTYPEEntry;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.persistence.StandardEntity;

/**
 * An item of a case that is reviewed in the case's plan reviews (for example a service delivery or
 * a referral). The {@link ReviewableHandler} keeps the review items of the reviewables.
 */
public interface Reviewable extends StandardEntity {

  /**
   * The kind of item, as the plan review items record it.
   *
   * @return the plan review item related type
   */
  public PLANREVIEWITEMRELATEDTYPEEntry getReviewRelatedType();

  /**
   * The case the item is on.
   *
   * @return the case, or null when it is on none
   */
  public CaseHeader getCase();
}
